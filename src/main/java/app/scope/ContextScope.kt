package app.scope

/** The context id of the message being evaluated on this thread; entries may nest. */
object ContextScope {
    private val contexts = ThreadLocal.withInitial { ArrayDeque<String?>() }

    fun enter(contextId: String?) {
        contexts.get().addLast(contextId)
    }

    fun exit() {
        contexts.get().removeLastOrNull()
    }
}
