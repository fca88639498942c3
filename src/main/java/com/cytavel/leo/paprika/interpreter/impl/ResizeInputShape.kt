/*
 * Wraps an input layer name and a shape as a callable that resizes that named input on a given
 * FixedInterpreter.
 */
package com.cytavel.leo.paprika.interpreter.impl

import org.tensorflow.lite.FixedInterpreter

private class ResizeInputShape(
    private val inputLayerName: String,
    private val shape: IntArray
): (FixedInterpreter) -> Unit {
    override fun invoke(it: FixedInterpreter) {
        it.resizeInput(it.getInputIndex(inputLayerName), shape)
    }
}
