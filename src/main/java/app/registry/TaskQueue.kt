package app.registry

import app.exec.ExecutorListener
import app.plan.OperatorDefinition
import app.plan.SubQueryPlan
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The coordinator's command inbox: a lock-guarded FIFO queue fed by [offer]
 * and drained by [take]. Executor callbacks are enqueued as
 * [QueueCommand.RunningCommand] and [QueueCommand.FailedCommand] commands.
 */
class TaskQueue : ExecutorListener {

  /**
   * A command queued for the coordinator.
   */
  sealed interface QueueCommand {
    /** A queued start of [subQueryPlan]. */
    data class StartCommand(val subQueryPlan: SubQueryPlan) : RefCommand {
      /**
       * The ref is computed once from the plan's query and plan ids when the command is built.
       */
      override val ref: OperatorDefinition = OperatorDefinition(subQueryPlan.queryId, subQueryPlan.planId)
    }

    /** A queued ref-only stop admission. */
    data class StopCommand(override val ref: OperatorDefinition) : RefCommand

    sealed interface RefCommand : QueueCommand {
      /** The `(queryId, planId)` ref the command targets. */
      val ref: OperatorDefinition
    }

    /** The executor reports [ref] as running. */
    data class RunningCommand(override val ref: OperatorDefinition) : RefCommand

    /** The executor reports [ref] as failed with a [diagnostic]. */
    data class FailedCommand(override val ref: OperatorDefinition, val diagnostic: String) : RefCommand

    /** Request a reconciliation pass. */
    data object ReconcileCommand : QueueCommand
  }

  private val lock = ReentrantLock()
  private val condition = lock.newCondition()
  private val queue = ArrayDeque<QueueCommand>()
  private var closed = false

  /** Offer [command] unless the queue is closed; returns `true` if accepted. */
  fun offer(command: QueueCommand): Boolean = lock.withLock {
    // After close, commands are refused and the caller gets false.
    if (closed) false else {
      queue.addLast(command)
      // One command was added, so waking one waiting taker is enough.
      condition.signal()
      true
    }
  }

  /** Take the next command, blocking until one arrives or the queue is closed-and-drained (`null`). */
  fun take(): QueueCommand? = lock.withLock {
    // The loop re-checks after every wakeup, and interrupting the taker does not end the wait.
    while (queue.isEmpty() && !closed) condition.awaitUninterruptibly()
    // This is null only when the queue is both closed and empty.
    queue.removeFirstOrNull()
  }

  /** Close the queue: no further [offer] is accepted; [take] returns what remains, then `null`. */
  fun close() {
    lock.withLock {
      closed = true
      // Wakes every blocked taker so each sees closed and drains or returns null.
      condition.signalAll()
    }
  }

  override fun markRunning(ref: OperatorDefinition) {
    // Once the queue is closed, this callback is dropped because the result of offer is ignored.
    offer(QueueCommand.RunningCommand(ref))
  }

  override fun markFailed(ref: OperatorDefinition, diagnostic: String) {
    offer(QueueCommand.FailedCommand(ref, diagnostic))
  }

}
