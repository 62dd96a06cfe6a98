/*
 * gRPC bindings for the history stream: the agent opens OpenBidirectionalGetHistoryStream as a
 * client, receives GetHistoryRequestProto2 requests from the server and answers each with a
 * GetHistoryResponseOrErrorProto. The service lives in the same proto package as uuid.proto.
 */
package agent.capabilities;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class HistoryServiceGrpc {

  /**
   * All members are static, so the class is never instantiated.
   */
  private HistoryServiceGrpc() {}

  /**
   * Evaluated when the class is initialized, so first use of this class also builds the uuid.proto
   * file descriptor; the name follows that file's package, so package p yields "p.HistoryService"
   * and the rpc path "p.HistoryService/OpenBidirectionalGetHistoryStream".
   */
  public static final java.lang.String SERVICE_NAME =
      agent.capabilities.UuidOuterClass.getDescriptor().getPackage() + ".HistoryService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<agent.capabilities.GetHistoryResponseOrErrorProto,
      agent.capabilities.GetHistoryRequestProto2> getOpenBidirectionalGetHistoryStreamMethod;

  /**
   * The gRPC request type is GetHistoryResponseOrErrorProto and the response type
   * GetHistoryRequestProto2, so on this client-opened stream the server's messages are the history
   * requests and the client's messages are the answers.
   */
  public static io.grpc.MethodDescriptor<agent.capabilities.GetHistoryResponseOrErrorProto,
      agent.capabilities.GetHistoryRequestProto2> getOpenBidirectionalGetHistoryStreamMethod() {
    io.grpc.MethodDescriptor<agent.capabilities.GetHistoryResponseOrErrorProto, agent.capabilities.GetHistoryRequestProto2> getOpenBidirectionalGetHistoryStreamMethod;
    // Fast path: one read of the volatile field, after which no lock is taken.
    if ((getOpenBidirectionalGetHistoryStreamMethod = HistoryServiceGrpc.getOpenBidirectionalGetHistoryStreamMethod) == null) {
      synchronized (HistoryServiceGrpc.class) {
        // Reads again under the lock because another thread may have published the descriptor
        // after the first check; skipping this could create two different descriptors.
        if ((getOpenBidirectionalGetHistoryStreamMethod = HistoryServiceGrpc.getOpenBidirectionalGetHistoryStreamMethod) == null) {
          // Written to the volatile field only after build() returns, so no thread sees a partial
          // descriptor; no schema descriptor is attached, so reflection gets no proto method for
          // this rpc.
          HistoryServiceGrpc.getOpenBidirectionalGetHistoryStreamMethod = getOpenBidirectionalGetHistoryStreamMethod =
              io.grpc.MethodDescriptor.<agent.capabilities.GetHistoryResponseOrErrorProto, agent.capabilities.GetHistoryRequestProto2>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "OpenBidirectionalGetHistoryStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.GetHistoryResponseOrErrorProto.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.GetHistoryRequestProto2.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local copy so the fast path reads the volatile field once.
    return getOpenBidirectionalGetHistoryStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static HistoryServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub reach the private constructor.
    io.grpc.stub.AbstractStub.StubFactory<HistoryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<HistoryServiceStub>() {
        @java.lang.Override
        public HistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new HistoryServiceStub(channel, callOptions);
        }
      };
    // The stub starts with default call options; with methods then derive copies through build.
    return HistoryServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static HistoryServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Factory for the blocking V2 stub, the only blocking stub that exposes the bidirectional rpc.
    io.grpc.stub.AbstractStub.StubFactory<HistoryServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<HistoryServiceBlockingV2Stub>() {
        @java.lang.Override
        public HistoryServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new HistoryServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return HistoryServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static HistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The classic blocking stub covers unary and server-streaming calls only, so it has no method
    // for this bidirectional rpc.
    io.grpc.stub.AbstractStub.StubFactory<HistoryServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<HistoryServiceBlockingStub>() {
        @java.lang.Override
        public HistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new HistoryServiceBlockingStub(channel, callOptions);
        }
      };
    return HistoryServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static HistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // A future stub covers unary calls only and this service has none, so the stub offers no rpc
    // methods.
    io.grpc.stub.AbstractStub.StubFactory<HistoryServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<HistoryServiceFutureStub>() {
        @java.lang.Override
        public HistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new HistoryServiceFutureStub(channel, callOptions);
        }
      };
    return HistoryServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default io.grpc.stub.StreamObserver<agent.capabilities.GetHistoryResponseOrErrorProto> openBidirectionalGetHistoryStream(
        io.grpc.stub.StreamObserver<agent.capabilities.GetHistoryRequestProto2> responseObserver) {
      // Unless overridden, the call ends with status UNIMPLEMENTED and the returned observer
      // discards the client's messages.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getOpenBidirectionalGetHistoryStreamMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service HistoryService.
   */
  public static abstract class HistoryServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so every subclass binds through bindService(AsyncService); implementers override
     * openBidirectionalGetHistoryStream instead.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return HistoryServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service HistoryService.
   */
  public static final class HistoryServiceStub
      extends io.grpc.stub.AbstractAsyncStub<HistoryServiceStub> {
    /**
     * Private: stubs are made only by the factories and by build.
     */
    private HistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with method needs a copy with new call options on the same
     * channel.
     */
    @java.lang.Override
    protected HistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new HistoryServiceStub(channel, callOptions);
    }

    /**
     */
    public io.grpc.stub.StreamObserver<agent.capabilities.GetHistoryResponseOrErrorProto> openBidirectionalGetHistoryStream(
        io.grpc.stub.StreamObserver<agent.capabilities.GetHistoryRequestProto2> responseObserver) {
      // Starts the call immediately; answers are sent through the returned observer, each
      // GetHistoryRequestProto2 from the server arrives through responseObserver.onNext, and the
      // caller closes its side with onCompleted or onError.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getOpenBidirectionalGetHistoryStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service HistoryService.
   */
  public static final class HistoryServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<HistoryServiceBlockingV2Stub> {
    private HistoryServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected HistoryServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new HistoryServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<agent.capabilities.GetHistoryResponseOrErrorProto, agent.capabilities.GetHistoryRequestProto2>
        openBidirectionalGetHistoryStream() {
      // Returns a handle whose read and write calls block the current thread; the library marks it
      // experimental.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getOpenBidirectionalGetHistoryStreamMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service HistoryService.
   */
  public static final class HistoryServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<HistoryServiceBlockingStub> {
    private HistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected HistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new HistoryServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service HistoryService.
   */
  public static final class HistoryServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<HistoryServiceFutureStub> {
    private HistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected HistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new HistoryServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * The only method id; MethodHandlers throws AssertionError for any other value.
   */
  private static final int METHODID_OPEN_BIDIRECTIONAL_GET_HISTORY_STREAM = 0;

  /**
   * Implements every server call shape so one switch can dispatch all rpcs; only the bidirectional
   * shape is registered.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no unary or server-streaming rpc, so this always throws; bindService never
      // routes a call here.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches by id to the implementation, passing the observer that carries outbound history
      // requests.
      switch (methodId) {
        case METHODID_OPEN_BIDIRECTIONAL_GET_HISTORY_STREAM:
          // Unchecked casts are sound because bindService fixes Req and Resp to the descriptor's
          // message types.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.openBidirectionalGetHistoryStream(
              (io.grpc.stub.StreamObserver<agent.capabilities.GetHistoryRequestProto2>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Registers the single rpc against the shared service descriptor; the methods added here must
    // match those getServiceDescriptor lists.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getOpenBidirectionalGetHistoryStreamMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              agent.capabilities.GetHistoryResponseOrErrorProto,
              agent.capabilities.GetHistoryRequestProto2>(
                service, METHODID_OPEN_BIDIRECTIONAL_GET_HISTORY_STREAM)))
        .build();
  }

  /**
   * Cached service descriptor, volatile so the double-checked read in getServiceDescriptor sees a
   * fully built value.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (HistoryServiceGrpc.class) {
        // Second read under the lock, since another thread may have built the descriptor
        // meanwhile.
        result = serviceDescriptor;
        if (result == null) {
          // No schema descriptor is set, so reflection finds no proto file for this service; the
          // nested getOpenBidirectionalGetHistoryStreamMethod call re-enters the class monitor
          // already held, which Java permits.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getOpenBidirectionalGetHistoryStreamMethod())
              .build();
        }
      }
    }
    // Returns the local copy instead of reading the volatile field again.
    return result;
  }
}
