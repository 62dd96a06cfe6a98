/*
 * Result of a delete request: whether the deviation was deleted.
 */
package app.codec

data class DeleteDeviationResponse(val wasDeleted: Boolean)
