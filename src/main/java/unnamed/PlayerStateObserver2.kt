/*
 * Tracks one video's playback from player state changes and reports progress analytics when
 * playback ends. READY stores the duration in the shared LongRef, PLAYING stamps the start time on
 * the fragment's session params, and PAUSE calls updateElapsed. IDLE, STOPPED and PLAYCOMPLETE log
 * events and then call updateElapsed. Event names depend on whether the page scene is the sale
 * course.
 */
package unnamed

import androidx.lifecycle.Observer
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerVideoFragment
import com.zebra.service.mediaplayer.core.state.State
import kotlin.jvm.internal.Ref

class PlayerStateObserver2(private val duration: Ref.LongRef,
                           private val fragment: SaleCourseBannerVideoFragment,) : Observer<State> {

    override fun onChanged(state: State) {
        val fragment = fragment
        val sessionData = fragment.videoPlayerParams

        when (state) {
            State.READY -> {
                // Without a play controller, 0 is stored.
                duration.element = fragment.getPlayController()?.duration ?: 0L
            }

            State.PLAYING -> {
                sessionData?.startTime = System.currentTimeMillis()
            }

            State.PAUSE -> {
                sessionData?.updateElapsed()
            }
            State.IDLE,
            State.STOPPED,
            State.PLAYCOMPLETE -> {
                if (sessionData != null) {
                    // playprocess carries the duration stored at READY. For example, a 60-second
                    // clip reports 60000, or 0 if READY never supplied a value.
                    val elapsed = duration.element
                    // 上报播放进度
                    val isCommerce = sessionData.pageScene == UsePageScene.SaleCourse
                    // The sale-course scene uses the commerce event name; any other scene uses the
                    // list-page one.
                    if (isCommerce) {
                        // extraParams is an optional supplier invoked for each event, with its
                        // pairs spread after the fixed ones; when absent, nothing extra is added.
                        Analytics.log(
                            "/event/CommerceIntroWechat/Video/process",
                            "videourl" to sessionData.videoUrl,
                            "playprocess" to elapsed,
                            *(sessionData.extraParams?.invoke() ?: emptyArray())
                        )
                    } else {
                        Analytics.log(
                            "/event/PedialistPageIntroduction/Video/process",
                            "videourl" to sessionData.videoUrl,
                            "playprocess" to elapsed,
                            *(sessionData.extraParams?.invoke() ?: emptyArray())
                        )
                    }
                    // Only the commerce scene also gets an end event, sent after its progress
                    // event.
                    if (isCommerce) {
                        Analytics.log(
                            "/event/CommerceIntroWechat/Video/end",
                            "videourl" to sessionData.videoUrl,
                            "playprocess" to elapsed,
                            *(sessionData.extraParams?.invoke() ?: emptyArray())
                        )
                    }
                    sessionData.updateElapsed()
                }
            }

            else -> {
            }
        }
    }
}
