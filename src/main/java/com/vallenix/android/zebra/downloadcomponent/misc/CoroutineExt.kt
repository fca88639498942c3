/*
 * Queues the callback on the Main dispatcher through GlobalScope and returns at once, without
 * waiting for it to run.
 */
package com.vallenix.android.zebra.downloadcomponent.misc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun runOnUiThread(callback: () -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
        callback()
    }
}
