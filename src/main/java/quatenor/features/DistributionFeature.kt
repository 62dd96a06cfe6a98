package quatenor.features

/**
 * Switches data message distribution on for the default queue distributor too: the system
 * property `quatenor.distribution.enabled` (off unless "true").
 */
object DistributionFeature {
    fun enabled(): Boolean = java.lang.Boolean.getBoolean("quatenor.distribution.enabled")
}
