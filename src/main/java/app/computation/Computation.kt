/*
 * Describes one computation node that applies a Function with fixed arguments to its inputs and
 * publishes to its output. Equality and hashing cover identifier, computationType, inputs, output
 * and arguments.
 */
package app.computation

import com.hivemq.pulse.im.functions.Function
import com.hivemq.pulse.typesystem.ProviderChain

class Computation(identifier: String, val computationType : String, inputs: List<ComputationInput>, output: ComputationOutput, val function: Function, val arguments : List<Any> = emptyList(), serializerProvider: ProviderChain) : ComputationNode(identifier, inputs, output, serializerProvider) {

    /**
     * Leaves out function, serializerProvider and runningMode, so two nodes that differ only in
     * those compare equal. Inputs compare by ComputationInput.equals, which ignores buffered
     * values.
     */
    override fun equals(other: Any?): Boolean {

        if(other !is Computation) {
            return false
        }

        return this.identifier == other.identifier
                && this.computationType == other.computationType
                && this.inputs == other.inputs
                && this.output == other.output
                && arguments == other.arguments
    }

    /**
     * Mixes the same five properties as equals, in the same order, so equal nodes hash alike.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + computationType.hashCode()
        result = 31 * result + inputs.hashCode()
        result = 31 * result + output.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }

    override fun toString(): String {
        return "Computation{" +
                "identifier='" + identifier + '\'' +
                ", computationType='" + computationType + '\'' +
                ", inputs=" + inputs +
                ", output=" + output +
                ", runningMode=" + runningMode +
                '}'
    }
}
