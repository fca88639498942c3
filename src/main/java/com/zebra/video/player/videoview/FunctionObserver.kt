/*
 * Adapts a plain function into an androidx Observer that forwards each value to it and exposes
 * that function as its delegate.
 */
package com.zebra.video.player.videoview

import androidx.lifecycle.Observer
import unnamed.FunctionDelegateProvider

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionDelegateProvider {
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both depend only on the wrapped function.
        return (other is Observer<*>) && (other is FunctionDelegateProvider) && function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()


    override fun onChanged(value: T) {
        return function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
