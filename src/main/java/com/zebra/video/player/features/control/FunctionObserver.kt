/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package com.zebra.video.player.features.control

import androidx.lifecycle.Observer
import unnamed.FunctionDelegateProvider

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionDelegateProvider {

    override fun onChanged(it: T) = function(it)

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal to any observer that also exposes a function delegate, compared by that function, so
     * two wrappers of the same lambda match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionDelegateProvider &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()

}
