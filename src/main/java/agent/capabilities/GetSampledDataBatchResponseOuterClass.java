/*
 * Builds, once at class load, the file descriptor for the batch response schema and the reflective
 * accessor tables for three message types: GetSampledDataBatchResponseOrErrorProto,
 * GetSampledDataBatchResponseProto and SampledDataProto. The static block parses the embedded
 * serialized descriptor and links it to the Timestamp and error-response descriptors it depends
 * on. It then picks each message type by position and pairs it with the accessor names used to
 * reach its fields.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.TimestampProto;

public final class GetSampledDataBatchResponseOuterClass extends GeneratedFile {
  private GetSampledDataBatchResponseOuterClass() {}

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 33,
        /* patch= */ 5,
        /* suffix= */ "",
        "GetSampledDataBatchResponse");
  }

  /**
   * The schema registers no extensions, so this is a no-op; the full-registry overload only
   * narrows the type and delegates.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Each of these fields is assigned exactly once in the static block below, after descriptor is
   * built.
   */
  static final Descriptors.Descriptor
      internal_static_GetSampledDataBatchResponseOrErrorProto_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_GetSampledDataBatchResponseOrErrorProto_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_GetSampledDataBatchResponseProto_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_GetSampledDataBatchResponseProto_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_SampledDataProto_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_SampledDataProto_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor split into string pieces; the type positions and accessor names below
    // must stay consistent with its contents.
    String[] descriptorData = {
      "\n/discovery/get_sampled_data_batch_response.p"
          + "roto\022\021hivemq.pulse.grpc\032\037google/protobuf"
          + "/timestamp.proto\032\024error_response.proto\"\310"
          + "\001\n\'GetSampledDataBatchResponseOrErrorProt"
          + "o\022\022\n\nrequest_id\030\001 \001(\003\0226\n\005error\030\002 \001(\0132%.h"
          + "ivemq.pulse.grpc.ErrorResponseProtoH\000\022G"
          + "\n\010response\030\003 \001(\01323.hivemq.pulse.grpc.GetS"
          + "ampledDataBatchResponseProtoH\000B\010\n\006result"
          + "\"\210\001\n GetSampledDataBatchResponseProto\0229\n"
          + "\014sampled_data\030\001 \003(\0132#.hivemq.pulse.grpc.S"
          + "ampledDataProto\022\023\n\013chunk_index\030\002 \001(\r\022\024\n\f"
          + "total_chunks\030\003 \001(\r\"/\n\020SampledDataProto\022\r"
          + "\n\005topic\030\001 \001(\t\022\014\n\004data\030\002 \001(\tB=\n9com.hivemq"
          + ".pulse.agent.server.communication.messa"
          + "ge.protoP\001b\006proto3"
    };
    // Type references are resolved against the Timestamp and error-response descriptors passed
    // here, and building fails if a referenced type cannot be found among them.
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[] {
              TimestampProto.getDescriptor(),
              agent.capabilities.ErrorResponseOuterClass.getDescriptor(),
            });
    // Indexes 0, 1 and 2 follow the order in which the message types are declared in the
    // descriptor, so reordering the schema changes which type each index returns.
    internal_static_GetSampledDataBatchResponseOrErrorProto_descriptor =
        getDescriptor().getMessageType(0);
    // Names are accessor stems listed in the message's field order, so "RequestId" pairs with
    // getRequestId and setRequestId; a wrong name breaks reflection at first use.
    internal_static_GetSampledDataBatchResponseOrErrorProto_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
            internal_static_GetSampledDataBatchResponseOrErrorProto_descriptor,
            new String[] {
              "Timestamp", "Error", "Response", "Result",
            });
    internal_static_GetSampledDataBatchResponseProto_descriptor =
        getDescriptor().getMessageType(1);
    internal_static_GetSampledDataBatchResponseProto_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
            internal_static_GetSampledDataBatchResponseProto_descriptor,
            new String[] {
              "SampledData", "BatchSize", "Offset",
            });
    internal_static_SampledDataProto_descriptor =
        getDescriptor().getMessageType(2);
    internal_static_SampledDataProto_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
            internal_static_SampledDataProto_descriptor,
            new String[] {
              "First", "Second",
            });
    // Resolves the language features of every element and freezes the descriptor before any
    // message class uses it.
    descriptor.resolveAllFeaturesImmutable();
    // Calling the dependency descriptors makes sure their classes have finished initializing.
    TimestampProto.getDescriptor();
    agent.capabilities.ErrorResponseOuterClass.getDescriptor();
  }
}
