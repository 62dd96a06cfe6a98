package com.hivemq.pulse.im.functions.basic

/** The input value, unchanged (links copy a tag's value to another tag). */
object Identity {
    @JvmStatic
    fun invoke(a: Any): Any = a
}
