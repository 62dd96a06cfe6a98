/*
 * Describes a computation node defined by an expression string over its inputs, with equality on
 * identifier, expression text, inputs and output.
 */
package app.computation

import com.hivemq.pulse.typesystem.ProviderChain

class Expression(identifier: String, inputs: List<ComputationInput>, output: ComputationOutput, val expression : String, serializerProvider: ProviderChain) : ComputationNode(identifier, inputs, output, serializerProvider) {

    /**
     * runningMode and serializerProvider are ignored, and inputs compare without their buffered
     * values. An expression therefore keeps the same equality as data arrives or its mode changes.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Expression) {
            return false
        }

        return this.identifier == other.identifier
                && this.expression == other.expression
                && this.inputs == other.inputs
                && this.output == other.output
    }

    /**
     * Uses the same four properties as equals.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + expression.hashCode()
        result = 31 * result + inputs.hashCode()
        result = 31 * result + output.hashCode()
        return result
    }

    override fun toString(): String {
        return "Expression{" +
                "identifier='" + identifier + '\'' +
                ", expression='" + expression + '\'' +
                ", inputs=" + inputs +
                ", output=" + output +
                ", runningMode=" + runningMode +
                '}'
    }
}
