/*
 * Runs delayed tasks one at a time on a single daemon thread, so it does not keep the JVM alive;
 * shutdown drops pending tasks and interrupts a running one.
 */
package quatenor.scheduling

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Runs tasks later on one daemon thread. */
class Scheduler {
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor {
        Thread(it, "quatenor-scheduler").apply { isDaemon = true }
    }

    fun schedule(delayMillis: Long, task: Runnable) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
    }

    fun shutdown() {
        executor.shutdownNow()
    }
}
