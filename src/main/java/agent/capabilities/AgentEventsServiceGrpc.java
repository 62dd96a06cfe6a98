/*
 * The client side of AgentEventsService, built from the service in AgentEventsServiceProto: its
 * bidirectional agent events stream, on which the agent sends AgentEventsChunkProto messages and
 * the server sends AgentEventsRequestProto. No generated class holds the chunk, so it travels as a
 * DynamicMessage of its descriptor. The unary notification rpc has no caller and is left out.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class AgentEventsServiceGrpc {

  private AgentEventsServiceGrpc() {}

  private static final Descriptors.MethodDescriptor stream = AgentEventsServiceProto.getDescriptor()
      .findServiceByName("AgentEventsService").findMethodByName("OpenBidirectionalAgentEventsStream");

  private static final MethodDescriptor<DynamicMessage, AgentEventsRequestProto> openBidirectionalAgentEventsStreamMethod =
      MethodDescriptor.<DynamicMessage, AgentEventsRequestProto>newBuilder()
          .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
          .setFullMethodName(MethodDescriptor.generateFullMethodName(stream.getService().getFullName(), stream.getName()))
          .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(stream.getInputType())))
          .setResponseMarshaller(ProtoUtils.marshaller(AgentEventsRequestProto.getDefaultInstance()))
          .build();

  public static MethodDescriptor<DynamicMessage, AgentEventsRequestProto> getOpenBidirectionalAgentEventsStreamMethod() {
    return openBidirectionalAgentEventsStreamMethod;
  }

  public static AgentEventsServiceStub newStub(Channel channel) {
    return new AgentEventsServiceStub(channel, CallOptions.DEFAULT);
  }

  public static final class AgentEventsServiceStub extends AbstractAsyncStub<AgentEventsServiceStub> {
    private AgentEventsServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected AgentEventsServiceStub build(Channel channel, CallOptions callOptions) {
      return new AgentEventsServiceStub(channel, callOptions);
    }

    public StreamObserver<DynamicMessage> openBidirectionalAgentEventsStream(
        StreamObserver<AgentEventsRequestProto> responseObserver) {
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(openBidirectionalAgentEventsStreamMethod, getCallOptions()), responseObserver);
    }
  }
}
