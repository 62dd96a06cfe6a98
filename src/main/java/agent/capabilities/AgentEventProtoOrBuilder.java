/*
 * Lists the read accessors for an agent event message: has/get pairs for each event payload kind,
 * the event id as a string and as raw bytes, and the current event case. Both the message and its
 * builder can expose these reads through the one type.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;

public interface AgentEventProtoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasQuatenorDiscovery();

  ProtoUuid getQuatenorDiscovery();

  LimitOrBuilder getQuatenorDiscoveryOrBuilder();

  /**
   * The string and ByteString forms return the same value in two encodings.
   */
  String getEventId();

  ByteString
      getEventIdBytes();

  boolean hasDefaultDiscovery();

  String getDefaultDiscovery();

  ByteString
      getDefaultDiscoveryBytes();

  boolean hasDefaultDeviation();

  AgentEventProto.DefaultDeviation getDefaultDeviation();

  AgentEventProto.DefaultDeviationOrBuilder getDefaultDeviationOrBuilder();

  long getQuatenorDiscoveryDetail();

  boolean hasQuatenorDiscoveryDetail();

  AgentEventProto.DefaultDiscoveryDetail getDefaultDiscoveryDetail();

  AgentEventProto.DefaultDiscoveryDetailOrBuilder getDefaultDeviationDetail();

  boolean hasDefaultDeviationDetail();

  AgentEventProto.DefaultDeviationDetail getDefaultDiscoveryDetailOrBuilder();

  AgentEventProto.DefaultDeviationDetailOrBuilder
      getDefaultDeviationDetailOrBuilder();

  boolean hasEventId();

  AgentEventProto.QuatenorDiscoveryDetail getQuatenorDiscoveryDetailOrBuilder();

  AgentEventProto.QuatenorDiscoveryDetailOrBuilder getEventCase();

  boolean hasDefaultDiscoveryDetail();

  AgentEventProto.DefaultDiscovery getDefaultDeviationOrBuilderDetail();

  AgentEventProto.DefaultDiscoveryOrBuilder getDefaultDiscoveryOrBuilder();

  /**
   * Tells which single payload variant is set, since the message holds at most one.
   */
  AgentEventProto.EventCase getEventOrBuilder();
}
