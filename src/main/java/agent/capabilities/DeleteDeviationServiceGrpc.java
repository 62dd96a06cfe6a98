/*
 * Connects the delete-deviation bidirectional stream to gRPC on both the client and the server
 * side. A method descriptor is built lazily, client stubs open the stream with it, and bindService
 * routes incoming calls to an AsyncService. The method's request type is
 * DeleteDeviationResponseOrErrorProto and its response type is DeleteDeviationRequestProto, so a
 * client sends responses or errors and receives requests, while a server does the reverse. The
 * method and service descriptors are each created once under the class lock and then shared.
 * bindService pairs the method descriptor with a MethodHandlers instance, and its method id 0
 * selects the stream handler.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;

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
public final class DeleteDeviationServiceGrpc {
   /**
    * The same literal is repeated in the method and service descriptor builders below, so a rename
    * must change all three places.
    */
   public static final String SERVICE_NAME = "hivemq.pulse.grpc.DeleteDeviationService";
   /**
    * Volatile so that the double-checked initialization below publishes a fully built descriptor
    * to other threads.
    */
   private static volatile MethodDescriptor<DeleteDeviationResponseOrErrorProto, DeleteDeviationRequestProto> getOpenBidirectionalDeleteDeviationStreamMethod;
   /**
    * Routing id passed by bindService and matched by the switch cases in MethodHandlers.invoke;
    * this is the only id defined.
    */
   private static final int METHODID_OPEN_BIDI_DELETE_DEVIATION_STREAM = 0;
   private static volatile ServiceDescriptor serviceDescriptor;

   private DeleteDeviationServiceGrpc() {
   }

   @RpcMethod(
      fullMethodName = "hivemq.pulse.grpc.DeleteDeviationService/OpenBidirectionalDeleteDeviationStream",
      requestType = DeleteDeviationResponseOrErrorProto.class,
      responseType = DeleteDeviationRequestProto.class,
      methodType = MethodDescriptor.MethodType.BIDI_STREAMING
   )
   public static MethodDescriptor<DeleteDeviationResponseOrErrorProto, DeleteDeviationRequestProto> getOpenBidirectionalDeleteDeviationStreamMethod() {
      MethodDescriptor<DeleteDeviationResponseOrErrorProto, DeleteDeviationRequestProto> getOpenBidirectionalDeleteDeviationStreamMethod;
      // The volatile field is read once into a local and checked again under the class lock, so
      // concurrent first callers build only one descriptor.
      if ((getOpenBidirectionalDeleteDeviationStreamMethod = DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod) == null) {
         synchronized(DeleteDeviationServiceGrpc.class) {
            if ((getOpenBidirectionalDeleteDeviationStreamMethod = DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod) == null) {
               DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod = getOpenBidirectionalDeleteDeviationStreamMethod = MethodDescriptor.<DeleteDeviationResponseOrErrorProto, DeleteDeviationRequestProto>newBuilder()
                  .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("hivemq.pulse.grpc.DeleteDeviationService", "OpenBidirectionalDeleteDeviationStream"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                     ProtoUtils.marshaller(DeleteDeviationResponseOrErrorProto.getDefaultInstance())
                  )
                  .setResponseMarshaller(
                     ProtoUtils.marshaller(DeleteDeviationRequestProto.getDefaultInstance())
                  )
                  .setSchemaDescriptor(new DeleteDeviationServiceGrpc.MethodDescriptorSupplier("OpenBidirectionalDeleteDeviationStream"))
                  .build();
            }
         }
      }

      return getOpenBidirectionalDeleteDeviationStreamMethod;
   }

   /**
    * newStub creates the stub with the channel and default call options through this factory.
    */
   public static AsyncStub newAsyncStub(Channel channel) {
      AbstractStub.StubFactory<AsyncStub> factory = new AbstractStub.StubFactory<AsyncStub>() {
         public AsyncStub newStub(Channel channel, CallOptions callOptions) {
            return new AsyncStub(channel, callOptions);
         }
      };
      return AsyncStub.newStub(factory, channel);
   }

   public static BlockingStub newBlockingStub(Channel channel) {
      AbstractStub.StubFactory<BlockingStub> factory = new AbstractStub.StubFactory<BlockingStub>() {
         public BlockingStub newStub(Channel channel, CallOptions callOptions) {
            return new BlockingStub(channel, callOptions);
         }
      };
      return BlockingStub.newStub(factory, channel);
   }

   public static BlockingV2Stub newBlockingV2Stub(Channel channel) {
      AbstractStub.StubFactory<BlockingV2Stub> factory = new AbstractStub.StubFactory<BlockingV2Stub>() {
         public BlockingV2Stub newStub(Channel channel, CallOptions callOptions) {
            return new BlockingV2Stub(channel, callOptions);
         }
      };
      return BlockingV2Stub.newStub(factory, channel);
   }

   public static FutureStub newFutureStub(Channel channel) {
      AbstractStub.StubFactory<FutureStub> factory = new AbstractStub.StubFactory<FutureStub>() {
         public FutureStub newStub(Channel channel, CallOptions callOptions) {
            return new FutureStub(channel, callOptions);
         }
      };
      return FutureStub.newStub(factory, channel);
   }

   public static ServiceDescriptor getServiceDescriptor() {
      ServiceDescriptor result = serviceDescriptor;
      if (result == null) {
         // Takes the same class monitor as the method getter it calls inside; because the lock is
         // reentrant, the nested call cannot deadlock and the method descriptor is guaranteed to
         // exist first.
         synchronized(DeleteDeviationServiceGrpc.class) {
            result = serviceDescriptor;
            if (result == null) {
               serviceDescriptor = result = ServiceDescriptor.newBuilder("hivemq.pulse.grpc.DeleteDeviationService")
                  .setSchemaDescriptor(new DeleteDeviationServiceGrpc.ServiceDescriptorSupplier())
                  .addMethod(getOpenBidirectionalDeleteDeviationStreamMethod())
                  .build();
            }
         }
      }

      return result;
   }

   public interface AsyncService {
      default StreamObserver<DeleteDeviationResponseOrErrorProto> openBidirectionalDeleteDeviationStream(
         StreamObserver<DeleteDeviationRequestProto> responseObserver
      ) {
         // By default this answers the stream with an UNIMPLEMENTED status, so a server that binds
         // the service without overriding the method rejects every call.
         return ServerCalls.asyncUnimplementedStreamingCall(
            DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod(), responseObserver
         );
      }
   }

   public abstract static class DeleteDeviationServiceImplBase implements BindableService, AsyncService {
      /**
       * Final, so subclasses only override the stream method and binding always goes through the
       * static bindService.
       */
      public final ServerServiceDefinition bindService() {
         return DeleteDeviationServiceGrpc.bindService(this);
      }
   }

   /**
    * Implements all four call shapes so one class can serve any method id, but only the
    * bidirectional shape has a case here.
    */
   private static final class MethodHandlers<Req, Resp>
      implements ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
      private final AsyncService serviceImpl;
      private final int methodId;

      MethodHandlers(AsyncService serviceImpl, int methodId) {
         this.serviceImpl = serviceImpl;
         this.methodId = methodId;
      }

      @SuppressWarnings("unchecked")
      public void invoke(Req request, StreamObserver<Resp> responseObserver) {
         // No unary, server-streaming or client-streaming method exists, so any call to this
         // method ends in AssertionError.
         switch (this.methodId) {
            default:
               throw new AssertionError();
         }
      }

      @SuppressWarnings("unchecked")
      public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
         // Method id 0 hands the server's outbound observer to the implementation and returns the
         // implementation's observer for client messages; the casts bridge the generic Req and
         // Resp types.
         return (StreamObserver<Req>)(switch (this.methodId) {
            case 0 -> (StreamObserver<Resp>)this.serviceImpl
                  .openBidirectionalDeleteDeviationStream((StreamObserver<DeleteDeviationRequestProto>)responseObserver);
            default -> throw new AssertionError();
         });
      }
   }

   public static final ServerServiceDefinition bindService(AsyncService service) {
      return ServerServiceDefinition.builder(getServiceDescriptor())
         .addMethod(
            getOpenBidirectionalDeleteDeviationStreamMethod(),
            ServerCalls.asyncBidiStreamingCall(new DeleteDeviationServiceGrpc.MethodHandlers(service, METHODID_OPEN_BIDI_DELETE_DEVIATION_STREAM))
         )
         .build();
   }

   public static final class AsyncStub extends AbstractAsyncStub<AsyncStub> {
      private AsyncStub(Channel channel, CallOptions callOptions) {
         super(channel, callOptions);
      }

      protected AsyncStub build(Channel channel, CallOptions callOptions) {
         return new AsyncStub(channel, callOptions);
      }

      public StreamObserver<DeleteDeviationResponseOrErrorProto> openBidirectionalDeleteDeviationStream(
         StreamObserver<DeleteDeviationRequestProto> responseObserver
      ) {
         // Returns the observer used to send messages to the server, while messages from the
         // server arrive on responseObserver; calling onCompleted on the returned observer ends
         // the client side.
         return ClientCalls.asyncBidiStreamingCall(
            this.getChannel().newCall(DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod(), this.getCallOptions()),
            responseObserver
         );
      }
   }

   public static final class BlockingStub extends AbstractBlockingStub<BlockingStub> {
      private BlockingStub(Channel channel, CallOptions callOptions) {
         super(channel, callOptions);
      }

      protected BlockingStub build(Channel channel, CallOptions callOptions) {
         return new BlockingStub(channel, callOptions);
      }

      /**
       * Returns a call object whose reads and writes block the calling thread instead of using
       * observers; gRPC marks this API as experimental, so it may change.
       */
      @ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
      public BlockingClientCall<DeleteDeviationResponseOrErrorProto, DeleteDeviationRequestProto> openBidirectionalDeleteDeviationStream() {
         return ClientCalls.blockingBidiStreamingCall(
            this.getChannel(), DeleteDeviationServiceGrpc.getOpenBidirectionalDeleteDeviationStreamMethod(), this.getCallOptions()
         );
      }
   }

   /**
    * Declares no call for this stream, so it can only be created and copied with new call options.
    */
   public static final class BlockingV2Stub extends AbstractBlockingStub<BlockingV2Stub> {
      private BlockingV2Stub(Channel channel, CallOptions callOptions) {
         super(channel, callOptions);
      }

      protected BlockingV2Stub build(Channel channel, CallOptions callOptions) {
         return new BlockingV2Stub(channel, callOptions);
      }
   }

   /**
    * A bidirectional stream has no single result to wait on, so this stub declares no call either.
    */
   public static final class FutureStub extends AbstractFutureStub<FutureStub> {
      private FutureStub(Channel channel, CallOptions callOptions) {
         super(channel, callOptions);
      }

      protected FutureStub build(Channel channel, CallOptions callOptions) {
         return new FutureStub(channel, callOptions);
      }
   }

   /**
    * Resolves the protobuf schema lazily from the file descriptor instead of holding a reference
    * to it.
    */
   private abstract static class BaseDescriptorSupplier implements ProtoFileDescriptorSupplier, ProtoServiceDescriptorSupplier {
      BaseDescriptorSupplier() {
      }

      public Descriptors.FileDescriptor getFileDescriptor() {
         return DeleteDeviationServiceOuterClass.getDescriptor();
      }

      public Descriptors.ServiceDescriptor getServiceDescriptor() {
         // Looks the service up by its short name, so this string must match the service name in
         // the schema.
         return this.getFileDescriptor().findServiceByName("DeleteDeviationService");
      }
   }

   private static final class MethodDescriptorSupplier extends DeleteDeviationServiceGrpc.BaseDescriptorSupplier
      implements ProtoMethodDescriptorSupplier {
      private final String methodName;

      MethodDescriptorSupplier(String methodName) {
         this.methodName = methodName;
      }

      public Descriptors.MethodDescriptor getMethodDescriptor() {
         // Looks the method up by the name passed at construction, which is the stream method's
         // name.
         return this.getServiceDescriptor().findMethodByName(this.methodName);
      }
   }

   /**
    * Needs no members of its own, because service lookup only requires the file and service
    * lookups from the base class.
    */
   private static final class ServiceDescriptorSupplier extends DeleteDeviationServiceGrpc.BaseDescriptorSupplier {
      ServiceDescriptorSupplier() {
      }
   }
}
