package heu.uuid

import com.google.protobuf.ByteString
import heu.plan.IdCodec
import heu.plan.ProcessIdCodec
import java.nio.ByteBuffer
import java.util.UUID

/** An id as 16 bytes: the most, then the least significant bits, big-endian. */
fun IdCodec.toProtoBytes(): ByteString = value.toBytes()

fun ProcessIdCodec.toProtoBytes(): ByteString = value.toBytes()

/** The id in 16 bytes written by toProtoBytes. */
fun ByteString.toUuid(): UUID {
    val buffer = asReadOnlyByteBuffer()
    return UUID(buffer.getLong(), buffer.getLong())
}

private fun UUID.toBytes(): ByteString =
    ByteString.copyFrom(ByteBuffer.allocate(16).putLong(mostSignificantBits).putLong(leastSignificantBits).array())
