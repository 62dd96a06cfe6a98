package heu.result

/**
 * Result of a request: either [Success] with a response or [Error] with a message.
 */
sealed class RequestResult<out R>(open val requestId: Long) {

    data class Success<R>(
        override val requestId: Long,
        val response: R,
    ) : RequestResult<R>(requestId)

    /**
     * Error carries no response, so it is typed RequestResult<Nothing> whatever the request's
     * response type.
     */
    data class Error(
        override val requestId: Long,
        val message: String,
    ) : RequestResult<Nothing>(requestId)
}
