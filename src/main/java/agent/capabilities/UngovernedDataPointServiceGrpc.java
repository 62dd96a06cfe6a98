/*
 * Provides the gRPC client and server plumbing for one bidirectional streaming method,
 * OpenBidirectionalGetUngovernedDataPointStream, on the service named by SERVICE_NAME. The calling
 * side sends GetUngovernedDataPointResponseOrError messages and receives
 * GetUngovernedDataPointRequestProto messages. The method descriptor and the service descriptor
 * are each built once, lazily, into volatile static fields under a lock on this class. Every stub,
 * the server binding and the service descriptor fetch the method through the same getter, so they
 * share one descriptor instance. Clients pick one of four stub factories on a Channel; servers
 * extend the ImplBase or pass an AsyncService to bindService, which routes each incoming call
 * through MethodHandlers by method id.
 */
package agent.capabilities;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class UngovernedDataPointServiceGrpc {

  /**
   * Only static members and nested types are used, so the private constructor prevents instances.
   */
  private UngovernedDataPointServiceGrpc() {}

  /**
   * Fully qualified service name; generateFullMethodName joins it with the method name as
   * service/method, and both peers must use that exact path. Renaming it stops calls from matching
   * peers built with the old name.
   */
  public static final java.lang.String SERVICE_NAME = "hivemq.pulse.grpc.UngovernedDataPointService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<agent.capabilities.GetUngovernedDataPointResponseOrError,
      agent.capabilities.GetUngovernedDataPointRequestProto> getOpenBidirectionalGetUngovernedDataPointStreamMethod;

  /**
   * Returns the shared descriptor, creating it on first use. Both marshallers are built from the
   * protobuf default instance of their message class, so each side parses bytes into that exact
   * type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "OpenBidirectionalGetUngovernedDataPointStream",
      requestType = agent.capabilities.GetUngovernedDataPointResponseOrError.class,
      responseType = agent.capabilities.GetUngovernedDataPointRequestProto.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<agent.capabilities.GetUngovernedDataPointResponseOrError,
      agent.capabilities.GetUngovernedDataPointRequestProto> getOpenBidirectionalGetUngovernedDataPointStreamMethod() {
    // Local copy, so the volatile field is read once on the fast path and the method returns the
    // value this thread actually observed.
    io.grpc.MethodDescriptor<agent.capabilities.GetUngovernedDataPointResponseOrError, agent.capabilities.GetUngovernedDataPointRequestProto> getOpenBidirectionalGetUngovernedDataPointStreamMethod;
    // Lock-free fast path once the descriptor is published; the volatile field guarantees that a
    // thread seeing it non-null also sees its fully built state.
    if ((getOpenBidirectionalGetUngovernedDataPointStreamMethod = UngovernedDataPointServiceGrpc.getOpenBidirectionalGetUngovernedDataPointStreamMethod) == null) {
      // Locks the class object, the same monitor getServiceDescriptor uses, so only one thread
      // builds at a time.
      synchronized (UngovernedDataPointServiceGrpc.class) {
        // Second check inside the lock: another thread may have stored the descriptor between the
        // first check and taking the lock, and building again would publish a second, distinct
        // instance.
        if ((getOpenBidirectionalGetUngovernedDataPointStreamMethod = UngovernedDataPointServiceGrpc.getOpenBidirectionalGetUngovernedDataPointStreamMethod) == null) {
          // Stores into both the field and the local in one statement; the method-level supplier
          // lets protobuf reflection resolve this method by name.
          UngovernedDataPointServiceGrpc.getOpenBidirectionalGetUngovernedDataPointStreamMethod = getOpenBidirectionalGetUngovernedDataPointStreamMethod =
              io.grpc.MethodDescriptor.<agent.capabilities.GetUngovernedDataPointResponseOrError, agent.capabilities.GetUngovernedDataPointRequestProto>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "OpenBidirectionalGetUngovernedDataPointStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.GetUngovernedDataPointResponseOrError.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.GetUngovernedDataPointRequestProto.getDefaultInstance()))
              .setSchemaDescriptor(new UngovernedDataPointServiceMethodDescriptorSupplier("OpenBidirectionalGetUngovernedDataPointStream"))
              .build();
        }
      }
    }
    return getOpenBidirectionalGetUngovernedDataPointStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UngovernedDataPointServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory is how AbstractStub.newStub reaches the private constructor; the stub
    // starts with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceStub>() {
        @java.lang.Override
        public UngovernedDataPointServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedDataPointServiceStub(channel, callOptions);
        }
      };
    return UngovernedDataPointServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static UngovernedDataPointServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, yielding the V2 blocking stub whose streaming call runs on
    // the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceBlockingV2Stub>() {
        @java.lang.Override
        public UngovernedDataPointServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedDataPointServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return UngovernedDataPointServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UngovernedDataPointServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern; the resulting stub class declares no call method for this service.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceBlockingStub>() {
        @java.lang.Override
        public UngovernedDataPointServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedDataPointServiceBlockingStub(channel, callOptions);
        }
      };
    return UngovernedDataPointServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UngovernedDataPointServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the ListenableFuture stub, which also declares no call method here.
    io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UngovernedDataPointServiceFutureStub>() {
        @java.lang.Override
        public UngovernedDataPointServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UngovernedDataPointServiceFutureStub(channel, callOptions);
        }
      };
    return UngovernedDataPointServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default io.grpc.stub.StreamObserver<agent.capabilities.GetUngovernedDataPointResponseOrError> openBidirectionalGetUngovernedDataPointStream(
        io.grpc.stub.StreamObserver<agent.capabilities.GetUngovernedDataPointRequestProto> responseObserver) {
      // Used when a server implementation does not override this method: the call is closed with
      // an UNIMPLEMENTED status.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getOpenBidirectionalGetUngovernedDataPointStreamMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service UngovernedDataPointService.
   */
  public static abstract class UngovernedDataPointServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses only override the service method; delegates to the static bindService
     * with this instance as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UngovernedDataPointServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UngovernedDataPointService.
   */
  public static final class UngovernedDataPointServiceStub
      extends io.grpc.stub.AbstractAsyncStub<UngovernedDataPointServiceStub> {
    /**
     * Private, so instances come only from the newStub factory or from build.
     */
    private UngovernedDataPointServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Invoked by AbstractStub's with-methods, such as withDeadline, to make a copy with new call
     * options on the same channel.
     */
    @java.lang.Override
    protected UngovernedDataPointServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedDataPointServiceStub(channel, callOptions);
    }

    /**
     */
    public io.grpc.stub.StreamObserver<agent.capabilities.GetUngovernedDataPointResponseOrError> openBidirectionalGetUngovernedDataPointStream(
        io.grpc.stub.StreamObserver<agent.capabilities.GetUngovernedDataPointRequestProto> responseObserver) {
      // Starts the call with this stub's channel and options. The returned observer is where the
      // caller writes outgoing GetUngovernedDataPointResponseOrError messages and finally calls
      // onCompleted, while incoming messages arrive on responseObserver.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getOpenBidirectionalGetUngovernedDataPointStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service UngovernedDataPointService.
   */
  public static final class UngovernedDataPointServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<UngovernedDataPointServiceBlockingV2Stub> {
    private UngovernedDataPointServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UngovernedDataPointServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedDataPointServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<agent.capabilities.GetUngovernedDataPointResponseOrError, agent.capabilities.GetUngovernedDataPointRequestProto>
        openBidirectionalGetUngovernedDataPointStream() {
      // Returns a BlockingClientCall through which the calling thread writes and reads stream
      // messages synchronously.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getOpenBidirectionalGetUngovernedDataPointStreamMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service UngovernedDataPointService.
   */
  public static final class UngovernedDataPointServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UngovernedDataPointServiceBlockingStub> {
    /**
     * Reached only through newBlockingStub or build; this stub offers no way to open the streaming
     * method, which goes through the async or V2 stubs.
     */
    private UngovernedDataPointServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UngovernedDataPointServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedDataPointServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UngovernedDataPointService.
   */
  public static final class UngovernedDataPointServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<UngovernedDataPointServiceFutureStub> {
    /**
     * Reached only through newFutureStub or build; like the plain blocking stub it declares no
     * call method for this service.
     */
    private UngovernedDataPointServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UngovernedDataPointServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UngovernedDataPointServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Dispatch key for MethodHandlers; bindService passes this same constant, so the two must stay
   * equal.
   */
  private static final int METHODID_OPEN_BIDIRECTIONAL_GET_UNGOVERNED_DATA_POINT_STREAM = 0;

  /**
   * One handler class implements all four server call shapes. bindService wraps it with
   * asyncBidiStreamingCall, so only the stream-returning invoke is called for this method.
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
      // The single-request shape has no case for any id, so reaching it throws AssertionError.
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
        case METHODID_OPEN_BIDIRECTIONAL_GET_UNGOVERNED_DATA_POINT_STREAM:
          // The unchecked casts turn the generic Req and Resp into the concrete message types;
          // they hold because bindService creates the handler with exactly those type arguments.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.openBidirectionalGetUngovernedDataPointStream(
              (io.grpc.stub.StreamObserver<agent.capabilities.GetUngovernedDataPointRequestProto>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition from the service descriptor plus the single method paired with
   * its bidirectional handler; the returned definition is registered with a server.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getOpenBidirectionalGetUngovernedDataPointStreamMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              agent.capabilities.GetUngovernedDataPointResponseOrError,
              agent.capabilities.GetUngovernedDataPointRequestProto>(
                service, METHODID_OPEN_BIDIRECTIONAL_GET_UNGOVERNED_DATA_POINT_STREAM)))
        .build();
  }

  /**
   * Supplies protobuf descriptors for reflection. The file descriptor comes from
   * GetUngovernedDataPointServiceOuterClass and the service is found by its short name, which
   * returns null if no service in that file has that name.
   */
  private static abstract class UngovernedDataPointServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    UngovernedDataPointServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return agent.capabilities.GetUngovernedDataPointServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("UngovernedDataPointService");
    }
  }

  /**
   * Attached to the service descriptor; it inherits the file and service lookups and adds nothing.
   */
  private static final class UngovernedDataPointServiceFileDescriptorSupplier
      extends UngovernedDataPointServiceBaseDescriptorSupplier {
    UngovernedDataPointServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to the method descriptor; it keeps the method name and resolves it against the
   * service on each getMethodDescriptor call.
   */
  private static final class UngovernedDataPointServiceMethodDescriptorSupplier
      extends UngovernedDataPointServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    UngovernedDataPointServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null when the service declares no method with this name.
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
      // Same class monitor as the method getter; the nested call to that getter takes the lock
      // again, which works because Java monitors are reentrant.
      synchronized (UngovernedDataPointServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers the method through its getter, so the service descriptor and all stubs share
          // one MethodDescriptor instance.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UngovernedDataPointServiceFileDescriptorSupplier())
              .addMethod(getOpenBidirectionalGetUngovernedDataPointStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
