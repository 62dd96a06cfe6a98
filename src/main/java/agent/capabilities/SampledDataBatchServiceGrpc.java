/*
 * Binds a single bidirectional streaming call, OpenBidirectionalGetSampledDataBatchStream, on the
 * service named by SERVICE_NAME; the caller streams GetSampledDataBatchResponseOrError messages
 * and receives GetSampledDataBatchRequestProto messages. The method descriptor and the service
 * descriptor are each built on first use and cached in volatile fields under a lock on this class.
 * Clients obtain a stub from one of the factory methods, each wrapping a Channel. Servers extend
 * SampledDataBatchServiceImplBase, whose bindService routes incoming calls through MethodHandlers
 * to openBidiStreaming by a numeric method id.
 */
package agent.capabilities;

@io.grpc.stub.annotations.GrpcGenerated
public final class SampledDataBatchServiceGrpc {

  /**
   * Only static members are used; the class is never instantiated.
   */
  private SampledDataBatchServiceGrpc() {}

  /**
   * Prefix of the full method name SERVICE_NAME/OpenBidirectionalGetSampledDataBatchStream and the
   * name of the service descriptor, so client and server must agree on it exactly.
   */
  public static final String SERVICE_NAME = "hivemq.pulse.grpc.SampledDataBatchService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<GetSampledDataBatchResponseOrError,
      GetSampledDataBatchRequestProto> getOpenBidirectionalGetSampledDataBatchStreamMethod;

