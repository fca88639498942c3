/*
 * Wraps a Kotlin function as a LiveData Observer, and two wrappers of the same function instance
 * compare equal and hash alike.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter whose delegate is the same function
        // object, matching hashCode below.
        return other is Observer<*> && other is FunctionAdapter &&
                function == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(o: T) {
        function(o)
    }
}
