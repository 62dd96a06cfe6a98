package heu.data

/**
 * Element type of an [ArrayInput].
 */
enum class DataType {
    BIG_INT,
    BIG_DECIMAL,
    DATETIME,
}
