/*
 * Keeps one Birth per source in a concurrent map. The registry calls handleMessage after
 * shouldAccept, and handle routes each parsed message by its type to record, touch or removal.
 * listTopics, getTopicInfo, deleteTopics and the MessageHandlerQuery sources all read or change
 * that same map. A Birth holds its raw metrics and builds named schemas from an alias map, so
 * refresh can rename metrics without waiting for a new birth.
 */
package quatenor.handler

import app.data.DataPoint
import app.discovery.Item
import app.discovery.ParsedSchema
import app.subscriptions.Handler
import com.codahale.metrics.Counter
import com.codahale.metrics.MetricRegistry
import heu.payload.SparkplugPayload
import heu.quatenor2.quatenorPayloadDatatype
import heu.quatenor2.quatenorPayloadFormat
import heu.serializer.quatenor.QuatenorPayloadSerializer
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.LoggerFactory
import quatenor.topic.MessageType
import quatenor.topic.QuatenorTopic
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * record drops the birth of a new source once 10,000 are kept; priority 0 is handed to the
 * registry as Handler.priority.
 */
object MessageHandlerDefaults {
    fun settings() = MessageHandler.Settings(maxBirths = 10_000, priority = 0)
}

/**
 * Discovers Quatenor edge nodes and devices while [enabled]: it keeps the latest birth of each
 * (topic, time, metric schema) and counts the messages that follow it; a death drops the births
 * it ends. In the subscription registry it takes every Quatenor topic ahead of the topic cache.
 * Metrics a birth gives no name are named from the model's aliases for the topic.
 */
class MessageHandler(
    private val settings: Settings,
    metrics: MetricRegistry,
    private val enabled: () -> Boolean,
    dataPublisher: DataPublisher,
    private val aliasesForTopic: (String) -> Map<Long, String>,
) : Handler {

    /**
     * maxBirths counts sources, not messages: at the limit, a new birth for a source already kept
     * still replaces the old one.
     */
    data class Settings(val maxBirths: Int, val priority: Int)

    data class MetricSchema(val name: String?, val alias: Long?, val datatype: Int?)

    /**
     * count starts at 1 for the birth message itself, and lastSeen starts at the birth's own time.
     */
    class Birth(val topic: String, val birthTimestamp: Long, private val raw: List<SparkplugPayload.Metric>) {
        private val messages = AtomicInteger(1)
        private val lastSeenAt = AtomicLong(birthTimestamp)

        /**
         * The list is replaced whole by name(), never changed in place, so readers on other
         * threads see either the old list or the new one.
         */
        @Volatile
        var metrics: List<MetricSchema> = emptyList()
            private set

        val count: Int get() = messages.get()
        val lastSeen: Long get() = lastSeenAt.get()

        /**
         * lastSeen keeps the larger time, so a late message does not move it back: lastSeen 500
         * then touch(300) leaves 500, with count one higher.
         */
        internal fun touch(timestamp: Long) {
            messages.incrementAndGet()
            lastSeenAt.updateAndGet { maxOf(it, timestamp) }
        }

        /**
         * A metric's own name wins; otherwise its alias is looked up. With aliases {7: "temp"},
         * alias 7 becomes "temp", while alias 9 gets a null name.
         */
        internal fun name(aliases: Map<Long, String>) {
            metrics = raw.map { MetricSchema(it.name ?: it.alias?.let(aliases::get), it.alias, it.datatype) }
        }
    }

    /**
     * Keyed by topic.source, while each Birth holds the full message topic; lookups by full topic
     * therefore scan the values.
     */
    private val births = ConcurrentHashMap<String, Birth>()
    private val birthCounter: Counter = metrics.counter("com.hivemq.pulse.agent.quatenor.births.counter")
    private val droppedCounter: Counter = metrics.counter("com.hivemq.pulse.agent.quatenor.births.dropped.counter")

    override val priority: Int = settings.priority

    fun handle(message: DataPoint) {
        if (!enabled()) return
        val topic = QuatenorTopic.parse(message.topic) ?: return
        when (topic.messageType) {
            MessageType.NBIRTH, MessageType.DBIRTH -> record(topic, message)
            // Data for a source with no kept birth is ignored, not recorded.
            MessageType.NDATA, MessageType.DDATA -> births[topic.source]?.touch(message.timestamp)
            // Removes the edge node's key and every key that starts with it plus '/': for edgeNode
            // "g/n", this drops "g/n" and "g/n/d1" but not "g/n2".
            MessageType.NDEATH -> births.keys.removeIf { it == topic.edgeNode || it.startsWith(topic.edgeNode + "/") }
            MessageType.DDEATH -> births.remove(topic.source)
            else -> Unit
        }
    }

    private fun record(topic: QuatenorTopic, message: DataPoint) {
        if (births.size >= settings.maxBirths && !births.containsKey(topic.source)) {
            droppedCounter.inc()
            return
        }
        // An unreadable birth is logged and skipped; it adds no entry and no count.
        val payload = try {
            QuatenorPayloadSerializer.deserialize(message.payload)
        } catch (e: Exception) {
            log.debug("Ignoring unreadable Quatenor birth on {}", message.topic, e)
            return
        }
        // The payload's timestamp is used when present, and the message time otherwise.
        val birth = Birth(message.topic, payload.timestamp ?: message.timestamp, payload.metrics)
        birth.name(aliasesForTopic(message.topic))
        // Replaces any earlier birth of the same source, which resets its count to 1.
        births[topic.source] = birth
        birthCounter.inc()
    }

    /** Names the births' metrics again from the model's current aliases. */
    fun refresh() {
        births.values.forEach { it.name(aliasesForTopic(it.topic)) }
    }

    fun births(): List<Birth> = births.values.sortedBy { it.topic }

    /**
     * Matches the full topic, not the source key.
     */
    fun birth(topic: String): Birth? = births.values.firstOrNull { it.topic == topic }

    fun birthCount(): Int = births.size

    override fun shouldAccept(dataPoint: DataPoint): Boolean = enabled() && QuatenorTopic.parse(dataPoint.topic) != null

    override fun handleMessage(dataPoint: DataPoint) = handle(dataPoint)

    override fun listTopics(): List<Item> = births().map { Item(it.topic, quatenorPayloadDatatype, quatenorPayloadFormat) }

    /** The birth's metric schema, as a JSON array, is the topic's one entry. */
    override fun getTopicInfo(topic: String): ParsedSchema? {
        val birth = birth(topic) ?: return null
        val schema = JSONArray(
            birth.metrics.map { metric ->
                JSONObject().put("name", metric.name).put("alias", metric.alias).put("datatype", metric.datatype)
            },
        )
        return ParsedSchema(
            birth.topic,
            birth.count,
            Instant.ofEpochMilli(birth.birthTimestamp),
            Instant.ofEpochMilli(birth.lastSeen),
            listOf(ParsedSchema.Entry(quatenorPayloadDatatype, quatenorPayloadFormat, schema.toString())),
        )
    }

    override fun deleteTopics(topicSet: Set<String>) {
        // Matches full birth topics, as listTopics reports them.
        births.values.removeIf { it.topic in topicSet }
    }

    /** Births are only dropped by deaths, deletes and the limit. */
    override fun purge() = Unit

    override fun shutdown() = births.clear()

    private companion object {
        val log = LoggerFactory.getLogger(MessageHandler::class.java)
    }
}
