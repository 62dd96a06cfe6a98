/*
 * Resolves a function identifier string to one of the basic or window-aggregation function
 * classes. It then uses reflection to find that class's public method named invoke whose parameter
 * types exactly match the given class array. The lookup runs once, at construction, and the Method
 * is kept. Each later invoke call only spreads the inputs into a reflective call with no receiver,
 * which requires the target method to be static. Exceptions thrown by the function itself are
 * unwrapped before they reach the caller.
 */
package com.hivemq.pulse.im.functions

import com.hivemq.pulse.im.functions.aggregation.Count
import com.hivemq.pulse.im.functions.aggregation.ExponentialMovingAverage
import com.hivemq.pulse.im.functions.aggregation.First
import com.hivemq.pulse.im.functions.aggregation.Last
import com.hivemq.pulse.im.functions.aggregation.MaxWindowFunc
import com.hivemq.pulse.im.functions.aggregation.MedianFunc
import com.hivemq.pulse.im.functions.aggregation.MinWindowFunc
import com.hivemq.pulse.im.functions.aggregation.ProductWindowFunc
import com.hivemq.pulse.im.functions.aggregation.SimpleMovingAverage
import com.hivemq.pulse.im.functions.aggregation.StdDev
import com.hivemq.pulse.im.functions.aggregation.SumWindowFunc
import com.hivemq.pulse.im.functions.aggregation.Variance
import com.hivemq.pulse.im.functions.basic.Absolute
import com.hivemq.pulse.im.functions.basic.Division
import com.hivemq.pulse.im.functions.basic.Identity
import com.hivemq.pulse.im.functions.basic.Max
import com.hivemq.pulse.im.functions.basic.Min
import com.hivemq.pulse.im.functions.basic.Minus
import com.hivemq.pulse.im.functions.basic.Product
import com.hivemq.pulse.im.functions.basic.Sum

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Construction fails with IllegalArgumentException for an unknown identifier, or with
 * NoSuchMethodException when the chosen class has no public invoke with exactly these parameter
 * types.
 */
class Function(identifier: String, parameter: Array<Class<*>>) {
    private val functionMethod: Method

    init {
        val functionClass: Class<*> = when (identifier) {
            // basic
            "hivemq.computation.basic.product" -> Product::class.java
            "hivemq.computation.basic.abs" -> Absolute::class.java
            "hivemq.computation.basic.max" -> Max::class.java
            "hivemq.computation.basic.min" -> Min::class.java
            "hivemq.computation.basic.sum" -> Sum::class.java
            "hivemq.computation.basic.minus" -> Minus::class.java
            "hivemq.computation.basic.identity" -> Identity::class.java
            "hivemq.computation.basic.division" -> Division::class.java
            // window aggregations
            "hivemq.computation.aggregation.variance" -> Variance::class.java
            "hivemq.computation.aggregation.product" -> ProductWindowFunc::class.java
            "hivemq.computation.aggregation.median" -> MedianFunc::class.java
            "hivemq.computation.aggregation.stddev" -> StdDev::class.java
            "hivemq.computation.aggregation.last" -> Last::class.java
            "hivemq.computation.aggregation.ema" -> ExponentialMovingAverage::class.java
            "hivemq.computation.aggregation.max" -> MaxWindowFunc::class.java
            "hivemq.computation.aggregation.min" -> MinWindowFunc::class.java
            "hivemq.computation.aggregation.sma" -> SimpleMovingAverage::class.java
            "hivemq.computation.aggregation.sum" -> SumWindowFunc::class.java
            "hivemq.computation.aggregation.count" -> Count::class.java
            "hivemq.computation.aggregation.first" -> First::class.java
            else -> {
                throw IllegalArgumentException("Unknown function '$identifier'")
            }
        }
        // When a class has several invoke overloads, the parameter classes pick which one is used;
        // getMethod also searches public methods inherited from supertypes.
        functionMethod = functionClass.getMethod("invoke", *parameter)
    }


    fun invoke(inputs: Array<Any?>): Any {
        try {
            // A null receiver works only for static methods. Inputs must match the parameter count
            // and types, or Method.invoke throws IllegalArgumentException; a null result raises
            // NullPointerException through !!.
            return functionMethod.invoke(null, *inputs)!!
        } catch (e: InvocationTargetException) {
            // Rethrows the function's own exception instead of the reflection wrapper, so callers
            // see, for example, an arithmetic error directly; the wrapper itself is thrown only
            // when it has no cause.
            throw e.cause ?: e
        }
    }
}
