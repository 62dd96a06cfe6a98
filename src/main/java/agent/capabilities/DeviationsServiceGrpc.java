/*
 * Client and server bindings for a service with one bidirectional streaming method,
 * OpenBidirectionalGetDeviationsStream. Its MethodDescriptor and ServiceDescriptor are each built
 * lazily, once, and shared by every stub and by the server definition. Clients pick a stub flavour
 * through the new factories. Servers implement AsyncService, usually by extending
 * DeviationsServiceImplBase, and bindService wires the implementation through MethodHandlers,
 * which dispatches on a numeric method id. Descriptor suppliers link both descriptors back to the
 * protobuf file descriptor from GetDeviationsServiceProto, so reflection can find them by name.
 */
package agent.capabilities;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ExperimentalApi;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoFileDescriptorSupplier;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.BlockingClientCall;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;
import io.grpc.stub.annotations.RpcMethod;

@GrpcGenerated
public final class DeviationsServiceGrpc {

    /**
     * Full service name; method names are appended to it to form the call path that client and
     * server must agree on.
     */
    public static final String SERVICE_NAME = "hivemq.pulse.grpc.DeviationsService";

    private DeviationsServiceGrpc() {
    }

    /**
     * Volatile so the double-checked lazy initialization below publishes a fully built descriptor
     * to other threads.
     */
    private static volatile MethodDescriptor<GetDeviationsResponseOrErrorProto,
            GetDeviationsRequestProto> openBidirectionalGetDeviationsStreamMethod;

