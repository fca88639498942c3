/*
 * Suspends the calling coroutine until the cover animation reports its end, turning a callback
 * into a sequential step.
 */
package com.vallenix.android.encyclopedia.episode.activity

import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.resumeSafely

/**
 * 启动课程封面动画任务.
 *
 * @see [suspendCancellableCoroutine]
 */
internal suspend fun PediaCourseCoverActivity.startCoverVideoJob() {
	logger.debug("start cover play job")
	suspendCancellableCoroutine<Unit> { continuation ->
		binding.videoCover.setOnAnimationEnd {
			continuation.resumeSafely(Unit)
		}
		binding.videoCover.start()
	}
	logger.debug("cover play job done")
}
