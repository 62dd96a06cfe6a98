/*
 * Builds, at class load, the file descriptor for the get-deviations request message, then derives
 * that message's Descriptor and the reflection accessor table the message class uses to reach its
 * fields by name. UuidOuterClass's descriptor must already exist, because it is passed as a
 * dependency. The steps must run in order: file descriptor first, then message type 0, then the
 * accessor table, then feature resolution.
 */
package agent.capabilities;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class GetDeviationsRequestOuterClass extends GeneratedFile {
  private GetDeviationsRequestOuterClass() {}

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 33,
            /* patch= */ 5,
            /* suffix= */ "",
            "GetDeviationsRequest");
  }

  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * These are package-private so the request message class in the same package can read its
   * descriptor and accessor table.
   */
  static final Descriptors.Descriptor
                  requestDescriptor;
  static final GeneratedMessage.FieldAccessorTable
          requestFieldAccessorTable;

  private static  Descriptors.FileDescriptor fileDescriptor;

  static {
    String[] descriptorData = {
            "\n\'deviations/get_deviations_request.prot"
                    + "o\022\021hivemq.pulse.grpc\032\nuuid.proto\"N\n\031GetDev"
                    + "iationsRequestProto\022\022\n\nrequest_id\030\001 \001(\003\022\r"
                    + "\n\005limit\030\002 \001(\003\022\016\n\006offset\030\003 \001(\003B=\n9com.hivem"
                    + "q.pulse.agent.server.communication.mess"
                    + "age.protoP\001b\006proto3"
    };
    fileDescriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    descriptorData,
                    new Descriptors.FileDescriptor[] {
                            UuidOuterClass.getDescriptor(),
                    });
    // Index 0 selects the first message type declared in the file.
    requestDescriptor = getDescriptor().getMessageType(0);
    // The names are camel-case field names in declaration order; when the message class calls
    // ensureFieldAccessorsInitialized, they are paired with its getX and setX methods.
    requestFieldAccessorTable =
            new GeneratedMessage.FieldAccessorTable(
                    requestDescriptor,
                    new String[] { "StartTime", "EndTime", "Limit", });
    fileDescriptor.resolveAllFeaturesImmutable();
    UuidOuterClass.getDescriptor();
  }
}
