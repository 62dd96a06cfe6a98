/*
 * Read-only view shared by the acknowledgement response message and its builder; it adds nothing
 * to MessageOrBuilder.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface InformationModelAckResponseProtoOrBuilder extends
    MessageOrBuilder {
}
