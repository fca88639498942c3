/*
 * Measures the server-clock time from each process stop to the next start and adds it to the
 * shared total. For example, a stop at 1000 followed by a start at 4000 adds 3000.
 */
package com.vallenix.android.zebraenglish.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.network.storage.NetworkStore

class ChapterTimeObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Zero means no stop has been recorded yet, so the first start adds nothing.
        if (ChapterTimeUtil.lastStopTime != 0L) {
            ChapterTimeUtil.totalVisibleTime += NetworkStore.getInstance().serverTime - ChapterTimeUtil.lastStopTime
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ChapterTimeUtil.lastStopTime = NetworkStore.getInstance().serverTime
    }

}
