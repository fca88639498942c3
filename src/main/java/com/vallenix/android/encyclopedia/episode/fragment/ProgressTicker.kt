/*
 * Runnable that redraws the task progress bar every 50 ms and stops rescheduling once
 * hasPendingCallback is false.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 进度条定时任务
 *
 */
class ProgressTicker(private val fragment: PediaUnityFragment) : Runnable {
    override fun run() {
        if (fragment.hasPendingCallback) {
            // Elapsed time since resume, clamped: 1200 ms elapsed with accumulatedTime 1000 shows
            // 1000.
            val progress = (System.currentTimeMillis() - fragment.lastResumeTime).coerceIn(
                0L,
                fragment.accumulatedTime
            )

            fragment.binding.unityTaskProgress.progress = progress

            // 每50ms更新一次进度条
            fragment.mainHandler.postDelayed(this, 50)
        }
    }
}
