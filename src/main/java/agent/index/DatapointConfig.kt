/*
 * Implements HistoryProperties with caller-set computation and history flags, always enabled, with
 * no override or derivation.
 */
package agent.index

class DatapointConfig(
  override val isUsedInComputations: Boolean,
  override val isHistoryEnabled: Boolean,
) : HistoryProperties {
  override val isEnabled: Boolean = true
  override val override: DatapointOverride? = null
  override val derivation: DatapointDerivation? = null
}
