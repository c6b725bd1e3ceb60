@file:JvmName("JsonPathsKt")

package app.json.flatten

import com.google.gson.JsonElement

/**
 * Walks [element] and hands every primitive leaf to [visitor] with its path: object keys and
 * array indexes joined by '_' onto [path]. A primitive at the top keeps [path] itself; nulls are
 * skipped.
 */
fun visitLeaves(path: String, element: JsonElement, visitor: (String, JsonElement) -> Unit) {
    when {
        element.isJsonObject -> element.asJsonObject.entrySet()
            .forEach { (key, value) -> visitLeaves(join(path, key), value, visitor) }
        element.isJsonArray -> element.asJsonArray
            .forEachIndexed { index, value -> visitLeaves(join(path, index.toString()), value, visitor) }
        element.isJsonPrimitive -> visitor(path, element)
    }
}

private fun join(path: String, key: String) = if (path.isEmpty()) key else path + "_" + key
