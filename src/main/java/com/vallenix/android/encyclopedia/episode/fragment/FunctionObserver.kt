/*
 * Wraps a plain function as a LiveData Observer, so that two wrappers around equal functions
 * compare equal and hash alike.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.Observer
import unnamed.FunctionDelegateProvider

// 委托给Function的Observer，其equals应该委托给Function的equals
class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionDelegateProvider {
    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a delegate provider, and its delegate must
        // equal this function.
        return other is Observer<*> && other is FunctionDelegateProvider && function == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
