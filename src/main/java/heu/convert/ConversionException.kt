package heu.convert

// IllegalStateException for a failed conversion, with an optional cause
class ConversionException(
    message: String,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
