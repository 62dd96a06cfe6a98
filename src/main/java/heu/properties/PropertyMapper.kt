package heu.properties

import app.model.Node
import org.json.JSONObject

/**
 * Reads the integer parameters of a processing node from its JSON properties.
 */
object PropertyMapper {
    /**
     * Every top-level property whose value is an integer, keyed by property name. A node without
     * properties has none.
     */
    fun propertiesOf(node: Node): Map<String, Int> {
        val properties = JSONObject(node.properties ?: return emptyMap())
        val parameters = HashMap<String, Int>()
        for (key in properties.keySet()) {
            val value = properties.get(key)
            if (value is Int) {
                parameters[key] = value
            }
        }
        return parameters
    }
}
