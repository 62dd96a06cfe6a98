/*
 * Holds the version an information model moves to, plus separate change lists for nodes,
 * relations, ignored deviations, activations and custom types.
 */
package app.chunk

/**
 * The activation and custom type lists default to empty, so callers may pass only the first four
 * values.
 */
data class InformationModelDelta(
    val newVersion: Long,
    val nodeDeltas: List<NodeDelta>,
    val relationDeltas: List<RelationDelta>,
    val ignoredDeviationDeltas: List<IgnoredDeviationDelta>,
    val nodeActivationDeltas: List<NodeActivationDelta> = emptyList(),
    val customTypeDeltas: List<CustomTypeBytecodeDelta> = emptyList()
)
