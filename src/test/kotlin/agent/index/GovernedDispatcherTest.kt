/*
 * Checks how GovernedDispatcher routes a datapoint update, using a handler stub that accepts
 * topics by prefix, records each topic it handles and completes at once. The first handler in list
 * order whose prefix matches must be the only one to get the update. An update that no handler
 * accepts must return a future that fails with IllegalStateException.
 */
package agent.index

import app.data.DataPoint
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GovernedDispatcherTest {

    /**
     * Test double: accepts a datapoint when its topic starts with prefix, and appends the topic to
     * handled for each update it gets.
     */
    private class Handler(val prefix: String) : MessageHandler {
        val handled = ArrayList<String>()
        override fun accepts(dataPoint: DataPoint) = dataPoint.topic.startsWith(prefix)
        override fun handle(update: GovernedMessage.DatapointUpdate): CompletableFuture<Void> {
            handled.add(update.datapoint.topic)
            return CompletableFuture.completedFuture(null)
        }
    }

    @Test
    fun `first accepting handler gets the message, none accepting fails the future`() {
        val other = Handler("other/")
        val first = Handler("plant/")
        val second = Handler("plant/")
        // other comes first but does not match "plant/", so it shows that order alone does not
        // pick a handler; first and second share a prefix, so the list order decides between them.
        val dispatcher = GovernedDispatcher(listOf(other, first, second))

        dispatcher.dispatch(GovernedMessage.DatapointUpdate(DataPoint("plant/temp", byteArrayOf(1)))).get()
        assertEquals(listOf("plant/temp"), first.handled)
        assertTrue(second.handled.isEmpty() && other.handled.isEmpty())

        // "site/x" matches neither prefix, so the failure shows up only when the returned future
        // is read, wrapped in an ExecutionException.
        val failed = dispatcher.dispatch(GovernedMessage.DatapointUpdate(DataPoint("site/x", byteArrayOf(1))))
        val error = assertThrows<ExecutionException> { failed.get() }
        assertTrue(error.cause is IllegalStateException)
    }
}
