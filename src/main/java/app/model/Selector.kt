package app.model

/**
 * A path into a payload: key steps select object members, index steps select array elements,
 * applied in order from the root. An empty selector means the root itself.
 */
data class Selector(val steps: List<PathStep>) {

    sealed interface PathStep {
        data class KeyLevel(val key: String) : PathStep
        data class IndexLevel(val index: Int) : PathStep
    }
}
