/*
 * Administers stored topics by name: creates them, and grants or revokes a string identifier's
 * access to one.
 */
package app.state

interface TopicReader {

    /**
     * Create a stored topic with the given [name].
     */
    fun createTopic(name: String)

    /**
     * Grant [identifier] access on the stored topic identified by [name].
     */
    fun grantAccess(name: String, identifier: String)

    /**
     * Revoke any access [identifier] has on the stored topic identified by [name].
     */
    fun revokeAccess(name: String, identifier: String)
}
