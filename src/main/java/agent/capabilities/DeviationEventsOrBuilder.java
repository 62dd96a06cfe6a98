/*
 * Read-only accessors shared by a deviation message and its builder: two ProtoUuid values, a status
 * enum, message text, an optional topic, a count and an optional timestamp. The has methods tell
 * whether a message-typed or optional field was set, while the plain getters return defaults when
 * it was not.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface DeviationEventsOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the newValue field is set.
     */
    boolean hasStart();
    /**
     * @return The newValue.
     */
    ProtoUuid getStart();

    /**
     * Reads the nested ProtoUuid through its OrBuilder view, so a caller holding a builder can inspect
     * it without building it.
     */
    LimitOrBuilder getStartOrBuilder();

    /**
     * @return Whether the currentValue field is set.
     */
    boolean hasEnd();
    /**
     * @return The currentValue.
     */
    ProtoUuid getEnd();

    LimitOrBuilder getEndOrBuilder();

    /**
     * @return The enum numeric value on the wire for status.
     */
    int getTypeValue();
    /**
     * @return The status.
     */
    Deviation.Type getType();

    /**
     * @return The message.
     */
    String getName();
    /**
     * @return The bytes for message.
     */
    com.google.protobuf.ByteString
            getNameBytes();

    /**
     * @return Whether the topic field is set.
     */
    boolean hasNote();
    /**
     * @return The topic.
     */
    String getNote();
    /**
     * @return The bytes for topic.
     */
    com.google.protobuf.ByteString
            getNoteBytes();

    /**
     * @return The count.
     */
    int getCount();

    /**
     * @return Whether the timestamp field is set.
     */
    boolean hasTime();
    /**
     * @return The timestamp.
     */
    com.google.protobuf.Timestamp getTime();

    com.google.protobuf.TimestampOrBuilder getTimeOrBuilder();
}
