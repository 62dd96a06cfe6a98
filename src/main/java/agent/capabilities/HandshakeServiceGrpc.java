/*
 * Defines the gRPC client and server bindings for one unary call, Handshake, which sends an
 * InitialAgentToServerHandshakeRequest and returns an IgnoredDeviationDeltaProto. Clients wrap a
 * Channel in one of four stub kinds; each stub starts calls from the shared method descriptor and
 * its own CallOptions. Servers extend HandshakeServiceImplBase or implement AsyncService, and
 * buildServiceDefinition routes incoming calls through MethodHandlers, by method id, back to
 * handshake. The method and service descriptors are cached in volatile statics and built once
 * under the class lock. Because the service descriptor is built from getHandshakeMethod, both
 * share one method instance.
 */
package agent.capabilities;

import io.grpc.stub.annotations.GrpcGenerated;

@GrpcGenerated
public final class HandshakeServiceGrpc {

  private HandshakeServiceGrpc() {
  }

  /**
   * Every full method name is this prefix plus "/Handshake", and it must equal the name the server
   * registers. Otherwise a call fails with UNIMPLEMENTED status.
   */
  public static final String SERVICE_NAME = "hivemq.pulse.grpc.HandshakeService";

  /**
   * Null until the first getHandshakeMethod call. It is volatile so that any thread that reads it
   * as non-null also sees a fully built descriptor, which the double-checked locking relies on.
   */
  private static volatile io.grpc.MethodDescriptor<InitialAgentToServerHandshakeRequest,
      IgnoredDeviationDeltaProto> handshakeMethod;

