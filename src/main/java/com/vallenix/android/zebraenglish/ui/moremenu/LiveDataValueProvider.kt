/*
 * A function object that returns the wrapped LiveData's current value, which is null until a value
 * is set.
 */
package com.vallenix.android.zebraenglish.ui.moremenu

import androidx.lifecycle.LiveData

private class LiveDataValueProvider(private val liveData: LiveData<List<Any>>) : () -> List<Any>? {
    override fun invoke(): List<Any>? = liveData.value
}
