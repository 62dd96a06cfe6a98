/*
 * Declares the read-only view shared by AgentEventsRequestProto and its Builder, so code can read
 * the request id, event type, event ids and delete member without knowing which of the two it has.
 * In both implementations, getters return defaults instead of null for unset values, and the has
 * methods report presence for the request id and delete.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AgentEventsRequestProtoOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>ProtoUuid request_id = 1;</code>
     * @return Whether the requestId field is set.
     */
    boolean hasRequestId();
    /**
     * <code>ProtoUuid request_id = 1;</code>
     * @return The requestId.
     */
    ProtoUuid getRequestId();
    /**
     * <code>ProtoUuid request_id = 1;</code>
     */
    LimitOrBuilder getRequestIdOrBuilder();

    /**
     * <code>string event_type_id = 2;</code>
     * @return The eventTypeId.
     */
    String getEventTypeId();
    /**
     * <code>string event_type_id = 2;</code>
     * @return The bytes for eventTypeId.
     */
    ByteString
    getEventTypeIdBytes();

    /**
     * <code>repeated string event_ids = 3;</code>
     * @return A list containing the eventIds.
     */
    java.util.List<String>
    getEventIdsList();
    /**
     * <code>repeated string event_ids = 3;</code>
     * @return The count of eventIds.
     */
    int getEventIdsCount();
    /**
     * <code>repeated string event_ids = 3;</code>
     * @param index The index of the element to return.
     * @return The eventIds at the given index.
     */
    String getEventIds(int index);
    /**
     * <code>repeated string event_ids = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the eventIds at the given index.
     */
    ByteString
    getEventIdsBytes(int index);

    /**
     * <code>DeleteAgentEventsProto delete = 4;</code>
     * @return Whether the delete field is set.
     */
    boolean hasDelete();
    /**
     * <code>DeleteAgentEventsProto delete = 4;</code>
     * @return The delete.
     */
    DeleteAgentEventsMessage getDelete();
    /**
     * <code>DeleteAgentEventsProto delete = 4;</code>
     */
    DeleteAgentEventsMessageOrBuilder getDeleteOrBuilder();

    /**
     * Reports which oneof member is set, DELETE or MUTATION_NOT_SET; both implementations map
     * their stored case number through MutationCase.forNumber.
     */
    AgentEventsRequestProto.MutationCase getMutationCase();
}
