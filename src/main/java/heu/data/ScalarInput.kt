package heu.data

/**
 * An input that holds one value.
 */
abstract class ScalarInput {
    abstract fun toDatum(): Datum
}
