/*
 * Adds an "add to course" overlay to the video player, pinned to the bottom-start corner.
 * featureStates must run first: it stores the delegate, controller and ControlView feature, builds
 * and attaches the view, wires the click, and starts a 60-second timer that reveals the button.
 * showSuccessAndHide swaps to the success state and hides the overlay after one second. Both
 * timers run in the player's coroutine scope.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaAddToCourse

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.zebra.video.player.FeatureState
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZebraVideoPlayController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.ControlView
import unnamed.ControlViewKey
import unnamed.DefaultStateHolder
import unnamed.FeatureStateSource
import unnamed.ViewUtils
import unnamed.click

class PediaAddToCourseFeature(
    private val onAddToCourseClick: () -> Unit,
) : FeatureStateSource {

    /**
     * Null until featureStates builds it; others may read it but only this class assigns it.
     */
    var view: PediaAddToCourseView? = null
        private set
    /**
     * Set in featureStates; calling showSuccessAndHide before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoDelegate: VideoViewDelegate
    private var visibilityCheckJob: Job? = null
    private var successHideJob: Job? = null
    private lateinit var playerController: ZebraVideoPlayController
    /**
     * Null if the features manager has no ControlView; then the button is shown with false and
     * bindData is skipped.
     */
    private var playStateFeature: ControlView? = null

    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> {
        this.videoDelegate = videoDelegate
        playerController = videoDelegate.playerController
        playStateFeature = videoDelegate.featuresManager.getFeature<ControlView>(ControlViewKey)
        this.view = PediaAddToCourseView(videoDelegate.viewContext).apply {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.START or Gravity.BOTTOM
            ).apply {
                marginStart = ViewUtils.dpToPx(16)
                bottomMargin = ViewUtils.dpToPx(100)
            }
            videoDelegate.addVideoFeatureView(DefaultStateHolder.INSTANCE, this, params)
        }

        // 监听点击事件
        view?.click {
            // Only the pre-add state reacts, so taps while the success view shows do nothing.
            if (view?.binding?.beforeAddToCourseView?.visibility == View.VISIBLE) {
                // 点击加入课程后的逻辑
                onAddToCourseClick()
                this@PediaAddToCourseFeature.videoDelegate.statistics?.recordVideoId("first")
            }
        }
        // 设置60秒后显示"加入课程"按钮的任务
        visibilityCheckJob?.cancel()
        visibilityCheckJob = videoDelegate.playerScope.launch {
            delay(60_000)
            // isReady() == true turns a missing ControlView into false.
            view?.showAddToCourse(playStateFeature?.isReady() == true)
            this@PediaAddToCourseFeature.videoDelegate.statistics?.recordVideoUrl("first")
        }
        playStateFeature?.bindData { showSuccessAndHide() }
        return flowOf(FeatureState.Available)
    }

    // 显示成功状态并1秒后自动隐藏
    fun showSuccessAndHide() {
        view?.let {
            it.binding.beforeAddToCourseView.visibility = View.GONE
            it.binding.afterAddToCourseView.visibility = View.VISIBLE
        }
        // Restarting the job lets each success call get a full second before hiding.
        successHideJob?.cancel()
        successHideJob = videoDelegate.playerScope.launch {
            delay(1000)
            // Hides the whole container, not just the success view.
            view?.binding?.addToCourseView?.visibility = View.GONE
        }
    }

    override fun release() {
        /*do nothing*/
    }
}
