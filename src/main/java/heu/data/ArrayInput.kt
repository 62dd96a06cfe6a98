package heu.data

/**
 * An input that holds an ordered run of values of one [DataType].
 */
abstract class ArrayInput {
    abstract fun size(): Int

    abstract fun elements(): List<Datum>

    abstract fun dataType(): DataType
}
