/*
 * Carries a paging request for ungoverned topics: a request id, a limit and an offset.
 */
package heu.topics

data class GetUngovernedTopicsRequest(
    val requestId: Long,
    val limit: Long,
    val offset: Long
)
