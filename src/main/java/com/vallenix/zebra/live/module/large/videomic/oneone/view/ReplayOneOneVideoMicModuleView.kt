/*
 * Shows the student's video during a one-on-one mic replay. It inflates the student video layout
 * into the given FrameLayout, creates a TextureViewRenderer through the engine's render factory,
 * and switches among four looks (connecting, streaming, camera closed, student absent) as the
 * presenter calls the contract methods. A private anonymous helper owns the spinner, the mask and
 * the name label, while the inner CollapseIconAbstract animates the info container's height when
 * the user collapses or expands it. After the first layout pass, ensureVideoViewAspect fixes the
 * container at 4:3 and hands its height to the collapse helper, which skips height animation until
 * it has that height.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.vallenix.engine.sdk.api.VideoRenderConfig
import com.vallenix.engine.sdk.api.VideoRenderViewFactory
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.databinding.ConanliveLayoutLarge1v1ReplayStudentVideoBinding
import com.vallenix.zebra.live.module.large.videomic.oneone.OneoneMicVideoContract
import com.vallenix.zebra.live.util.FastClickRecognizer
import org.webrtc.TextureViewRenderer
import unnamed.LineHelper

class ReplayOneOneVideoMicModuleView(
        val rootView: FrameLayout
) : OneoneMicVideoContract.IReplayModuleView {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of rootView during
     * construction.
     */
    val binding = ConanliveLayoutLarge1v1ReplayStudentVideoBinding.inflate(
            LayoutInflater.from(rootView.context), rootView, true
    )

    /**
     * Has no initializer and is assigned in the init block, which runs during construction before
     * any caller can reach the getter.
     */
    private var videoView: TextureViewRenderer

    override fun getVideoView(): TextureViewRenderer = videoView

    /**
     * Stays null until setPresenter is called, and click events are dropped while it is null.
     */
    var micPresenter: OneoneMicVideoContract.IReplayPresenter? = null

    /**
     * Its public functions can be called from outside the object only because a private property
     * keeps the anonymous object's type.
     */
    private val videoViewAbstract = object {
        // Creation waits until first use, which is the connecting state set by init. One full turn
        // takes 1000 ms and repeats until cancelled; for example, an animatedValue of 0.25 gives
        // 90 degrees.
        private val loadingAnimator: ValueAnimator by lazy {
            ValueAnimator.ofFloat(0f, 1f).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 1000L
                interpolator = LinearInterpolator()
                addUpdateListener { animation: ValueAnimator ->
                    binding.studentVideoLoadingIcon.rotation = 360 * (animation.animatedValue as Float)
                }
            }
        }

        private fun hideStudentVideoClosedStatusMask() {
            binding.studentVideoInfoMask.visibility = View.GONE
        }

        private fun hideStudentVideoLoading() {
            binding.studentVideoLoadingFrame.visibility = View.GONE
            if (loadingAnimator.isRunning) {
                loadingAnimator.cancel()
            }
        }

        // Only clears the name label's background, and the renderer itself stays in the container
        // in every state.
        private fun hideStudentVideoView() {
            binding.studentName.setBackgroundResource(0)
        }

        private fun showStudentVideoClosedStatusMask() {
            binding.studentVideoInfoMask.visibility = View.VISIBLE
        }

        private fun showStudentVideoLoading() {
            binding.studentVideoLoadingFrame.visibility = View.VISIBLE
            if (!loadingAnimator.isRunning) {
                loadingAnimator.start()
            }
        }

        private fun showStudentVideoView() {
            binding.studentName.setBackgroundResource(R.drawable.conanlive_teacher_name_bg)
        }

        fun init() {
            // The spinner only runs while the view is in a window and resumes on re-attach.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Restarts only if the loading frame is still visible, so re-attaching in a
                    // non-loading state leaves the spinner stopped.
                    if (binding.studentVideoLoadingFrame.visibility == View.VISIBLE && !loadingAnimator.isRunning) {
                        loadingAnimator.start()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    loadingAnimator.cancel()
                }
            })
            // Every new view starts in the connecting state with the spinner running.
            setVideoViewToConnecting()
        }

        // Differs from the student-absent state only in the placeholder image.
        fun setVideoViewToClosed() {
            showStudentVideoClosedStatusMask()
            binding.studentVideoPlaceholderImg.setImageResource(R.drawable.conanlive_teacher_video_closed)
            hideStudentVideoView()
            hideStudentVideoLoading()
        }

        // Leaves the placeholder image as it was, which is not visible because the mask that holds
        // it is hidden.
        fun setVideoViewToConnecting() {
            showStudentVideoLoading()
            hideStudentVideoClosedStatusMask()
            hideStudentVideoView()
        }

        fun setVideoViewToStreaming() {
            showStudentVideoView()
            hideStudentVideoClosedStatusMask()
            hideStudentVideoLoading()
        }

        fun setVideoViewToStudentAbsent() {
            showStudentVideoClosedStatusMask()
            binding.studentVideoPlaceholderImg.setImageResource(R.drawable.conanlive_large_1v1_replay_student_absent)
            hideStudentVideoView()
            hideStudentVideoLoading()
        }

        fun updateStudentName(name: String) {
            binding.studentName.text = name
        }
    }

    private val collapseIconAbstract = CollapseIconAbstract()

    init {
        // If the factory returns anything other than a TextureViewRenderer, this cast throws
        // ClassCastException and construction fails.
        videoView = (VideoRenderViewFactory.CreateRenderer(
                rootView.context,
                VideoRenderConfig.Build().createRectangleRenderer()
        ) as TextureViewRenderer)
        binding.studentVideoContainer.addView(videoView)
        // Posted so that it runs after layout, because the root width is still 0 during
        // construction.
        binding.root.post {
            ensureVideoViewAspect()
        }
        videoViewAbstract.init()
        collapseIconAbstract.init()
    }

    // Sizes the video container to 4:3 based on the root width.
    private fun ensureVideoViewAspect() {
        val videoContainer = binding.studentVideoContainer
        val lp = videoContainer.layoutParams
        // Without layout params the method returns early, so the collapse helper keeps its
        // unmeasured sentinel and never animates height.
        if (lp == null) {
            return
        }
        // Integer division rounds the width down to a multiple of 4 so the 3/4 height is exact;
        // for example, a root width of 1030 gives 257, which gives 1028 by 771.
        val width = (binding.root.width / 4)
        val newWidth = width * 4
        val newHeight = width * 3
        LogUtils.d(buildString {
            append("VideoMicView---ensureVideoViewAspect ")
            append(
                    lp.width, " ", lp.height, "  ", newWidth, "  ", newHeight, videoContainer.width, " ", videoContainer.height
            )
        })
        if (lp.width != newWidth || lp.height != newHeight) {
            lp.width = newWidth
            lp.height = newHeight
        }
        // The params are reassigned even when nothing changed, which still requests a new layout.
        videoContainer.layoutParams = lp
        // Assigning this runs the setter, which recomputes the icon shelf offset from the new
        // height.
        collapseIconAbstract.lastRecordedVideoViewHeight = newHeight
    }

    override fun setPresenter(presenter: OneoneMicVideoContract.IReplayPresenter?) {
        micPresenter = presenter
    }

    override fun setStudentName(name: String) {
        videoViewAbstract.updateStudentName(name)
    }

    override fun setVideoStatusToCameraClosed() {
        videoViewAbstract.setVideoViewToClosed()
    }

    override fun setVideoStatusToLoading() {
        videoViewAbstract.setVideoViewToConnecting()
    }

    override fun setVideoStatusToPlaying() {
        videoViewAbstract.setVideoViewToStreaming()
    }

    override fun setVideoStatusToStudentAbsent() {
        videoViewAbstract.setVideoViewToStudentAbsent()
    }

    inner class CollapseIconAbstract {
        /**
         * Set at the start of collapse or expand and cleared in the end callback, so taps during
         * an animation are ignored.
         */
        internal var inAnimation = false
        private val fastClickRecognizer = FastClickRecognizer()
        private val animationDurationInMs = 500L
        private var iconShelfTopTranslate = 0

        /**
         * Int.MAX_VALUE means not yet measured, and the initializer does not run the setter. For a
         * height of 771, the shelf offset is (771 / 123 * 12).toInt() = 75.
         */
        var lastRecordedVideoViewHeight: Int = Int.MAX_VALUE
            set(value) {
                field = value
                setIconShelfTopTranslate(
                        (value / 123F * 12).toInt()
                )
            }

        var expanded = true
            private set

        /**
         * Runs from 1 to 0, and the callback runs only in onAnimationEnd, after the last height
         * update.
         */
        private fun animCollapse(function: () -> Unit) {
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.duration = animationDurationInMs
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    function()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addUpdateListener { valueAnimator: ValueAnimator ->
                changeVideoViewHeightDuringAnimation(valueAnimator.animatedValue as Float)
            }
            animator.start()
        }

        private fun animExpand(function: () -> Unit) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = animationDurationInMs
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    function()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addUpdateListener { valueAnimator: ValueAnimator ->
                changeVideoViewHeightDuringAnimation(valueAnimator.animatedValue as Float)
            }
            animator.start()
        }

        /**
         * Fraction 1 gives the full height and fraction 0 gives the shelf offset, not zero. With a
         * height of 771, an offset of 75 and a fraction of 0.5, the height is (696 * 0.5) + 75 =
         * 423. The icon turns from 0 to 180 degrees as the container collapses.
         */
        private fun changeVideoViewHeightDuringAnimation(fraction: Float) {
            if (lastRecordedVideoViewHeight != Int.MAX_VALUE) {
                binding.studentVideoInfoContainer.apply {
                    layoutParams = layoutParams.apply {
                        height = ((lastRecordedVideoViewHeight - iconShelfTopTranslate) * fraction).toInt() + iconShelfTopTranslate
                    }
                }
            }
            binding.liveLarge1v1ButtonIconCollapseStatusIcon.rotation = 180 * (1 - fraction)
        }

        private fun collapse() {
            inAnimation = true
            animCollapse {
                // The container is hidden only after it has shrunk, so the shrinking stays
                // visible.
                binding.studentVideoInfoContainer.visibility = View.INVISIBLE
                binding.liveLarge1v1ButtonIconCollapseStatusText.setText(R.string.conanlive_large_1v1_icon_collapse_show)
                expanded = false
                inAnimation = false
            }
        }

        private fun expand() {
            inAnimation = true
            // The container is made visible before the animation starts, so it is seen growing
            // from the shelf height.
            binding.studentVideoInfoContainer.visibility = View.VISIBLE
            binding.liveLarge1v1ButtonIconCollapseStatusText.setText(R.string.conanlive_large_1v1_icon_collapse_hide)
            animExpand {
                expanded = true
                inAnimation = false
            }
        }

        private fun setIconShelfTopTranslate(top: Int) {
            // Returns early when the offset is unchanged, so repeated measurements of the same
            // height do not move the helper lines again.
            if (iconShelfTopTranslate == top) {
                return
            }
            // Both helper lines receive the same offset that the height animation uses as its
            // floor.
            iconShelfTopTranslate = top
            val video_frame_bottom_helper_line: View = binding.videoFrameBottomHelperLine
            LineHelper.setTranslation(video_frame_bottom_helper_line, top)
            val button_cells_container_minus_top_margin_helper_line: View = binding.buttonCellsContainerMinusTopMarginHelperLine
            LineHelper.setTranslation(button_cells_container_minus_top_margin_helper_line, top)
        }

        private fun triggerCollapseStatus() {
            if (inAnimation) {
                return
            }
            // The event name is sent before the animation starts and reflects the state being
            // left.
            if (expanded) {
                micPresenter?.frogClickEvent("video_hide")
                collapse()
            } else {
                micPresenter?.frogClickEvent("video_show")
                expand()
            }
        }

        fun init() {
            binding.liveLarge1v1ButtonIconCollapseStatus.setOnClickListener {
                // Only clicks that FastClickRecognizer accepts reach the toggle.
                if (fastClickRecognizer.isNormalClickOnClick()) {
                    triggerCollapseStatus()
                }
            }
        }
    }
}
