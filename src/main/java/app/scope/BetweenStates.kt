package app.scope

/** The state an expression keeps between messages, made current on this thread while it runs. */
object BetweenStates {
    private val current = ThreadLocal<BetweenState?>()

    /** One expression's state; it lives as long as the expression's run. */
    class BetweenState

    fun restore(state: BetweenState) {
        current.set(state)
    }

    fun clear() {
        current.remove()
    }
}
