/*
 * Read-only thread-pool size and reconnect delay, plus mutable revision and label.
 */
package quatenor.agent

import quatenor.api.AgentSettings

class AgentSettingsImpl(
    override val threadPoolSize: Int,
    override val reconnectDelayMillis: Long,
) : AgentSettings {
    var revision: Int = 0
    var label: String? = null
}