  /**
   * Double-checked locking: the volatile field is read into a local once, and the descriptor is
   * built and published only if the field is still null after taking the class lock, so concurrent
   * first callers all get the same instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "OpenBidirectionalGetSampledDataBatchStream",
      requestType = GetSampledDataBatchResponseOrError.class,
      responseType = GetSampledDataBatchRequestProto.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<GetSampledDataBatchResponseOrError,
      GetSampledDataBatchRequestProto> getOpenBidirectionalGetSampledDataBatchStreamMethod() {
    io.grpc.MethodDescriptor<GetSampledDataBatchResponseOrError, GetSampledDataBatchRequestProto> getOpenBidirectionalGetSampledDataBatchStreamMethod;
    if ((getOpenBidirectionalGetSampledDataBatchStreamMethod = SampledDataBatchServiceGrpc.getOpenBidirectionalGetSampledDataBatchStreamMethod) == null) {
      synchronized (SampledDataBatchServiceGrpc.class) {
        if ((getOpenBidirectionalGetSampledDataBatchStreamMethod = SampledDataBatchServiceGrpc.getOpenBidirectionalGetSampledDataBatchStreamMethod) == null) {
          // The marshallers serialize and parse each message type through its default instance's
          // parser, and the schema supplier lets reflection tools find this method in the proto
          // descriptor.
          SampledDataBatchServiceGrpc.getOpenBidirectionalGetSampledDataBatchStreamMethod = getOpenBidirectionalGetSampledDataBatchStreamMethod =
              io.grpc.MethodDescriptor.<GetSampledDataBatchResponseOrError, GetSampledDataBatchRequestProto>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "OpenBidirectionalGetSampledDataBatchStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GetSampledDataBatchResponseOrError.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  GetSampledDataBatchRequestProto.getDefaultInstance()))
              .setSchemaDescriptor(new SampledDataBatchServiceMethodDescriptorSupplier("OpenBidirectionalGetSampledDataBatchStream"))
              .build();
        }
      }
    }
    return getOpenBidirectionalGetSampledDataBatchStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SampledDataBatchServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets the stub framework create this stub, and later copies of it with changed
    // CallOptions such as a deadline, without exposing the private constructor.
    io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceStub>() {
        @Override
        public SampledDataBatchServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SampledDataBatchServiceStub(channel, callOptions);
        }
      };
    return SampledDataBatchServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking v2-style stub that supports all types of calls on the service
   */
  public static SampledDataBatchServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // The stub returned here makes streaming calls through the experimental BlockingClientCall API
    // instead of observers.
    io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceBlockingV2Stub>() {
        @Override
        public SampledDataBatchServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SampledDataBatchServiceBlockingV2Stub(channel, callOptions);
        }
      };
    return SampledDataBatchServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SampledDataBatchServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceBlockingStub>() {
        @Override
        public SampledDataBatchServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SampledDataBatchServiceBlockingStub(channel, callOptions);
        }
      };
    return SampledDataBatchServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SampledDataBatchServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<SampledDataBatchServiceFutureStub>() {
        @Override
        public SampledDataBatchServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new SampledDataBatchServiceFutureStub(channel, callOptions);
        }
      };
    return SampledDataBatchServiceFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    /**
     * Unless overridden, the call is answered with an UNIMPLEMENTED status and incoming messages
     * are ignored.
     */
    default io.grpc.stub.StreamObserver<GetSampledDataBatchResponseOrError> openBidiStreaming(
        io.grpc.stub.StreamObserver<GetSampledDataBatchRequestProto> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getOpenBidirectionalGetSampledDataBatchStreamMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service SampledDataBatchService.
   */
  public static abstract class SampledDataBatchServiceImplBase
      implements AsyncService, io.grpc.BindableService {

    /**
     * Final so implementations only override openBidiStreaming; registration always goes through
     * the static bindService.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return SampledDataBatchServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service SampledDataBatchService.
   */
  public static final class SampledDataBatchServiceStub
      extends io.grpc.stub.AbstractAsyncStub<SampledDataBatchServiceStub> {
    private SampledDataBatchServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the stub base class whenever a copy with new CallOptions is needed, for example
     * from withDeadline.
     */
    @Override
    protected SampledDataBatchServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SampledDataBatchServiceStub(channel, callOptions);
    }

    public io.grpc.stub.StreamObserver<GetSampledDataBatchResponseOrError> openBidiStreaming(
        io.grpc.stub.StreamObserver<GetSampledDataBatchRequestProto> responseObserver) {
      // Starts the call immediately; messages sent on the returned observer go to the server, and
      // server messages, completion or errors arrive on responseObserver.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getOpenBidirectionalGetSampledDataBatchStreamMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service SampledDataBatchService.
   */
  public static final class SampledDataBatchServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<SampledDataBatchServiceBlockingV2Stub> {
    private SampledDataBatchServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SampledDataBatchServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SampledDataBatchServiceBlockingV2Stub(channel, callOptions);
    }

    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<GetSampledDataBatchResponseOrError, GetSampledDataBatchRequestProto>
        openBidiStreaming() {
      // Returns a call object whose reads and writes block the calling thread instead of using
      // observers.
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getOpenBidirectionalGetSampledDataBatchStreamMethod(), getCallOptions());
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service SampledDataBatchService.
   */
  public static final class SampledDataBatchServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<SampledDataBatchServiceBlockingStub> {
    /**
     * Defines no call methods: the service's only call is bidirectional streaming, which this stub
     * style does not offer.
     */
    private SampledDataBatchServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SampledDataBatchServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SampledDataBatchServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service SampledDataBatchService.
   */
  public static final class SampledDataBatchServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<SampledDataBatchServiceFutureStub> {
    /**
     * Likewise has no call methods, because this stub style covers unary calls only.
     */
    private SampledDataBatchServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SampledDataBatchServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SampledDataBatchServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Id that MethodHandlers switches on; bindService passes the same value, so the two must stay in
   * step.
   */
  private static final int METHODID_OPEN_BIDI_STREAMING = 0;

  /**
   * One class implements all four handler shapes so a single type can be handed to any ServerCalls
   * adapter; here only the bidirectional invoke is reached.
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

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          // The service has no unary or one-sided streaming method, so reaching this invoke is an
          // internal error.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_OPEN_BIDI_STREAMING:
          // The unchecked casts hold because bindService fixes Req and Resp to the two message
          // types of this method.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.openBidiStreaming(
              (io.grpc.stub.StreamObserver<GetSampledDataBatchRequestProto>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Pairs the method descriptor with a bidirectional handler for the given implementation; the
    // resulting definition is what a server registers.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getOpenBidirectionalGetSampledDataBatchStreamMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              GetSampledDataBatchResponseOrError,
              GetSampledDataBatchRequestProto>(
                service, METHODID_OPEN_BIDI_STREAMING)))
        .build();
  }

  /**
   * These suppliers give reflection-based tools the proto file, service and method descriptors for
   * this service; findServiceByName returns null if the name is not in the file.
   */
  private static abstract class SampledDataBatchServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SampledDataBatchServiceBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return SampledDataBatchServiceProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("SampledDataBatchService");
    }
  }

  private static final class SampledDataBatchServiceFileDescriptorSupplier
      extends SampledDataBatchServiceBaseDescriptorSupplier {
    SampledDataBatchServiceFileDescriptorSupplier() {}
  }

  private static final class SampledDataBatchServiceMethodDescriptorSupplier
      extends SampledDataBatchServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    SampledDataBatchServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks the method up by the name passed at construction; returns null if the service has no
      // such method.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Built on first use by getServiceDescriptor and then shared; volatile so other threads see a
   * fully built descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SampledDataBatchServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Builds the method descriptor inside the same class lock; Java monitors are reentrant,
          // so the nested lock in that getter does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SampledDataBatchServiceFileDescriptorSupplier())
              .addMethod(getOpenBidirectionalGetSampledDataBatchStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
