package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class DefaultDeviationEventFile extends GeneratedFile {
   static final Descriptors.Descriptor descriptor;
   static final GeneratedMessage.FieldAccessorTable fieldAccessorTable;
   private static Descriptors.FileDescriptor fileDescriptor;

   private DefaultDeviationEventFile() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   static {
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 33, 5, "", "DefaultDeviationEvent");
      // Serialized file descriptor of events/default_deviation_event.proto
      String[] descriptorData = new String[]{"\n$events/default_deviation_event.proto\u0012\u0011hivemq.pulse.grpc\u001a\nuuid.proto\"\u00d2\u0002\n\u001aDefaultDeviationEventProto\u0012-\n\u0007node_id\u0018\u0001 \u0001(\u000b2\u001c.hivemq.pulse.grpc.UuidProto\u0012J\n\u000edeviation_type\u0018\u0002 \u0001(\u000e22.hivemq.pulse.grpc.DefaultDeviationEventProto.Type\u0012\u0016\n\u000efield_selector\u0018\u0003 \u0001(\t\u0012\u0016\n\tdata_type\u0018\u0004 \u0001(\tH\u0000\u0088\u0001\u0001\u0012\r\n\u0005count\u0018\u0005 \u0001(\u0005\u0012$\n\u001clast_occurrence_epoch_millis\u0018\u0006 \u0001(\u0003\"F\n\u0004Type\u0012\u0011\n\rMISSING_FIELD\u0010\u0000\u0012\u0014\n\u0010UNEXPECTED_FIELD\u0010\u0001\u0012\u0015\n\u0011UNEXPECTED_FORMAT\u0010\u0002B\f\n\n_data_typeB=\n9com.hivemq.pulse.agent.server.communication.message.protoP\u0001b\u0006proto3"};
      fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UuidOuterClass.getDescriptor()});
      descriptor = getDescriptor().getMessageType(0);
      fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor, new String[]{"NodeId", "DeviationType", "FieldSelector", "DataType", "Count", "LastOccurrenceEpochMillis"});
      fileDescriptor.resolveAllFeaturesImmutable();
      UuidOuterClass.getDescriptor();
   }
}
