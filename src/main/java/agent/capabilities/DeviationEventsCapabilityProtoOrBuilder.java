/*
 * Read-only view of the enabled flag, shared by the message and its builder.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface DeviationEventsCapabilityProtoOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The enabled.
     */
    boolean getEnabled();
}
