/*
 * Hosts a single bidirectional method on an in-process gRPC server with a unique name, and hands
 * out a channel to it for the code under test. Each incoming call puts its server-to-client
 * observer into calls, so a test can push TO messages to the client, while every FROM message the
 * client sends lands in replies. The end of a call from the client is recorded in ended as "error"
 * or "completed". close shuts down the channel first and then the server.
 */
package agent.rpc

import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** In-process server side of one agent stream: records the agent's calls and replies. */
class TestServer<FROM, TO>(method: MethodDescriptor<FROM, TO>) : AutoCloseable {
    val calls = LinkedBlockingQueue<StreamObserver<TO>>()
    val replies = LinkedBlockingQueue<FROM>()
    val ended = LinkedBlockingQueue<String>()
    /**
     * A freshly generated name keeps the servers of different tests from sharing an address.
     */
    private val name = InProcessServerBuilder.generateName()
    private val server: Server = InProcessServerBuilder.forName(name).addService(
        ServerServiceDefinition.builder(method.serviceName!!).addMethod(
            method,
            ServerCalls.asyncBidiStreamingCall { out: StreamObserver<TO> ->
                calls.add(out)
                object : StreamObserver<FROM> {
                    override fun onNext(value: FROM) { replies.add(value) }
                    override fun onError(t: Throwable) { ended.add("error") }
                    override fun onCompleted() { ended.add("completed") }
                }
            },
        ).build(),
    ).build().start()
    val channel: ManagedChannel = InProcessChannelBuilder.forName(name).build()

    /**
     * poll returns null after 5 seconds, and !! turns that into a NullPointerException, so a
     * missing call or reply fails the test.
     */
    fun nextCall(): StreamObserver<TO> = calls.poll(5, TimeUnit.SECONDS)!!
    fun nextReply(): FROM = replies.poll(5, TimeUnit.SECONDS)!!

    override fun close() {
        channel.shutdownNow()
        server.shutdownNow()
    }
}
