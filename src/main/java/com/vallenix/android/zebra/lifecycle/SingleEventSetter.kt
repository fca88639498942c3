package com.vallenix.android.zebra.lifecycle

import unnamed.ObservableState

/**
 * Writes each invoked value into the state. this.result refers to the field that the parameter
 * shadows.
 */
private class SingleEventSetter<R>(
    private val result: ObservableState<R>
) : (R) -> Unit {
    override fun invoke(result: R) {
        this.result.value = result
    }
}
