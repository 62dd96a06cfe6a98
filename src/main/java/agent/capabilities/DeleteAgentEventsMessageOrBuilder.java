/*
 * Read-only view of DeleteAgentEventsMessage and its builder, adding nothing to MessageOrBuilder.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface DeleteAgentEventsMessageOrBuilder
        extends
        MessageOrBuilder
{
}
