/*
 * Encodes a Selector's steps, in order, as a JSON array of strings for keys and numbers for
 * indices, and decodes such an array back.
 */
package app.codec

import app.model.Selector.PathStep
import app.model.Selector
import org.json.JSONArray

object LevelJsonCodec {
    fun toJsonString(selector: Selector): String {
        val array = JSONArray(selector.steps.size)
        selector.steps.forEach { step ->
            when (step) {
                is PathStep.KeyLevel -> array.put(step.key)
                is PathStep.IndexLevel -> array.put(step.index)
            }
        }
        return array.toString()
    }

    fun fromJsonString(json: String): Selector {
        val array = JSONArray(json)
        val steps = mutableListOf<PathStep>()
        for (level in array) {
            // The element's runtime type picks the step kind, so ["a",0] gives KeyLevel("a") then
            // IndexLevel(0), while any other type throws.
            when (level) {
                is String -> steps.add(PathStep.KeyLevel(level))
                is Int -> steps.add(PathStep.IndexLevel(level.toInt()))
                else       -> throw IllegalArgumentException("Unexpected class for level in JsonArray: ${level.javaClass.simpleName}")
            }
        }
        return Selector(steps)
    }
}
