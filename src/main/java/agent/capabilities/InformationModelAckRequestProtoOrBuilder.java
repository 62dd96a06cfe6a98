/*
 * Read-only view of the acknowledged version, shared by InformationModelAckRequestProto and its
 * AckRequestBuilder so callers can read either through one type.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface InformationModelAckRequestProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:agent.capabilities.InformationModelAckRequestProto)
    MessageOrBuilder {

  /**
   * <pre>
   * The version that is being acknowledged.
   * </pre>
   *
   * <code>uint64 acknowledged_version = 1;</code>
   * @return The acknowledgedVersion.
   */
  long getAcknowledgedVersion();
}
