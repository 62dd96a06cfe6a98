package heu.service

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

private val logger: Logger = LoggerFactory.getLogger(ServiceBase::class.java)

/**
 * Base for a service that keeps one call open to the server. [start] makes the first connect on
 * the executor; when a call ends or fails, [finishRequest] opens it again on the executor after a
 * short delay, unless the service is closed or the call was already superseded by a newer one.
 */
abstract class ServiceBase(private val executor: ScheduledExecutorService) {

    protected val closed = AtomicBoolean(false)

    private val sequence = AtomicLong(0)

    /** Name of the stream, for logs; subclasses override either this or [getStreamName]. */
    open val name: String
        get() = getStreamName()

    open fun getStreamName(): String = javaClass.simpleName

    abstract fun connect()

    abstract fun cancelSupersededCall(): Boolean

    open fun shutdown() {
        closed.set(true)
    }

    /** Id of the current call; a call captures it when it is opened. */
    fun currentSequence(): Long = sequence.get()

    /** Makes the first connect. */
    fun start() {
        executor.execute { reconnect() }
    }

    /** Called when the call with [id] has ended; opens a new call unless closed or stale. */
    fun finishRequest(id: Long) {
        if (closed.get() || id != sequence.get()) {
            logger.debug("{} stream {} finished; not reconnecting", name, id)
            return
        }
        executor.schedule({ reconnect(id) }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    private fun reconnect(expected: Long = sequence.get()) {
        if (closed.get()) {
            return
        }
        // The sequence moves before connect(), so the new call captures the new id and a late
        // end of the old call is stale.
        if (!sequence.compareAndSet(expected, expected + 1)) {
            return
        }
        cancelSupersededCall()
        try {
            connect()
            logger.debug("{} stream connected", name)
        } catch (e: Exception) {
            logger.debug("Failed to connect {} stream: {}", name, e.message)
            val id = sequence.get()
            executor.schedule({ reconnect(id) }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS)
        }
    }

    private companion object {
        const val RECONNECT_DELAY_MS = 1000L
    }
}
