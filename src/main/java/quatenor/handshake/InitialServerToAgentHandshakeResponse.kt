package quatenor.handshake

import agent.capabilities.IgnoredDeviationDeltaProto

/**
 * The server's answer to the agent's handshake: [features] are the feature flags the server has
 * switched on for this agent.
 */
data class InitialServerToAgentHandshakeResponse(
    val serverVersion: String,
    val status: IgnoredDeviationDeltaProto.StatusCode,
    val features: Set<String>,
    val failedMessage: String?,
) {
    companion object {
        fun fromProto(proto: IgnoredDeviationDeltaProto): InitialServerToAgentHandshakeResponse =
            InitialServerToAgentHandshakeResponse(
                serverVersion = proto.statusMessage,
                status = proto.kind,
                features = proto.payload.supportedCapabilitiesList.toSet(),
                failedMessage = if (proto.hasDetails()) proto.details else null,
            )
    }
}
