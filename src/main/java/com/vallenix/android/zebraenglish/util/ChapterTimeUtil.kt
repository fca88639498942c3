/*
 * Holds the shared stop time and running total. On first access, it registers the observer that
 * updates them.
 */
package com.vallenix.android.zebraenglish.util

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.network.storage.NetworkStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ChapterTimeUtil {
    var lastStopTime = 0L
    var totalVisibleTime: Long = 0

    init {
        /** 启动时先读取一次server时间*/
        NetworkStore.getInstance().serverTime
        // Object init runs once, so the observer is added once. The add is posted to the main
        // thread because lifecycle observers must be registered there.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(ChapterTimeObserver())
        }
    }
}
