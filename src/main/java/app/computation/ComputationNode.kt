package app.computation

import com.hivemq.pulse.typesystem.ProviderChain
import app.node.NodeIds

/**
 * Base for computations; every node starts INACTIVE and changes mode only through setRunningMode.
 */
open class ComputationNode(private val identifier : String, private val inputs : List<ComputationInput>, private val output: ComputationOutput, private val type : ProviderChain) {

    enum class RunningMode {
        ACTIVE, INACTIVE, FAILED
    }

    private var currentRunningMode : RunningMode = RunningMode.INACTIVE
    /**
     * Built once from the inputs at construction. Inputs sharing an originating node collapse into
     * one id.
     */
    val inputIds : Set<NodeIds> = inputs.map { it.originatingNodeId }.toSet()

    fun getIdentifier() : String {
        return identifier;
    }

    fun getOutput() : ComputationOutput {
        return output
    }

    fun getInputs() : List<ComputationInput> {
        return inputs
    }

    fun getOutputType() : ProviderChain {
        return type
    }

    fun getRunningMode() : RunningMode {
        return currentRunningMode
    }

    fun setRunningMode(runningMode : RunningMode) {
        // Setting the current mode again is a no-op and logs nothing.
        if(currentRunningMode == runningMode)
            return

        if(logger.isDebugEnabled)
            logger.debug("Switched computation '{}' on topic '{}' from '{}' to '{}'", identifier, output.topic, currentRunningMode, runningMode)

        currentRunningMode = runningMode
    }
}
