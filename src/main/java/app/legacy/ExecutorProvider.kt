package app.legacy

import java.util.concurrent.ExecutorService

/** Hands out the executor a computation runs on: the same one for the same id. */
interface ExecutorProvider {
    fun executorFor(id: String): ExecutorService

    fun close()
}
