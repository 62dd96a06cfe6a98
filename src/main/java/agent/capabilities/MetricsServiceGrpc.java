/*
 * gRPC bindings for the metrics stream: the agent opens OpenBidirectionalMetricsStream as a
 * client, receives MetricsConfigProto configurations from the server and sends
 * MetricsReportResponseOrError reports. The service lives in the same proto package as uuid.proto.
 */
package agent.capabilities;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class MetricsServiceGrpc {

  /**
   * All members are static, so the class is never instantiated.
   */
  private MetricsServiceGrpc() {}

  /**
   * Computed during class initialization from the uuid.proto package, so using this class also
   * builds that file descriptor; with package p the rpc path becomes
   * "p.MetricsService/OpenBidirectionalMetricsStream".
   */
  public static final java.lang.String SERVICE_NAME =
      agent.capabilities.UuidOuterClass.getDescriptor().getPackage() + ".MetricsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<agent.capabilities.MetricsReportResponseOrError,
      agent.capabilities.MetricsConfigProto> getOpenBidirectionalMetricsStreamMethod;

  /**
   * The request type is MetricsReportResponseOrError and the response type MetricsConfigProto: the
   * client writes reports and the server answers with configurations on the one stream.
   */
  public static io.grpc.MethodDescriptor<agent.capabilities.MetricsReportResponseOrError,
      agent.capabilities.MetricsConfigProto> getOpenBidirectionalMetricsStreamMethod() {
    io.grpc.MethodDescriptor<agent.capabilities.MetricsReportResponseOrError, agent.capabilities.MetricsConfigProto> getOpenBidirectionalMetricsStreamMethod;
    // Fast path: after the first successful build, a single volatile read returns the cached
    // descriptor without locking.
    if ((getOpenBidirectionalMetricsStreamMethod = MetricsServiceGrpc.getOpenBidirectionalMetricsStreamMethod) == null) {
      synchronized (MetricsServiceGrpc.class) {
        // Checks again under the lock because a concurrent caller may have finished the build
        // between the two checks; without it each racing thread could build its own descriptor.
        if ((getOpenBidirectionalMetricsStreamMethod = MetricsServiceGrpc.getOpenBidirectionalMetricsStreamMethod) == null) {
          // The volatile field is assigned only once build() completes, so readers never observe a
          // partial descriptor; no schema descriptor supplier is attached.
          MetricsServiceGrpc.getOpenBidirectionalMetricsStreamMethod = getOpenBidirectionalMetricsStreamMethod =
              io.grpc.MethodDescriptor.<agent.capabilities.MetricsReportResponseOrError, agent.capabilities.MetricsConfigProto>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "OpenBidirectionalMetricsStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.MetricsReportResponseOrError.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  agent.capabilities.MetricsConfigProto.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local variable so the fast path costs one volatile read.
    return getOpenBidirectionalMetricsStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MetricsServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory gives AbstractStub access to the private constructor.
    io.grpc.stub.AbstractStub.StubFactory<MetricsServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MetricsServiceStub>() {
        @java.lang.Override
        public MetricsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MetricsServiceStub(channel, callOptions);
        }
      };
    // Starts with default call options; callers add deadlines through with methods, which copy the
    // stub via build.
    return MetricsServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static MetricsServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Factory for the blocking V2 stub, whose rpc returns a BlockingClientCall.
    io.grpc.stub.AbstractStub.StubFactory<MetricsServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MetricsServiceBlockingV2Stub>() {
        @java.lang.Override
        public MetricsServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MetricsServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return MetricsServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MetricsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The classic blocking stub handles unary and server-streaming calls only, so it carries no
    // method for this rpc.
    io.grpc.stub.AbstractStub.StubFactory<MetricsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MetricsServiceBlockingStub>() {
        @java.lang.Override
        public MetricsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MetricsServiceBlockingStub(channel, callOptions);
        }
      };
    return MetricsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MetricsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // A future stub handles unary calls only; the service has none, so the stub exposes no rpc.
    io.grpc.stub.AbstractStub.StubFactory<MetricsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MetricsServiceFutureStub>() {
        @java.lang.Override
        public MetricsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MetricsServiceFutureStub(channel, callOptions);
        }
      };
    return MetricsServiceFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default io.grpc.stub.StreamObserver<agent.capabilities.MetricsReportResponseOrError> openBidirectionalMetricsStream(
        io.grpc.stub.StreamObserver<agent.capabilities.MetricsConfigProto> responseObserver) {
      // Until overridden, the server closes the call with status UNIMPLEMENTED and ignores
      // incoming reports.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getOpenBidirectionalMetricsStreamMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MetricsService.
   */
  public static abstract class MetricsServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses cannot bind differently from bindService(AsyncService); they override
     * openBidirectionalMetricsStream.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return MetricsServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MetricsService.
   */
  public static final class MetricsServiceStub
      extends io.grpc.stub.AbstractAsyncStub<MetricsServiceStub> {
    /**
     * Private constructor: instances come only from the factories and build.
     */
    private MetricsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub to derive a copy with changed call options, keeping the same channel.
     */
    @java.lang.Override
    protected MetricsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MetricsServiceStub(channel, callOptions);
    }

    /**
     */
    public io.grpc.stub.StreamObserver<agent.capabilities.MetricsReportResponseOrError> openBidirectionalMetricsStream(
        io.grpc.stub.StreamObserver<agent.capabilities.MetricsConfigProto> responseObserver) {
      // Opens the call at once; reports go out through the returned observer, configurations
      // arrive on responseObserver, and the caller finishes its side with onCompleted or onError.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getOpenBidirectionalMetricsStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MetricsService.
   */
  public static final class MetricsServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<MetricsServiceBlockingV2Stub> {
    private MetricsServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MetricsServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MetricsServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<agent.capabilities.MetricsReportResponseOrError, agent.capabilities.MetricsConfigProto>
        openBidirectionalMetricsStream() {
      // The handle's read and write methods block the calling thread; the library flags this API
      // as experimental.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getOpenBidirectionalMetricsStreamMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service MetricsService.
   */
  public static final class MetricsServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MetricsServiceBlockingStub> {
    private MetricsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MetricsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MetricsServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MetricsService.
   */
  public static final class MetricsServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<MetricsServiceFutureStub> {
    private MetricsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MetricsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MetricsServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Sole method id, so any other id hits the AssertionError branches in MethodHandlers.
   */
  private static final int METHODID_OPEN_BIDIRECTIONAL_METRICS_STREAM = 0;

  /**
   * One class implements all four server call shapes so a single switch can dispatch every rpc;
   * only the bidirectional one is bound.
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
      // With no unary or server-streaming rpc in the service, every id throws here, and
      // bindService never registers this path.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Routes the call by id to the implementation, which receives the outbound configuration
      // observer and returns the observer that consumes reports.
      switch (methodId) {
        case METHODID_OPEN_BIDIRECTIONAL_METRICS_STREAM:
          // The casts are unchecked because of erasure; bindService instantiates the handler with
          // the descriptor's exact message types, so they hold.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.openBidirectionalMetricsStream(
              (io.grpc.stub.StreamObserver<agent.capabilities.MetricsConfigProto>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Builds the server definition from the cached service descriptor; the methods registered here
    // must match the methods that descriptor lists.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getOpenBidirectionalMetricsStreamMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              agent.capabilities.MetricsReportResponseOrError,
              agent.capabilities.MetricsConfigProto>(
                service, METHODID_OPEN_BIDIRECTIONAL_METRICS_STREAM)))
        .build();
  }

  /**
   * Cached service descriptor, volatile for the same double-checked publication used for the
   * method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MetricsServiceGrpc.class) {
        // Re-read under the lock, as another thread may have published the descriptor in between.
        result = serviceDescriptor;
        if (result == null) {
          // The nested getOpenBidirectionalMetricsStreamMethod call takes the same class monitor
          // again, which is allowed because Java monitors are reentrant; no schema descriptor is
          // set.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getOpenBidirectionalMetricsStreamMethod())
              .build();
        }
      }
    }
    // Returns the local copy to avoid a second volatile read.
    return result;
  }
}
