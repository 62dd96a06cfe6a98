/*
 * Defines the gRPC contract for DeploymentService and its single bidirectional streaming rpc,
 * SubscribeForDeployments, in which the client sends DeploymentAckProto messages and receives
 * DeploymentEventProto messages. The method descriptor and the service descriptor are each built
 * on first use and cached in volatile static fields behind double-checked locking on the class
 * monitor, so all callers share one instance of each. Clients get a stub from one of the static
 * factories, and only the async stub and the blocking V2 stub expose the rpc. Servers extend
 * DeploymentServiceImplBase or pass an AsyncService to bindService, which routes incoming calls
 * through MethodHandlers by method id.
 */
package agent.capabilities;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class DeploymentServiceGrpc {

  /**
   * All members are static, so the class is never instantiated.
   */
  private DeploymentServiceGrpc() {}

  /**
   * generateFullMethodName joins this fixed name with the rpc name into the path SERVICE_NAME +
   * "/SubscribeForDeployments", and the server must register that exact path or calls cannot be
   * routed.
   */
  public static final java.lang.String SERVICE_NAME = "hivemq.pulse.grpc.DeploymentService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<agent.capabilities.DeploymentAckProto,
      agent.capabilities.DeploymentEventProto> getSubscribeForDeploymentsMethod;

  /**
   * Returns the shared descriptor for the rpc and creates it on the first call; the annotation
   * repeats the name, message types and call type so tools can read them without running the
   * method.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubscribeForDeployments",
      requestType = agent.capabilities.DeploymentAckProto.class,
      responseType = agent.capabilities.DeploymentEventProto.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<agent.capabilities.DeploymentAckProto,
      agent.capabilities.DeploymentEventProto> getSubscribeForDeploymentsMethod() {
    io.grpc.MethodDescriptor<agent.capabilities.DeploymentAckProto, agent.capabilities.DeploymentEventProto> getSubscribeForDeploymentsMethod;
    // Fast path: a single read of the volatile field, so once the descriptor is set, later calls
    // return without taking the lock.
    if ((getSubscribeForDeploymentsMethod = DeploymentServiceGrpc.getSubscribeForDeploymentsMethod) == null) {
      synchronized (DeploymentServiceGrpc.class) {
        // Reads again under the lock because another thread may have built and published the
        // descriptor between the first check and entering the monitor; without this second check
        // two different descriptors could be created.
        if ((getSubscribeForDeploymentsMethod = DeploymentServiceGrpc.getSubscribeForDeploymentsMethod) == null) {
          // The volatile field is written only after build() returns, so other threads never see a
          // partly built descriptor; the marshallers serialize and parse through each message's
          // default instance, and the schema supplier lets reflection find the proto method by
          // name.
          DeploymentServiceGrpc.getSubscribeForDeploymentsMethod = getSubscribeForDeploymentsMethod =
              io.grpc.MethodDescriptor.<agent.capabilities.DeploymentAckProto, agent.capabilities.DeploymentEventProto>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeForDeployments"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.DeploymentAckProto.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.DeploymentEventProto.getDefaultInstance()))
              .setSchemaDescriptor(new DeploymentServiceMethodDescriptorSupplier("SubscribeForDeployments"))
              .build();
        }
      }
    }
    // Returns the local copy so the fast path reads the volatile field only once.
    return getSubscribeForDeploymentsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DeploymentServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the stub through its private constructor.
    io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceStub>() {
        @java.lang.Override
        public DeploymentServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DeploymentServiceStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub creates the stub with default call options; deadlines and other options
    // are applied later through withDeadline and the other with methods, which make copies via
    // build.
    return DeploymentServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static DeploymentServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking V2 stub, whose rpc returns a BlockingClientCall used
    // for reads and writes on the caller's thread.
    io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceBlockingV2Stub>() {
        @java.lang.Override
        public DeploymentServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DeploymentServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return DeploymentServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DeploymentServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The classic blocking stub serves only unary and server-streaming calls, so for this
    // bidirectional-only service it exposes no rpc methods.
    io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceBlockingStub>() {
        @java.lang.Override
        public DeploymentServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DeploymentServiceBlockingStub(channel, callOptions);
        }
      };
    return DeploymentServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DeploymentServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // A future stub serves only unary calls, and this service has none, so the stub it returns has
    // no rpc methods.
    io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeploymentServiceFutureStub>() {
        @java.lang.Override
        public DeploymentServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DeploymentServiceFutureStub(channel, callOptions);
        }
      };
    return DeploymentServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default io.grpc.stub.StreamObserver<agent.capabilities.DeploymentAckProto> subscribeForDeployments(
        io.grpc.stub.StreamObserver<agent.capabilities.DeploymentEventProto> responseObserver) {
      // Unless overridden, the call is closed with status UNIMPLEMENTED and the returned observer
      // ignores whatever the client sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getSubscribeForDeploymentsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service DeploymentService.
   */
  public static abstract class DeploymentServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so every subclass binds through bindService(AsyncService); implementers override
     * subscribeForDeployments rather than this method.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return DeploymentServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service DeploymentService.
   */
  public static final class DeploymentServiceStub
      extends io.grpc.stub.AbstractAsyncStub<DeploymentServiceStub> {
    /**
     * Private: stubs are created only through the static factories and through build.
     */
    private DeploymentServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with method derives a stub with changed call options; the
     * same channel is reused for the copy.
     */
    @java.lang.Override
    protected DeploymentServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeploymentServiceStub(channel, callOptions);
    }

    /**
     */
    public io.grpc.stub.StreamObserver<agent.capabilities.DeploymentAckProto> subscribeForDeployments(
        io.grpc.stub.StreamObserver<agent.capabilities.DeploymentEventProto> responseObserver) {
      // Starts the call at once with this stub's options; acks are written to the returned
      // observer, events arrive on responseObserver, and the caller ends its side with onCompleted
      // or onError.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getSubscribeForDeploymentsMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service DeploymentService.
   */
  public static final class DeploymentServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<DeploymentServiceBlockingV2Stub> {
    private DeploymentServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DeploymentServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeploymentServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<agent.capabilities.DeploymentAckProto, agent.capabilities.DeploymentEventProto>
        subscribeForDeployments() {
      // Opens the call and returns a handle whose read and write methods block the calling thread;
      // the library marks this API as experimental.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getSubscribeForDeploymentsMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service DeploymentService.
   */
  public static final class DeploymentServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<DeploymentServiceBlockingStub> {
    private DeploymentServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DeploymentServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeploymentServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service DeploymentService.
   */
  public static final class DeploymentServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<DeploymentServiceFutureStub> {
    private DeploymentServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DeploymentServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeploymentServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * The index passed to MethodHandlers; with one rpc in the service this is the only valid id, and
   * any other value reaches the AssertionError branches.
   */
  private static final int METHODID_SUBSCRIBE_FOR_DEPLOYMENTS = 0;

  /**
   * One handler class implements all four server call shapes so a single switch can dispatch every
   * rpc; bindService uses only the bidirectional shape here.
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
      // No rpc in this service is unary or server-streaming, so every id falls to default and
      // throws; bindService never registers a handler for this path.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Picks the implementation method by id and gives it the observer for outbound events; the
      // observer it returns receives the client's acks.
      switch (methodId) {
        case METHODID_SUBSCRIBE_FOR_DEPLOYMENTS:
          // The casts are unchecked because Req and Resp are erased at run time; they hold because
          // bindService creates the handler with DeploymentAckProto and DeploymentEventProto,
          // matching the method descriptor.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.subscribeForDeployments(
              (io.grpc.stub.StreamObserver<agent.capabilities.DeploymentEventProto>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Registers the rpc against the shared service descriptor; the methods added here must match
   * those the descriptor lists, so adding an rpc means changing both getServiceDescriptor and this
   * builder.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSubscribeForDeploymentsMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              agent.capabilities.DeploymentAckProto,
              agent.capabilities.DeploymentEventProto>(
                service, METHODID_SUBSCRIBE_FOR_DEPLOYMENTS)))
        .build();
  }

  /**
   * Supplies proto descriptors for reflection; the file and method subclasses differ only in what
   * extra lookup they offer.
   */
  private static abstract class DeploymentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    DeploymentServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Resolves through DeploymentServiceOuterClass, whose file descriptor declares the service.
      return agent.capabilities.DeploymentServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Finds the service by its short name in that file; protobuf returns null when the file
      // declares no service of that name.
      return getFileDescriptor().findServiceByName("DeploymentService");
    }
  }

  private static final class DeploymentServiceFileDescriptorSupplier
      extends DeploymentServiceBaseDescriptorSupplier {
    DeploymentServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds the lookup of one rpc, whose name is fixed at construction.
   */
  private static final class DeploymentServiceMethodDescriptorSupplier
      extends DeploymentServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    DeploymentServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks the method up by name on each call, so the name given in
      // getSubscribeForDeploymentsMethod must equal the rpc name in the proto file.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, volatile for the same double-checked publication as the method
   * descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DeploymentServiceGrpc.class) {
        // Second read under the lock, for the same reason as in getSubscribeForDeploymentsMethod.
        result = serviceDescriptor;
        if (result == null) {
          // getSubscribeForDeploymentsMethod locks the same class monitor while this thread
          // already holds it; Java monitors are reentrant, so the nested call does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new DeploymentServiceFileDescriptorSupplier())
              .addMethod(getSubscribeForDeploymentsMethod())
              .build();
        }
      }
    }
    // Returns the local copy, avoiding another volatile read.
    return result;
  }
}