  /**
   * Handed to MethodHandlers so its switch can pick handshake. Each method of the service needs a
   * distinct id.
   */
  private static final int METHOD_HANDSHAKE = 0;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Handshake",
      requestType = InitialAgentToServerHandshakeRequest.class,
      responseType = IgnoredDeviationDeltaProto.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<InitialAgentToServerHandshakeRequest,
      IgnoredDeviationDeltaProto> getHandshakeMethod() {
    // The field is read into a local so that the fast path, once the descriptor is built, costs
    // one volatile read and returns that same reference.
    io.grpc.MethodDescriptor<InitialAgentToServerHandshakeRequest, IgnoredDeviationDeltaProto> handshakeMethod;
    if ((handshakeMethod = HandshakeServiceGrpc.handshakeMethod) == null) {
      synchronized (HandshakeServiceGrpc.class) {
        // A second check under the lock, because another thread may have built the descriptor
        // while this one waited. Without it, two different descriptor instances could be
        // published.
        if ((handshakeMethod = HandshakeServiceGrpc.handshakeMethod) == null) {
          // The marshallers use the default instances as prototypes to turn wire bytes into the
          // two message types. The schema descriptor links this call to its protobuf method
          // definition for reflection.
          HandshakeServiceGrpc.handshakeMethod = handshakeMethod = io.grpc.MethodDescriptor.<InitialAgentToServerHandshakeRequest, IgnoredDeviationDeltaProto>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Handshake"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  InitialAgentToServerHandshakeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  IgnoredDeviationDeltaProto.getDefaultInstance()))
              .setSchemaDescriptor(new HandshakeServiceMethodDescriptorSupplier("Handshake"))
              .build();
        }
      }
    }
    return handshakeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AsyncStub newAsyncStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the first stub with default CallOptions. build() does
    // the same whenever options are changed later, for example by adding a deadline, so every copy
    // keeps the AsyncStub type.
    io.grpc.stub.AbstractStub.StubFactory<AsyncStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AsyncStub>() {
        @Override
        public AsyncStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new AsyncStub(channel, options);
        }
      };
    return AsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static BlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<BlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BlockingStub>() {
        @Override
        public BlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new BlockingStub(channel, options);
        }
      };
    return BlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BlockingV1Stub newBlockingV1Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<BlockingV1Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BlockingV1Stub>() {
        @Override
        public BlockingV1Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new BlockingV1Stub(channel, options);
        }
      };
    return BlockingV1Stub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<FutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FutureStub>() {
        @Override
        public FutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new FutureStub(channel, options);
        }
      };
    return FutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. The default handshake answers with UNIMPLEMENTED status, so an
   * implementation that does not override it still registers and responds instead of hanging.
   */
  public interface AsyncService {

    default void handshake(InitialAgentToServerHandshakeRequest request,
        io.grpc.stub.StreamObserver<IgnoredDeviationDeltaProto> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getHandshakeMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service HandshakeService.
   */
  public static abstract class HandshakeServiceImplBase
      implements AsyncService, io.grpc.BindableService {

    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Final so that every subclass registers through buildServiceDefinition, which keeps the
      // method ids and descriptors consistent.
      return HandshakeServiceGrpc.buildServiceDefinition(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service HandshakeService.
   */
  public static final class AsyncStub
      extends io.grpc.stub.AbstractAsyncStub<AsyncStub> {
    private AsyncStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AsyncStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AsyncStub(channel, callOptions);
    }

    public void handshake(InitialAgentToServerHandshakeRequest request,
        io.grpc.stub.StreamObserver<IgnoredDeviationDeltaProto> responseObserver) {
      // Returns at once; the observer later receives exactly one response followed by completion,
      // or a single error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHandshakeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service HandshakeService.
   */
  public static final class BlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BlockingStub> {
    private BlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockingStub(channel, callOptions);
    }

    /**
     * blockingV2UnaryCall reports failures as a checked StatusException. The BlockingV1Stub
     * variant below throws the unchecked StatusRuntimeException instead.
     */
    public IgnoredDeviationDeltaProto handshake(InitialAgentToServerHandshakeRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getHandshakeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service HandshakeService.
   */
  public static final class BlockingV1Stub
      extends io.grpc.stub.AbstractBlockingStub<BlockingV1Stub> {
    private BlockingV1Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BlockingV1Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BlockingV1Stub(channel, callOptions);
    }

    public IgnoredDeviationDeltaProto handshake(InitialAgentToServerHandshakeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getHandshakeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service HandshakeService.
   */
  public static final class FutureStub
      extends io.grpc.stub.AbstractFutureStub<FutureStub> {
    private FutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<IgnoredDeviationDeltaProto> handshake(
        InitialAgentToServerHandshakeRequest request) {
      // The future completes with the response or fails with the call's status error. Cancelling
      // the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getHandshakeMethod(), getCallOptions()), request);
    }
  }

  /**
   * Implements all four handler interfaces so that one class can serve any call type. Only the
   * unary invoke is reached here, because buildServiceDefinition registers it with asyncUnaryCall
   * alone.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Selects the service method by the id given at construction. An id with no case is a wiring
      // mismatch, and it throws AssertionError rather than dropping the call.
      switch (methodId) {
        case METHOD_HANDSHAKE:
          serviceImpl.handshake((InitialAgentToServerHandshakeRequest) request,
              (io.grpc.stub.StreamObserver<IgnoredDeviationDeltaProto>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The streaming entry point has no cases, since the service declares no streaming methods,
      // so any call here throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server service definition for the given service implementation.
   */
  public static io.grpc.ServerServiceDefinition buildServiceDefinition(final AsyncService service) {
    // Registers the handshake handler against the same descriptor instance held in the cached
    // service descriptor. ServerServiceDefinition's builder rejects methods that do not match its
    // descriptor.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(getHandshakeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              InitialAgentToServerHandshakeRequest,
              IgnoredDeviationDeltaProto>(
                service, METHOD_HANDSHAKE)))
        .build();
  }

  /**
   * Resolves protobuf descriptors lazily from HandshakeServiceOuterClass. findServiceByName
   * returns null if "HandshakeService" is absent from that file.
   */
  private static abstract class HandshakeServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    HandshakeServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return HandshakeServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("HandshakeService");
    }
  }

  private static final class HandshakeServiceFileDescriptorSupplier
      extends HandshakeServiceBaseDescriptorSupplier {
    HandshakeServiceFileDescriptorSupplier() {}
  }

  private static final class HandshakeServiceMethodDescriptorSupplier
      extends HandshakeServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    HandshakeServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the method by the stored name, so "Handshake" here must match the name in the
      // proto file, or the result is null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Built lazily and published through the same double-checked locking as handshakeMethod.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (HandshakeServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Nested calls to getHandshakeMethod take the same class lock again, which is allowed
          // because Java monitors are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new HandshakeServiceFileDescriptorSupplier())
              .addMethod(getHandshakeMethod())
              .build();
        }
      }
    }
    return result;
  }
}
