/*
 * Read-only view shared by AggregateFunctionProto and its Builder, so callers can read kind, both
 * operands and intArg without caring which of the two they hold. Kind has no has-method, unlike
 * the other three fields.
 */
package agent.capabilities;

import com.google.protobuf.MessageOrBuilder;

public interface AggregateFunctionProtoOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The enum numeric value on the wire for kind.
     */
    int getKindValue();

    /**
     * @return The kind.
     */
    AggregateFunctionProto.Kind getKind();

    /**
     * @return Whether the firstOperand field is set.
     */
    boolean hasFirstOperand();

    /**
     * @return The firstOperand.
     */
    DeploymentAckProto2 getFirstOperand();

    /**
     * Returns the live nested builder when the implementor is a Builder that has one, and
     * otherwise the message or the default instance.
     */
    DeploymentAckProtoOrBuilder getFirstOperandOrBuilder();

    /**
     * @return Whether the secondOperand field is set.
     */
    boolean hasSecondOperand();

    /**
     * @return The secondOperand.
     */
    DeploymentAckProto2 getSecondOperand();

    DeploymentAckProtoOrBuilder getSecondOperandOrBuilder();

    /**
     * @return Whether the intArg field is set.
     */
    boolean hasIntArg();

    /**
     * @return The intArg.
     */
    int getIntArg();
}
