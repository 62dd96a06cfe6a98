/*
 * Read-only view shared by the message and its Builder, so callers can read nodeId, dataType and
 * fieldSelector from either one.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface DefaultDeviationEventProtoOrBuilder extends MessageOrBuilder {
   boolean hasNodeId();

   ProtoUuid getNodeId();

   LimitOrBuilder getNodeIdOrBuilder();

   boolean hasDataType();

   String getDataType();

   ByteString getDataTypeBytes();

   String getFieldSelector();

   ByteString getFieldSelectorBytes();
}
