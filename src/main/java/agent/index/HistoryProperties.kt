package agent.index

/**
 * How the data points of one topic are kept: whether computations use them and whether history
 * is recorded for them.
 */
interface HistoryProperties {
    val isEnabled: Boolean
    val isUsedInComputations: Boolean
    val isHistoryEnabled: Boolean
    val override: DatapointOverride?
    val derivation: DatapointDerivation?
}

/**
 * Answer for topics the model does not know: nothing enabled.
 */
object NoHistory : HistoryProperties {
    override val isEnabled: Boolean = false
    override val isUsedInComputations: Boolean = false
    override val isHistoryEnabled: Boolean = false
    override val override: DatapointOverride? = null
    override val derivation: DatapointDerivation? = null
}

/**
 * An override of a data point's value; the model carries none yet.
 */
class DatapointOverride

/**
 * A derivation of a data point from others; the model carries none yet.
 */
class DatapointDerivation
