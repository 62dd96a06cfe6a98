package agent.model

import app.model.Node
import org.json.JSONObject

/**
 * The string value of [key] in the node's JSON properties; null when the node has no properties,
 * they do not parse, or the key is absent or not a string.
 */
fun readProperty(node: Node, key: String): String? {
    val properties = node.properties ?: return null
    return try {
        JSONObject(properties).opt(key) as? String
    } catch (e: Exception) {
        null
    }
}
