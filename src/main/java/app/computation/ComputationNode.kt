/*
 * Holds the fields shared by Computation and Expression and tracks each node's running mode,
 * logging every real mode change.
 */
package app.computation

import com.hivemq.pulse.typesystem.ProviderChain
import app.util.NodeIds

/**
 * Base for computations; every node starts INACTIVE and changes mode only through runningMode.
 */
open class ComputationNode(identifier : String, inputs : List<ComputationInput>, output: ComputationOutput, serializerProvider : ProviderChain) {

    enum class RunningMode {
        ACTIVE, INACTIVE, FAILED
    }

    /**
     * Deduplicated source ids: two inputs from the same originatingNodeId yield one entry.
     */
    val inputIds : Set<NodeIds> = inputs.map { it.originatingNodeId }.toSet()

    val identifier : String = identifier

    val output : ComputationOutput = output

    val inputs : List<ComputationInput> = inputs

    val serializerProvider : ProviderChain = serializerProvider

    var runningMode : RunningMode = RunningMode.INACTIVE
        set(runningMode) {
            // Reassigning the current mode returns early without logging. Otherwise field still
            // holds the old mode while the debug line is written.
            if(field == runningMode)
                return

            if(logger.isDebugEnabled)
                logger.debug("Switched computation '{}' on topic '{}' from '{}' to '{}'", identifier, output.topic, field, runningMode)

            field = runningMode
        }
}
