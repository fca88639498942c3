/*
 * Adds coroutine and LiveData helpers to ViewModels. Each helper that needs a scope casts the
 * implementer to ViewModel, so calling one from a class that is not a ViewModel throws
 * ClassCastException.
 */
package com.vallenix.android.zebra.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

interface IViewModel : FlowEmitter {

    /**
     * [SharedFlow] 消息发送, 在UI线程发送
     */
    fun <T> emitUI(flow: SharedFlow<T>, value: T) {
        (this as ViewModel).viewModelScope.launch {
            emit(flow, value)
        }
    }

    fun <T> Flow<T>.toStateFlow(value: T): StateFlow<T> {
        // The given value is the initial state until upstream emits; upstream keeps running for 5
        // seconds after the last subscriber leaves.
        return this.stateIn((this@IViewModel as ViewModel).viewModelScope, SharingStarted.WhileSubscribed(5000), value)
    }

    /**
     * 仅当为 [MutableLiveData] 时同步设置值
     */
    fun <T> LiveData<T>.setLiveData(value: T?) {
        // Read-only LiveData silently ignores the value.
        if (this is MutableLiveData) {
            // setValue must be called on the main thread.
            setValue(value)
        }
    }

    /**
     * 仅当为 [MutableLiveData] 时异步投递值
     */
    fun <T> LiveData<T>.postLiveData(value: T?) {
        if (this is MutableLiveData) {
            // postValue can be called from any thread; if several posts happen before the main
            // thread runs, only the last value is delivered.
            postValue(value)
        }
    }
}
