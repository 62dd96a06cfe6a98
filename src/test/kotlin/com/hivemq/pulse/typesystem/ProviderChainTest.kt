/*
 * Checks ProviderChain, which asks its TypeProviders in order for a class or a serializer and
 * takes the first non-null answer. The Override object answers a single pair. With Override in
 * front, the chain shows both precedence and fall-through to the builtin resolver. Pairs that no
 * provider knows end in UnsupportedOperationException.
 */
package com.hivemq.pulse.typesystem

import heu.builtin.BuiltinTypeResolver
import heu.builtin.bytesFormat
import heu.builtin.dateTimeDatatype
import heu.builtin.int32Format
import heu.builtin.integerDatatype
import com.hivemq.pulse.typesystem.builtin.serializer.IntegerAsUtf8
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.math.BigInteger
import kotlin.time.Instant

class ProviderChainTest {

    /** Answers only Integer/Int32, with the text serializer, to show that it is asked first. */
    private object Override : TypeProvider {
        /**
         * Returning null passes every class lookup on to the next provider.
         */
        override fun findClass(dataType: DataTypeId): Class<*>? = null
        override fun findSerializer(dataType: DataTypeId, serializationFormat: SerializationFormatId): Serializer<*>? =
            if (dataType == integerDatatype && serializationFormat == int32Format) IntegerAsUtf8 else null
    }

    @Test
    fun `builtin resolver answers through the chain`() {
        val chain = ProviderChain.of(BuiltinTypeResolver)
        val int32 = chain.findSerializer(integerDatatype, int32Format)
        // The builtin Int32 serializer writes 1000 (0x3E8) lowest byte first.
        assertArrayEquals(byteArrayOf(0xE8.toByte(), 0x03, 0, 0), serialize(int32, BigInteger.valueOf(1000)))
        assertEquals(Instant::class.java, chain.findClass(dateTimeDatatype))
    }

    @Test
    fun `first provider that answers wins and the rest are still asked`() {
        // withProvider appends, so Override is asked before the builtin resolver.
        val chain = ProviderChain.of(Override).withProvider(BuiltinTypeResolver)
        // The integer/int32 pair now yields Override's text serializer instead of the builtin one.
        assertSame(IntegerAsUtf8, chain.findSerializer(integerDatatype, int32Format))
        assertEquals(Instant::class.java, chain.findClass(dateTimeDatatype))
        // When every provider returns null, the chain throws rather than returning null.
        assertThrows<UnsupportedOperationException> { chain.findSerializer(integerDatatype, bytesFormat) }
        // An empty chain has no provider to ask and throws the same way.
        assertThrows<UnsupportedOperationException> { ProviderChain.empty().findClass(integerDatatype) }
    }
}
