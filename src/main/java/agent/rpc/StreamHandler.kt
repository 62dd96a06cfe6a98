/*
 * Provides the shared machinery for a client-side bidirectional gRPC stream. Subclasses supply
 * openStream and handleRequest; connect stores the opened stream in requestStream, and
 * createRequestObserver's observer counts and dispatches inbound messages. sendResponse and
 * sendChunkedResponses take the instance lock, check the inherited closed flag and the current
 * stream, and count what was delivered. shutdown takes the same lock, so once closed is set no
 * later send reaches the stream.
 */
package agent.rpc

import com.codahale.metrics.Counter

import agent.capabilities.StatusProto
import heu.metrics.MetricsRecorder
import heu.service.ServiceBase

import io.grpc.Status
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.StreamObserver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService

private val logger: Logger = LoggerFactory.getLogger(StreamHandler::class.java)

abstract class StreamHandler<REQUEST, RESPONSE>(
    service: ScheduledExecutorService,
    metrics: MetricsRecorder,
) : ServiceBase(service) {

    private val requestCounter: Counter = metrics.requestCounter()
    protected val responseCounter: Counter = metrics.responseCounter()

    // Marked volatile because connect and cancelSupersededCall write it without the lock, while
    // the send methods read it from completion threads.
    @Volatile
    var requestStream: StreamObserver<RESPONSE>? = null

    abstract fun openStream(): StreamObserver<RESPONSE>
    abstract fun handleRequest(request: REQUEST)

    override fun connect() {
        requestStream = openStream()
    }

    override fun cancelSupersededCall(): Boolean {
        // Clearing the field before cancelling makes any send after this point drop its reply
        // instead of writing to the cancelled call.
        val superseded = requestStream ?: return false
        requestStream = null
        val callObserver = superseded as? ClientCallStreamObserver<*>
            ?: run {
                logger.debug("Superseded {} call is not cancellable, leaving it to be reaped", name)
                return false
            }
        return try {
            callObserver.cancel("superseded by a reconnect of the $name stream", null)
            true
        } catch (e: Exception) {
            logger.debug("Failed to cancel superseded {} call: {}", name, e.message)
            // This returns true even when cancel throws, because the field is already cleared and
            // sends no longer use the old call.
            true
        }
    }

    protected fun sendResponse(response: RESPONSE): Boolean {
        // A gRPC StreamObserver is not thread-safe, and replies come from future-completion
        // threads. onNext is therefore serialized on this lock, which shutdown also takes.
        synchronized(this) {
            if (closed.get()) {
                logger.debug("{} service is shut down; dropping response", name)
                return false
            }

            val stream = requestStream
            if (stream == null) {
                logger.debug("{} request stream not connected; dropping response", name)
                return false
            }

            return try {
                stream.onNext(response)
                responseCounter.inc()
                true
            } catch (e: Exception) {
                logger.debug("Failed to send {} response: {}", name, e.message)
                false
            }
        }
    }

    protected fun sendChunkedResponses(chunks: List<RESPONSE>): Int {
        synchronized(this) {
            if (closed.get()) {
                logger.debug("{} service is shut down; dropping {} chunked response(s)", name, chunks.size)
                return 0
            }
            val stream = requestStream
            if (stream == null) {
                logger.debug("{} request stream not connected; dropping {} chunked response(s)", name, chunks.size)
                return 0
            }
            var sent = 0
            // Sending stops at the first failing chunk. With 5 chunks and a failure on the third,
            // sent is 2, the counter rises by 2, and 2 is returned. An empty list returns 0
            // without touching the stream.
            try {
                for (chunk in chunks) {
                    stream.onNext(chunk)
                    sent++
                }
            } catch (e: Exception) {
                logger.debug("Failed to send {} chunked response after {}/{} chunk(s): {}", name, sent, chunks.size, e.message)
            }
            responseCounter.inc(sent.toLong())
            return sent
        }
    }

    override fun shutdown() {
        synchronized(this) {
            closed.set(true)
            logger.debug("Shutting down {} service", name)
            requestStream?.let {
                try {
                    it.onCompleted()
                } catch (e: Exception) {
                    logger.debug("Error completing request observer during shutdown", e)
                }
            }
        }
    }

    protected fun createRequestObserver(): StreamObserver<REQUEST> {
        // The sequence is read once, when the observer is built. A late onError or onCompleted
        // therefore passes the id from creation time to finishRequest.
        val id = currentSequence()
        return object : StreamObserver<REQUEST> {
            override fun onNext(value: REQUEST) {
                requestCounter.inc()
                handleRequest(value)
            }

            override fun onError(throwable: Throwable) {
                // Status.fromThrowable yields the status of a gRPC status exception found in the
                // cause chain, or UNKNOWN for other throwables.
                val status = Status.fromThrowable(throwable)
                logger.debug("{} request stream closed with status: {} - {}", name, status.code, status.description)
                finishRequest(id)
            }

            override fun onCompleted() {
                logger.debug("{} request stream completed by gateway", name)
                finishRequest(id)
            }
        }
    }

    fun toErrorResponse(e: Throwable): StatusProto {
        return StatusProto.newBuilder()
            .setMessage("${e::class.simpleName}:${e.message}")
            .build()
    }
}
