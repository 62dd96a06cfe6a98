package app.model

import app.util.NodeIds
import java.time.Instant

/**
 * A node of the information model (wire form: NodeProto). [properties] holds the node's JSON
 * properties; a node without an active flag counts as active.
 */
data class Node(
    val id: NodeIds,
    val type: String,
    val name: String,
    val description: String?,
    val properties: String?,
    val computed: Boolean,
    val topicLevel: String?,
    val active: Boolean = true,
    val createTime: Instant,
    val updateTime: Instant,
) {
    /** Inactive nodes are left out when payloads are checked against the model. */
    val isSkipped: Boolean
        get() = !active
}
