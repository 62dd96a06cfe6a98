package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Undeploy and its Builder. Getters return the default ProtoUuid, never null,
 * when a field is unset, so hasFirst and hasSecond are the only way to tell unset from empty.
 */
public interface UndeployOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>ProtoUuid first = 1;</code>
     *
     * @return Whether the first field is set.
     */
    public boolean hasFirst();

    /**
     * <code>ProtoUuid first = 1;</code>
     *
     * @return The first.
     */
    public ProtoUuid getFirst();

    /**
     * <code>ProtoUuid first = 1;</code>
     */
    public LimitOrBuilder getFirstOrBuilder();

    /**
     * <code>ProtoUuid second = 2;</code>
     *
     * @return Whether the second field is set.
     */
    public boolean hasSecond();

    /**
     * <code>ProtoUuid second = 2;</code>
     *
     * @return The second.
     */
    public ProtoUuid getSecond();

    /**
     * <code>ProtoUuid second = 2;</code>
     */
    public LimitOrBuilder getSecondOrBuilder();
}
