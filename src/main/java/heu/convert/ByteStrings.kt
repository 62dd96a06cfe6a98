/*
 * Converts UUIDs and instants to and from their protobuf messages field for field, so converting a
 * value out and back yields it unchanged; each method is a stateless static helper.
 */
package heu.convert

import agent.capabilities.ProtoUuid
import com.google.protobuf.Timestamp
import java.time.Instant
import java.util.UUID

/**
 * Conversions between UUIDs/instants and their proto messages (UuidProto as most/least
 * significant bits, google.protobuf.Timestamp).
 */
object ByteStrings {

    @JvmStatic
    fun toProtoUuid(uuid: UUID): ProtoUuid = ProtoUuid.newBuilder()
        .setMostSignificantBits(uuid.mostSignificantBits)
        .setLeastSignificantBits(uuid.leastSignificantBits)
        .build()

    @JvmStatic
    fun toUuid(proto: ProtoUuid): UUID = UUID(proto.mostSignificantBits, proto.leastSignificantBits)

    @JvmStatic
    fun toTimestamp(instant: Instant): Timestamp = Timestamp.newBuilder()
        .setSeconds(instant.epochSecond)
        .setNanos(instant.nano)
        .build()

    /**
     * Nanos go in as an adjustment, so seconds 5 with nanos -1 becomes 4.999999999 seconds.
     */
    @JvmStatic
    fun toInstant(timestamp: Timestamp): Instant = Instant.ofEpochSecond(timestamp.seconds, timestamp.nanos.toLong())
}
