/*
 * Read-only view shared by the message and its Builder, so code can read the agent id, optional
 * unit and error message from either one.
 */
package agent.capabilities;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface DeploymentAckProtoOrBuilder extends
        MessageOrBuilder {

    String getAgentId();

    ByteString
    getAgentIdBytes();

    boolean hasUnit();

    DataType getUnit();

    ConfigOrBuilder getUnitOrBuilder();

    String getErrorMessage();

    ByteString
    getErrorMessageBytes();
}
