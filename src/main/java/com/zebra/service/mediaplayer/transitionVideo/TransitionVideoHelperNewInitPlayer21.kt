/*
 * Progress callback that fires the current video's transition callback once playback reaches its
 * offset, logging progress and the transition event.
 */
package com.zebra.service.mediaplayer.transitionVideo

import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import unnamed.BizTagProvider

internal class TransitionVideoHelperNewInitPlayer21(
        private val helper: TransitionVideoHelper,
        private val player: IZBCommonPlayer
) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        BizTagProvider.loggerOf(helper).log(
            "progress:$progress duration:${player.duration} transitionPointOffset:${helper.currentVideo?.offset}"
        )
        BizTagProvider.loggerOf(helper).log("transitionPointOffset position:$progress")
        // The callback is cleared after it runs, so it fires at most once per video; e.g. with
        // offset 3000, progress 2990 does nothing, 3010 fires, and 3050 is skipped because
        // callback is null.
        helper.currentVideo?.takeIf {
            it.callback != null && progress >= it.offset
        }?.let { video ->
            BizTagProvider.loggerOf(helper).log("transitionPointOffset invoke ")
            SlsClog.logToConan(
                    "alphaPlayer/videoPlay/transitionPoint",
                    "videoUrl" to helper.currentVideo?.url
            )
            video.callback?.invoke()
            video.callback = null
        }
    }
}
