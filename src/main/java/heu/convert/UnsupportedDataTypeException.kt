package heu.convert

// thrown when a wire DataType has no counterpart in DomainDataType
class UnsupportedDataTypeException(
    phrase: String,
) : IllegalStateException(phrase)
