package quatenor.api

/** Settings of the agent's session with the server. */
interface AgentSettings {
    val threadPoolSize: Int
    val reconnectDelayMillis: Long
}
