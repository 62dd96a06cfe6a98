package app.chunk

import com.hivemq.pulse.typesystem.CustomTypeBytecode

/**
 * A change to one [CustomTypeBytecode] bundle, keyed by the bundle's own
 * [CustomTypeBytecode.key].
 */
data class CustomTypeBytecodeDelta(
    /**
     * Which bundle.
     */
    val key: CustomTypeBytecode.Key,
    /**
     * The updated bundle, or `null`. When set, its key must equal [key].
     */
    val updated: CustomTypeBytecode?
) {
    init {
        // A null update always passes. Otherwise the keys must match, or construction throws
        // IllegalArgumentException.
        require(updated == null || updated.key == key) {
            "Custom-type delta key mismatch: key=$key, updated.key=${updated?.key}. " +
                "The pair is the bundle's identity, so a delta cannot move a bundle " +
                "from one pair to another."
        }
    }

    /**
     * Takes the key from the bundle itself, so the init check always passes.
     */
    companion object {
        /**
         * Delta that ships a bundle under its own key.
         */
        fun of(bytecode: CustomTypeBytecode) = CustomTypeBytecodeDelta(
            key = bytecode.key,
            updated = bytecode
        )
    }
}
