/*
 * Read-only view shared by the message and its Builder, so callers can read the previous
 * identifier and the activated flag from either without building.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface NodeActivationDeltaProtoOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the previousIdentifier field is set.
     */
    boolean hasPreviousIdentifier();

    /**
     * @return The previousIdentifier.
     */
    ProtoUuid getPreviousIdentifier();

    LimitOrBuilder getPreviousIdentifierOrBuilder();

    /**
     * @return The activated.
     */
    boolean getActivated();
}
