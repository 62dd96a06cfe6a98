package heu.lookup

/**
 * Longest-prefix lookup over a map whose keys are tag paths.
 * Tries the exact path first, then strips trailing segments
 * (`/x/y/z` → `/x/y` → `/x`). Returns the first match, or null.
 */
fun <T> findByPathPrefix(map: Map<String, T>, path: String): T? {
    var end = path.length
    while (end > 0) {
        val candidate = path.substring(0, end)
        val hit = map[candidate]
        if (hit != null) return hit
        // Stops at 0 (leading slash) or -1 (no slash). An empty path is never looked up.
        end = path.lastIndexOf('/', end - 1)
    }
    return null
}
