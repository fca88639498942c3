package unnamed

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaQuestionSkip.PediaQuestionSkipView
import com.zebra.video.player.FeatureState
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * 百科 - 跳题 tip: shows the "skip question" tip over the video and hides it once the control view
 * starts playback (VideoInterceptorAdapter.play).
 */
class PediaQuestionSkipFeature : FeatureStateSource {

    private var view: PediaQuestionSkipView? = null

    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> {
        view = PediaQuestionSkipView(videoDelegate.viewContext).also {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            ).apply {
                bottomMargin = ViewUtils.dpToPx(100)
            }
            videoDelegate.addVideoFeatureView(DefaultStateHolder.INSTANCE, it, params)
        }
        // Without a control view the tip stays until the feature is released.
        videoDelegate.featuresManager.getFeature<ControlView>(ControlViewKey)?.bindData(VideoInterceptorAdapter(this))
        return flowOf(FeatureState.Available)
    }

    fun setTipVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun release() {
        view = null
    }
}
