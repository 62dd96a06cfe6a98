package app.chunk

/**
 * Acknowledgement-of-receipt response paired with
 * [InformationModelAckRequest]. Empty payload.
 */
data class InformationModelAckResponse(
    /** Reserved; carries no data. */
    @Suppress("UNUSED_PARAMETER")
    val placeholder: Unit = Unit
)
