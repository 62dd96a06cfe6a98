package agent.index

import app.data.DataPoint

/**
 * Messages handed to the [MessageHandler]s of governed dispatch.
 */
sealed interface GovernedMessage {
    /**
     * A new data point published on a governed topic.
     */
    data class DatapointUpdate(val datapoint: DataPoint) : GovernedMessage
}
