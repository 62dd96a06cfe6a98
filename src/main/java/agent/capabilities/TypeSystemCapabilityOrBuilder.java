package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by message and builder; unset reads false.
 */
public interface TypeSystemCapabilityOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>bool enabled = 1;</code>
     *
     * @return The enabled.
     */
    boolean getEnabled();
}
