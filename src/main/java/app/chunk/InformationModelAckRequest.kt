package app.chunk

/**
 * Acknowledgement of the information model at the given [acknowledgedVersion].
 */
data class InformationModelAckRequest(
    val acknowledgedVersion: Long
)
