/*
 * Holds a play-effect event for the fragment's suspending click-zone feedback handler, so run
 * needs a coroutine.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.OptionalString

/**
 * 处理播放特效事件
 *
 */
class PlayEffectAction(
    private val fragment: PediaUnityFragment,
    private val event: OptionalString
) {
    suspend fun run() {
        fragment.onClickZoneFeedback(event)
    }

}
