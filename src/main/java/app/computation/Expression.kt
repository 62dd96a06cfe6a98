package app.computation

import com.hivemq.pulse.typesystem.ProviderChain

class Expression(identifier: String, inputs: List<ComputationInput>, output: ComputationOutput, val expression : String, type: ProviderChain) : ComputationNode(identifier, inputs, output, type) {

    /**
     * Compares identifier, expression text, inputs and output. Output type and running mode are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        // A Computation with the same identifier is never equal.
        if(other !is Expression) {
            return false
        }

        return this.getIdentifier() == other.getIdentifier()
                && this.expression == other.expression
                && this.getInputs() == other.getInputs()
                && this.getOutput() == other.getOutput()
    }

    /**
     * Hashes the same four fields equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = getIdentifier().hashCode()
        result = 31 * result + expression.hashCode()
        result = 31 * result + getInputs().hashCode()
        result = 31 * result + getOutput().hashCode()
        return result
    }

    override fun toString(): String {
        return "Expression{" +
                "identifier='" + getIdentifier() + '\'' +
                ", expression='" + expression + '\'' +
                ", inputs=" + getInputs() +
                ", output=" + getOutput() +
                ", runningMode=" + getRunningMode() +
                '}'
    }
}
