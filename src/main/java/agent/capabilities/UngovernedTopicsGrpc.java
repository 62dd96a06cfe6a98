/*
 * Provides the gRPC client and server plumbing for one bidirectional streaming method,
 * OpenBidirectionalGetUngovernedTopicsStream, on the service named by SERVICE_NAME. The calling
 * side sends UngovernedTopicsResponse messages and receives UngovernedTopicsRequest messages. The
 * method descriptor and the service descriptor are each created once, on first use, into volatile
 * static fields guarded by a lock on this class. All stubs, bindService and getServiceDescriptor
 * obtain the method from one getter and so share one instance. Clients choose a stub factory on a
 * Channel; servers extend UngovernedTopicsServiceImplBase or hand an AsyncService to bindService,
 * and MethodHandlers dispatches calls by method id.
 */
package agent.capabilities;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class UngovernedTopicsGrpc {

  /**
   * Holds only static members and nested types; the private constructor stops instantiation.
   */
  private UngovernedTopicsGrpc() {}

  /**
   * Service path prefix; generateFullMethodName appends the method name after a slash, and client
   * and server must agree on the full string.
   */
  public static final java.lang.String SERVICE_NAME = "hivemq.pulse.grpc.UngovernedTopicsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<agent.capabilities.UngovernedTopicsResponse,
      agent.capabilities.UngovernedTopicsRequest> getOpenBidirectionalGetUngovernedTopicsStreamMethod;

  /**
   * Returns the single shared method descriptor, built on first call. Each marshaller is derived
   * from the default instance of its message class and parses wire bytes into that type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "OpenBidirectionalGetUngovernedTopicsStream",
      requestType = agent.capabilities.UngovernedTopicsResponse.class,
      responseType = agent.capabilities.UngovernedTopicsRequest.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<agent.capabilities.UngovernedTopicsResponse,
      agent.capabilities.UngovernedTopicsRequest> getOpenBidirectionalGetUngovernedTopicsStreamMethod() {
    // Local copy, so the fast path reads the volatile field once and the value returned is the one
    // this thread observed.
    io.grpc.MethodDescriptor<agent.capabilities.UngovernedTopicsResponse, agent.capabilities.UngovernedTopicsRequest> getOpenBidirectionalGetUngovernedTopicsStreamMethod;
    // Returns without locking once another thread has published the descriptor; volatile makes its
    // fully built state visible.
    if ((getOpenBidirectionalGetUngovernedTopicsStreamMethod = UngovernedTopicsGrpc.getOpenBidirectionalGetUngovernedTopicsStreamMethod) == null) {
      // Locks the class object, shared with getServiceDescriptor, so only one thread builds at a
      // time.
      synchronized (UngovernedTopicsGrpc.class) {
        // Checked again under the lock because another thread may have finished building in the
        // meantime; without it a second instance could replace the first.
        if ((getOpenBidirectionalGetUngovernedTopicsStreamMethod = UngovernedTopicsGrpc.getOpenBidirectionalGetUngovernedTopicsStreamMethod) == null) {
          // Writes the field and the local together; the supplier lets protobuf reflection resolve
          // this method by name.
          UngovernedTopicsGrpc.getOpenBidirectionalGetUngovernedTopicsStreamMethod = getOpenBidirectionalGetUngovernedTopicsStreamMethod =
              io.grpc.MethodDescriptor.<agent.capabilities.UngovernedTopicsResponse, agent.capabilities.UngovernedTopicsRequest>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "OpenBidirectionalGetUngovernedTopicsStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.UngovernedTopicsResponse.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.UngovernedTopicsRequest.getDefaultInstance()))
              .setSchemaDescriptor(new UngovernedTopicsServiceMethodDescriptorSupplier("OpenBidirectionalGetUngovernedTopicsStream"))
              .build();
        }
      }
    }
    return getOpenBidirectionalGetUngovernedTopicsStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UngovernedTopicsStub newStub(io.grpc.Channel channel) {
    // The anonymous factory gives AbstractStub.newStub access to the private constructor; the stub
    // starts with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsStub>() {
        @java.lang.Override
        public UngovernedTopicsStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedTopicsStub(channel, callOptions);
        }
      };
    return UngovernedTopicsStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UngovernedTopicsServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the V2 blocking stub whose streaming call runs on the
    // calling thread.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsServiceBlockingV2Stub>() {
        @java.lang.Override
        public UngovernedTopicsServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedTopicsServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return UngovernedTopicsServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UngovernedTopicsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern; the resulting stub declares no method for this service.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsServiceBlockingStub>() {
        @java.lang.Override
        public UngovernedTopicsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedTopicsServiceBlockingStub(channel, callOptions);
        }
      };
    return UngovernedTopicsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UngovernedTopicsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the ListenableFuture stub, which likewise declares no call method.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedTopicsServiceFutureStub>() {
        @java.lang.Override
        public UngovernedTopicsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedTopicsServiceFutureStub(channel, callOptions);
        }
      };
    return UngovernedTopicsServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default io.grpc.stub.StreamObserver<agent.capabilities.UngovernedTopicsResponse> openBidirectionalGetUngovernedTopicsStream(
        io.grpc.stub.StreamObserver<agent.capabilities.UngovernedTopicsRequest> responseObserver) {
      // When a server does not override this method, the call is closed with an UNIMPLEMENTED
      // status.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getOpenBidirectionalGetUngovernedTopicsStreamMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service UngovernedTopicsService.
   */
  public static abstract class UngovernedTopicsServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses only supply the service method; forwards to the static bindService with
     * this object as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UngovernedTopicsGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UngovernedTopicsService.
   */
  public static final class UngovernedTopicsStub
      extends io.grpc.stub.AbstractAsyncStub<UngovernedTopicsStub> {
    /**
     * Private; instances come from the newStub factory or from build.
     */
    private UngovernedTopicsStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the with-methods inherited from AbstractStub to copy the stub with new options on
     * the same channel.
     */
    @java.lang.Override
    protected UngovernedTopicsStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedTopicsStub(channel, callOptions);
    }

    /**
     */
    public io.grpc.stub.StreamObserver<agent.capabilities.UngovernedTopicsResponse> openBidiStream(
        io.grpc.stub.StreamObserver<agent.capabilities.UngovernedTopicsRequest> responseObserver) {
      // Opens the stream with this stub's channel and options. Outgoing UngovernedTopicsResponse
      // messages go to the returned observer, ending with onCompleted, and incoming
      // UngovernedTopicsRequest messages are delivered to responseObserver.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getOpenBidirectionalGetUngovernedTopicsStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service UngovernedTopicsService.
   */
  public static final class UngovernedTopicsServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<UngovernedTopicsServiceBlockingV2Stub> {
    private UngovernedTopicsServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UngovernedTopicsServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedTopicsServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<agent.capabilities.UngovernedTopicsResponse, agent.capabilities.UngovernedTopicsRequest>
        openBidirectionalGetUngovernedTopicsStream() {
      // Returns a BlockingClientCall through which the calling thread writes and reads stream
      // messages synchronously.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getOpenBidirectionalGetUngovernedTopicsStreamMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service UngovernedTopicsService.
   */
  public static final class UngovernedTopicsServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UngovernedTopicsServiceBlockingStub> {
    /**
     * Reached only via newBlockingStub or build; this stub cannot open the streaming method, which
     * is exposed by the async and V2 stubs.
     */
    private UngovernedTopicsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UngovernedTopicsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedTopicsServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UngovernedTopicsService.
   */
  public static final class UngovernedTopicsServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<UngovernedTopicsServiceFutureStub> {
    /**
     * Reached only via newFutureStub or build; it declares no call method for this service.
     */
    private UngovernedTopicsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UngovernedTopicsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedTopicsServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Dispatch key for MethodHandlers; bindService passes this same constant, so they must match.
   */
  private static final int METHODID_OPEN_BIDIRECTIONAL_GET_UNGOVERNED_TOPICS_STREAM = 0;

  /**
   * Implements every server call shape in one class; asyncBidiStreamingCall in bindService means
   * only the stream-returning invoke is called here.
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
      // No method id has a case on this path, so any call reaching it throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_OPEN_BIDIRECTIONAL_GET_UNGOVERNED_TOPICS_STREAM:
          // The unchecked casts convert the generic Req and Resp into the concrete message types;
          // they hold because bindService builds the handler with exactly those type arguments.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.openBidirectionalGetUngovernedTopicsStream(
              (io.grpc.stub.StreamObserver<agent.capabilities.UngovernedTopicsRequest>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Creates the server definition from the service descriptor and the single method paired with
   * its bidirectional handler, ready to register with a server.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getOpenBidirectionalGetUngovernedTopicsStreamMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              agent.capabilities.UngovernedTopicsResponse,
              agent.capabilities.UngovernedTopicsRequest>(
                service, METHODID_OPEN_BIDIRECTIONAL_GET_UNGOVERNED_TOPICS_STREAM)))
        .build();
  }

  /**
   * Supplies protobuf descriptors for reflection. The file descriptor comes from
   * GetUngovernedTopicsServiceProto, and the service is found by its short name; the lookup yields
   * null if that file declares no such service.
   */
  private static abstract class UngovernedTopicsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    UngovernedTopicsServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return agent.capabilities.GetUngovernedTopicsServiceProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("UngovernedTopicsService");
    }
  }

  /**
   * Attached to the service descriptor; inherits both lookups and adds nothing.
   */
  private static final class UngovernedTopicsServiceFileDescriptorSupplier
      extends UngovernedTopicsServiceBaseDescriptorSupplier {
    UngovernedTopicsServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to the method descriptor; stores the method name and looks it up on the service each
   * time getMethodDescriptor runs.
   */
  private static final class UngovernedTopicsServiceMethodDescriptorSupplier
      extends UngovernedTopicsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    UngovernedTopicsServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null when the service has no method with this name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published with the same volatile double-checked pattern as the
   * method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Shares the class monitor with the method getter; the nested getter call re-enters the
      // lock, which Java monitors allow.
      synchronized (UngovernedTopicsGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds the method through its getter, so the service descriptor and every stub use the
          // same MethodDescriptor instance.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UngovernedTopicsServiceFileDescriptorSupplier())
              .addMethod(getOpenBidirectionalGetUngovernedTopicsStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