    @RpcMethod(
            fullMethodName = SERVICE_NAME + '/' + "OpenBidirectionalGetDeviationsStream",
            requestType = GetDeviationsResponseOrErrorProto.class,
            responseType = GetDeviationsRequestProto.class,
            methodType = MethodDescriptor.MethodType.BIDI_STREAMING)
    public static MethodDescriptor<GetDeviationsResponseOrErrorProto,
            GetDeviationsRequestProto> getOpenBidirectionalGetDeviationsStreamMethod() {
        // Reads the volatile field into a local, then checks again under the class lock.
        // Concurrent first callers therefore build only one descriptor, and later calls return
        // without locking.
        MethodDescriptor<GetDeviationsResponseOrErrorProto, GetDeviationsRequestProto> getOpenBidirectionalGetDeviationsStreamMethod;
        if ((getOpenBidirectionalGetDeviationsStreamMethod = DeviationsServiceGrpc.openBidirectionalGetDeviationsStreamMethod) == null) {
            synchronized (DeviationsServiceGrpc.class) {
                if ((getOpenBidirectionalGetDeviationsStreamMethod = DeviationsServiceGrpc.openBidirectionalGetDeviationsStreamMethod) == null) {
                    // Both marshallers serialize and parse using each type's default instance. As
                    // the annotation states, the client sends GetDeviationsResponseOrErrorProto
                    // and receives GetDeviationsRequestProto.
                    DeviationsServiceGrpc.openBidirectionalGetDeviationsStreamMethod = getOpenBidirectionalGetDeviationsStreamMethod =
                            MethodDescriptor.<GetDeviationsResponseOrErrorProto, GetDeviationsRequestProto>newBuilder()
                                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "OpenBidirectionalGetDeviationsStream"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoUtils.marshaller(
                                            GetDeviationsResponseOrErrorProto.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoUtils.marshaller(
                                            GetDeviationsRequestProto.getDefaultInstance()))
                                    .setSchemaDescriptor(new DeviationsServiceMethodDescriptorSupplier("OpenBidirectionalGetDeviationsStream"))
                                    .build();
                }
            }
        }
        return getOpenBidirectionalGetDeviationsStreamMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static DeviationsServiceStub newStub(Channel channel) {
        AbstractStub.StubFactory<DeviationsServiceStub> factory =
                new AbstractStub.StubFactory<>() {
                    @Override
                    public DeviationsServiceStub newStub(Channel channel, CallOptions callOptions) {
                        return new DeviationsServiceStub(channel, callOptions);
                    }
                };
        // The stub constructors are private, so the factory is what lets AbstractStub create the
        // instance.
        return DeviationsServiceStub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking v2-style stub that supports unary and streaming output calls on the service
     */
    public static DeviationsServiceBlockingV2Stub newBlockingV2Stub(
            Channel channel) {
        AbstractStub.StubFactory<DeviationsServiceBlockingV2Stub> factory =
                new AbstractStub.StubFactory<>() {
                    @Override
                    public DeviationsServiceBlockingV2Stub newStub(Channel channel, CallOptions callOptions) {
                        return new DeviationsServiceBlockingV2Stub(channel, callOptions);
                    }
                };
        return DeviationsServiceBlockingV2Stub.newStub(factory, channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static DeviationsServiceBlockingStub newBlockingStub(
            Channel channel) {
        // This stub type declares no method for the streaming call, so it can carry a channel and
        // options but cannot open the stream.
        AbstractStub.StubFactory<DeviationsServiceBlockingStub> factory =
                new AbstractStub.StubFactory<>() {
                    @Override
                    public DeviationsServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                        return new DeviationsServiceBlockingStub(channel, callOptions);
                    }
                };
        return DeviationsServiceBlockingStub.newStub(factory, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static DeviationsServiceFutureStub newFutureStub(
            Channel channel) {
        // Declares no methods either, since the service's only call is bidirectional streaming.
        AbstractStub.StubFactory<DeviationsServiceFutureStub> factory =
                new AbstractStub.StubFactory<>() {
                    @Override
                    public DeviationsServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                        return new DeviationsServiceFutureStub(channel, callOptions);
                    }
                };
        return DeviationsServiceFutureStub.newStub(factory, channel);
    }

    public interface AsyncService {

        default StreamObserver<GetDeviationsResponseOrErrorProto> openBidirectionalGetDeviationsStream(
                StreamObserver<GetDeviationsRequestProto> responseObserver) {
            // The default answers with an UNIMPLEMENTED status, so the method stays registered
            // even when a server does not override it.
            return ServerCalls.asyncUnimplementedStreamingCall(getOpenBidirectionalGetDeviationsStreamMethod(), responseObserver);
        }
    }

    /**
     * Base class for the server implementation of the service DeviationsService
     */
    public static abstract class DeviationsServiceImplBase
            implements AsyncService, BindableService {

        @Override
        public final ServerServiceDefinition bindService() {
            // Final, so every subclass is registered through createServiceDefinition with the same
            // method table.
            return DeviationsServiceGrpc.createServiceDefinition(this);
        }
    }

    /**
     * A stub to allow clients to do asynchronous rpc calls to service DeviationsService
     */
    public static final class DeviationsServiceStub
            extends AbstractAsyncStub<DeviationsServiceStub> {
        private DeviationsServiceStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected DeviationsServiceStub build(
                Channel channel, CallOptions callOptions) {
            return new DeviationsServiceStub(channel, callOptions);
        }

        public StreamObserver<GetDeviationsResponseOrErrorProto> openBidirectionalGetDeviationsStream(
                StreamObserver<GetDeviationsRequestProto> responseObserver) {
            // Opens the call at once. The returned observer sends messages to the server, while
            // the server's messages, errors and completion arrive on responseObserver.
            return ClientCalls.asyncBidiStreamingCall(
                    getChannel().newCall(getOpenBidirectionalGetDeviationsStreamMethod(), getCallOptions()), responseObserver);
        }
    }

    /**
     * A stub to allow clients to do synchronous rpc calls to service DeviationsService
     */
    public static final class DeviationsServiceBlockingV2Stub
            extends AbstractBlockingStub<DeviationsServiceBlockingV2Stub> {
        private DeviationsServiceBlockingV2Stub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected DeviationsServiceBlockingV2Stub build(
                Channel channel, CallOptions callOptions) {
            return new DeviationsServiceBlockingV2Stub(channel, callOptions);
        }

        @ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
        public BlockingClientCall<GetDeviationsResponseOrErrorProto, GetDeviationsRequestProto> openBidirectionalGetDeviationsStream() {
            // Returns a call object that the caller reads from and writes to synchronously instead
            // of through observers.
            return ClientCalls.blockingBidiStreamingCall(
                    getChannel(), getOpenBidirectionalGetDeviationsStreamMethod(), getCallOptions());
        }
    }

    /**
     * A stub to allow clients to do limited synchronous rpc calls to service DeviationsService
     */
    public static final class DeviationsServiceBlockingStub
            extends AbstractBlockingStub<DeviationsServiceBlockingStub> {
        private DeviationsServiceBlockingStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected DeviationsServiceBlockingStub build(
                Channel channel, CallOptions callOptions) {
            return new DeviationsServiceBlockingStub(channel, callOptions);
        }
    }

    /**
     * A stub to allow clients to do ListenableFuture-style rpc calls to service DeviationsService
     */
    public static final class DeviationsServiceFutureStub
            extends AbstractFutureStub<DeviationsServiceFutureStub> {
        private DeviationsServiceFutureStub(
                Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected DeviationsServiceFutureStub build(
                Channel channel, CallOptions callOptions) {
            return new DeviationsServiceFutureStub(channel, callOptions);
        }
    }

    /**
     * The only method id; MethodHandlers routes calls by it.
     */
    private static final int METHODID_OPEN_BIDI_GET_DEVIATIONS_STREAM = 0;

    /**
     * One handler class implements all four server call shapes, so it can be wrapped in whichever
     * ServerCalls adapter a method needs; only the streaming invoke has a real case.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.BidiStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.UnaryMethod<Req, Resp> {
        private final AsyncService serviceImpl;
        private final int methodId;

        MethodHandlers(AsyncService serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // With no unary or server-streaming method, every id ends in AssertionError.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                case METHODID_OPEN_BIDI_GET_DEVIATIONS_STREAM:
                    // The unchecked casts bridge the generic Req and Resp to the concrete message
                    // types; they hold because this handler is registered only for this method's
                    // descriptor.
                    return (StreamObserver<Req>)
                            serviceImpl.openBidirectionalGetDeviationsStream(
                                    (StreamObserver<GetDeviationsRequestProto>)
                                            responseObserver);
                default:
                    throw new AssertionError();
            }
        }
    }

    public static final ServerServiceDefinition createServiceDefinition(
            AsyncService service) {
        // Uses the same lazily built descriptors as the clients, so the server's method path and
        // marshallers match theirs.
        return ServerServiceDefinition.builder(getServiceDescriptor())
                .addMethod(
                        getOpenBidirectionalGetDeviationsStreamMethod(),
                        ServerCalls.asyncBidiStreamingCall(
                                new MethodHandlers<>(
                                        service, METHODID_OPEN_BIDI_GET_DEVIATIONS_STREAM)))
                .build();
    }

    /**
     * Supplies protobuf schema objects for reflection; each lookup goes through the file
     * descriptor again rather than being cached.
     */
    private static abstract class DeviationsServiceBaseDescriptorSupplier
            implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
        DeviationsServiceBaseDescriptorSupplier() {
        }

        @Override
        public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
            return GetDeviationsServiceProto.getDescriptor();
        }

        @Override
        public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
            // findServiceByName returns null if the file declares no service with this name.
            return getFileDescriptor().findServiceByName("DeviationsService");
        }
    }

    private static final class DeviationsServiceFileDescriptorSupplier
            extends DeviationsServiceBaseDescriptorSupplier {
        DeviationsServiceFileDescriptorSupplier() {
        }
    }

    private static final class DeviationsServiceMethodDescriptorSupplier
            extends DeviationsServiceBaseDescriptorSupplier
            implements ProtoMethodDescriptorSupplier {
        /**
         * Must match a method name in the file's service, or getMethodDescriptor finds nothing.
         */
        private final String methodName;

        DeviationsServiceMethodDescriptorSupplier(String methodName) {
            this.methodName = methodName;
        }

        @Override
        public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
            return getServiceDescriptor().findMethodByName(methodName);
        }
    }

    /**
     * Volatile for the same double-checked lazy initialization used for the method descriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (DeviationsServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Building the service descriptor also builds the method descriptor, so either
                    // getter can be called first.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .setSchemaDescriptor(new DeviationsServiceFileDescriptorSupplier())
                            .addMethod(getOpenBidirectionalGetDeviationsStreamMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
