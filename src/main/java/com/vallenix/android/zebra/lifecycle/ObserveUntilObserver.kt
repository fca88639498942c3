/*
 * Checks the condition on every onResume and detaches once it returns true. While it returns
 * false, the observer stays attached and checks again on later resumes.
 */
package com.vallenix.android.zebra.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ObserveUntilObserver(
    private val condition: () -> Boolean,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (condition()) {
            lifecycle.removeObserver(this)
        }
    }
}
