/*
 * Runs the one-on-one student video panel. It inflates the layout into the given root, adds a
 * mirrored rectangle renderer to the video container and hands that renderer to the presenter.
 * Four inner helpers share the binding: one switches the video area between a spinning loading
 * frame and live video, and three manage the video, audio and collapse buttons, each with its own
 * enabled and on/off state, reporting clicks to the presenter. The private center object blocks
 * every control at start and unblocks them once. Most presenter-facing setters reach the main
 * thread through the presenter's coroutine scope.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.vallenix.engine.sdk.api.VideoRenderConfig
import com.vallenix.engine.sdk.api.VideoRenderViewFactory
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity
import com.vallenix.zebra.live.databinding.ConanliveLayoutLarge1v1StudentVideoBinding
import com.vallenix.zebra.live.module.large.videomic.oneone.OneoneMicVideoContract
import com.vallenix.zebra.live.util.FastClickRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.TextureViewRenderer
import unnamed.LineHelper

class LiveOneOneVideoMicModuleView(val rootView: FrameLayout) : OneoneMicVideoContract.ILiveModuleView {

    /**
     * Held only so clicks can be reported back and so runOnUiThread has a scope to launch in;
     * while it is null those calls do nothing.
     */
    private var micPresenter: OneoneMicVideoContract.ILivePresenter? = null

    override fun setPresenter(micPresenter: OneoneMicVideoContract.ILivePresenter?) {
        this.micPresenter = micPresenter
    }

    /**
     * Applies state to all four helpers together, so the blocked and unblocked modes set the
     * loading view and every button's enabled flag in one step.
     */
    private val center = object {
        fun init() {
            videoViewAbstract.init()
            videoIconAbstract.init()
            audioIconAbstract.init()
            collapseIconAbstract.init()
            // Every control starts disabled with the loading spinner shown, until
            // setViewsRespondable unblocks them.
            setToBlockedLoading()
        }

        fun setToBlockedLoading() {
            videoViewAbstract.setVideoViewToConnecting()
            videoIconAbstract.enabled = false
            audioIconAbstract.enabled = false
            collapseIconAbstract.enabled = false
        }

        fun setToUnblockedLoading() {
            // One-shot guard: only the first call takes effect. setToBlockedLoading never clears
            // viewsRespondable, so later calls after a block return here and leave the buttons
            // disabled.
            if (viewsRespondable) {
                return
            }
            viewsRespondable = true
            // The video area stays in its connecting state; only setVideoStatusToPlaying or
            // reopening the video switches it to streaming.
            videoViewAbstract.setVideoViewToConnecting()
            videoIconAbstract.enabled = true
            audioIconAbstract.enabled = true
            collapseIconAbstract.enabled = true
        }

        private var viewsRespondable: Boolean = false
    }

    private val videoViewAbstract = VideoViewAbstract()

    private val videoIconAbstract = VideoIconAbstract()

    private val audioIconAbstract = AudioIconAbstract()

    private val collapseIconAbstract = CollapseIconAbstract()

    /**
     * Inflated and attached to rootView immediately. It must be declared before the init block,
     * because properties and init blocks run in textual order and every helper's init() touches
     * the binding.
     */
    val binding: ConanliveLayoutLarge1v1StudentVideoBinding =
        ConanliveLayoutLarge1v1StudentVideoBinding.inflate(
            LayoutInflater.from(rootView.context),
            rootView,
            true
        )

    override fun getVideoView(): TextureViewRenderer = videoView

    /**
     * The factory result is cast to TextureViewRenderer, so construction fails with a
     * ClassCastException if the factory returns any other view type.
     */
    private val videoView: TextureViewRenderer = VideoRenderViewFactory.CreateRenderer(
        rootView.context,
        VideoRenderConfig.Build().createRectangleRenderer()
    )
            as TextureViewRenderer

    init {
        binding.studentVideoContainer.addView(videoView)
        // Posted because the root's width is still 0 before the first layout pass. The 4:3 size
        // can only be computed once the root has been measured.
        binding.root.post {
            ensureVideoViewAspect()
        }
        // The renderer is mirrored so the local student sees a mirror image.
        videoView.setMirror(true)
        center.init()
    }

    private fun ensureVideoViewAspect() {
        val targetVideoView = binding.studentVideoContainer
        // A container with no layout params yet is left alone, and the collapse helper then keeps
        // its Int.MAX_VALUE height sentinel.
        val layoutParams = targetVideoView.layoutParams ?: return
        val pageWidth = binding.root.width
        // Integer division rounds the width down to a multiple of 4 so the height comes out
        // exactly 3/4 of it. For example, a root 1081 wide gives 1081/4 = 270, so 1080 by 810.
        val newVideoWidth = pageWidth / 4 * 4
        val newVideoHeight = pageWidth / 4 * 3
        if (!(layoutParams.width == newVideoWidth && layoutParams.height == newVideoHeight)) {
            layoutParams.width = newVideoWidth
            layoutParams.height = newVideoHeight
        }
        // Reassigning the params is what requests a new layout; mutating the fields alone does
        // not.
        targetVideoView.layoutParams = layoutParams
        // Passing the height through this setter also recomputes the icon shelf offset, and it
        // lets the collapse animation run, since it is skipped while the sentinel is set.
        collapseIconAbstract.lastRecordedVideoViewHeight = newVideoHeight
    }

    /**
     * The block is launched on Dispatchers.Main inside the presenter's scope, so it runs later
     * even when the caller is already on the main thread. If the presenter or its scope is null,
     * the block is silently dropped.
     */
    private inline fun runOnUiThread(
        crossinline block: () -> Unit
    ) {
        micPresenter?.presenterCoroutineScope?.launch(Dispatchers.Main) {
            block()
        }
    }

    override fun getContext(): ConanLargeLiveActivity {
        // Assumes the root was inflated with a ConanLargeLiveActivity context; any other context
        // throws ClassCastException here.
        return rootView.context as ConanLargeLiveActivity
    }

    override fun setAudioVideoButtonDisabled() {
        runOnUiThread {
            videoIconAbstract.enabled = false
            audioIconAbstract.enabled = false
        }
    }

    override fun setAudioVideoButtonEnabled() {
        runOnUiThread {
            videoIconAbstract.enabled = true
            audioIconAbstract.enabled = true
        }
    }

    override fun setStudentName(name: String) {
        // Unlike most setters here, this one runs on the caller's thread without switching to
        // main.
        videoViewAbstract.updateStudentName(name)
    }

    override fun setVideoStatusToCameraOpened() {
        runOnUiThread {
            // Only the closed-video mask is hidden. The video button's own opened flag and icon
            // are not touched.
            videoIconAbstract.hideStudentVideoClosedStatusMask()
        }
    }

    override fun setVideoStatusToLoading() {
        runOnUiThread {
            videoViewAbstract.setVideoViewToConnecting()
            // Re-enables the video and audio buttons but not the collapse button.
            videoIconAbstract.enabled = true
            audioIconAbstract.enabled = true
        }
    }

    override fun setVideoStatusToPlaying() {
        runOnUiThread {
            videoViewAbstract.setVideoViewToStreaming()
        }
    }

    override fun setViewsRespondable() {
        runOnUiThread {
            center.setToUnblockedLoading()
        }
    }

    override fun setViewsToBlockedStatus() {
        // Runs on the caller's thread, unlike setViewsRespondable, which goes through
        // runOnUiThread.
        center.setToBlockedLoading()
    }

    companion object {
        val buttonDisabledTextColor = Color.parseColor("#CCCCCC")
        val buttonEnabledTextColor = Color.parseColor("#FFFFFF")
    }

    /**
     * Collapses and expands the student info container with a height animation and keeps the video
     * button's icon variant in sync with the shelf state.
     */
    inner class CollapseIconAbstract {
        var enabled: Boolean = false
            set(value) {
                // Only the icon and text color change; clicks are filtered against this flag in
                // the listener set up by init().
                field = value
                if (value) {
                    binding.liveLarge1v1ButtonIconCollapseStatusIcon.setImageResource(
                        R.drawable.conanlive_large_1v1_video_button_icon_expanded,
                    )
                    binding.liveLarge1v1ButtonIconCollapseStatusText.setTextColor(buttonEnabledTextColor)
                } else {
                    binding.liveLarge1v1ButtonIconCollapseStatusIcon.setImageResource(
                        R.drawable.conanlive_large_1v1_video_button_icon_expanded_disabled,
                    )
                    binding.liveLarge1v1ButtonIconCollapseStatusText.setTextColor(buttonDisabledTextColor)
                }
            }

        /**
         * Vertical offset in pixels that the info container keeps even when fully collapsed. It is
         * also pushed to the two helper lines.
         */
        private var iconShelfTopTranslate: Int = 0

        /**
         * Set for the whole run of an animation so a second click cannot start an overlapping
         * animator.
         */
        private var inAnimation: Boolean = false

        private val fastClickRecognizer = FastClickRecognizer()

        var expanded: Boolean = true
            private set(value) {
                field = value
                // Forwards the state so the video button can pick its expanded or collapsed open
                // icon.
                videoIconAbstract.iconShelfExpanded = value
            }

        /**
         * Int.MAX_VALUE marks a height that has not been measured yet. The initializer writes the
         * backing field directly, so the setter's offset logic first runs from
         * ensureVideoViewAspect.
         */
        var lastRecordedVideoViewHeight = Int.MAX_VALUE
            set(value) {
                field = value
                // The icon shelf offset scales with the video height (12 per 123)
                val scaledTopTranslate = (12 * (value.toFloat() / 123)).toInt()
                setIconShelfTopTranslate(scaledTopTranslate)
            }

        private val animationDurationInMs = 500L

        private fun animCollapse(callback: () -> Unit) {
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = animationDurationInMs
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // The callback runs only on a normal end; a cancelled animation leaves
                        // inAnimation true, and the state it would have set is never applied.
                        callback()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    changeVideoViewHeightDuringAnimation(animatedValue)
                }
            }.start()
        }

        private fun animExpand(callback: () -> Unit) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animationDurationInMs
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        callback()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    changeVideoViewHeightDuringAnimation(animatedValue)
                }
            }.start()
        }

        /**
         * Interpolates the container height between the offset (value 0) and the full video height
         * (value 1). For example, with a height of 810, an offset of 79 and value 0.5, the height
         * is (810 - 79) * 0.5 + 79, which is 444.
         */
        private fun changeVideoViewHeightDuringAnimation(value: Float) {
            if (lastRecordedVideoViewHeight != Int.MAX_VALUE) {
                binding.studentVideoInfoContainer.apply {
                    updateLayoutParams {
                        height = ((lastRecordedVideoViewHeight -
                                iconShelfTopTranslate) * value).toInt() + iconShelfTopTranslate
                    }
                }
            }
            // The collapse icon turns from 0 degrees when expanded to 180 degrees when collapsed.
            val rotation = 180 * (1f - value)
            binding.liveLarge1v1ButtonIconCollapseStatusIcon.rotation = rotation
        }

        private fun collapse() {
            inAnimation = true
            animCollapse {
                // Hidden only after the height has shrunk, so the shrink stays visible during the
                // animation.
                binding.studentVideoInfoContainer.visibility = View.INVISIBLE
                binding.liveLarge1v1ButtonIconCollapseStatusText.setText(R.string.conanlive_large_1v1_icon_collapse_show)
                expanded = false
                inAnimation = false
            }
        }

        private fun expand() {
            inAnimation = true
            // Made visible before animating so the container is seen growing from the offset
            // height.
            binding.studentVideoInfoContainer.visibility = View.VISIBLE
            binding.liveLarge1v1ButtonIconCollapseStatusText.setText(R.string.conanlive_large_1v1_icon_collapse_hide)
            animExpand {
                expanded = true
                inAnimation = false
            }
        }

        private fun setIconShelfTopTranslate(
            topTranslate: Int
        ) {
            // Skips the helper-line updates when the offset is unchanged, for example when the
            // same video height is recorded twice.
            if (iconShelfTopTranslate == topTranslate) {
                return
            }
            iconShelfTopTranslate = topTranslate
            LineHelper.setTranslation(binding.videoFrameBottomHelperLine, topTranslate)
            LineHelper.setTranslation(binding.buttonCellsContainerMinusTopMarginHelperLine, topTranslate)
        }

        private fun triggerCollapseStatus() {
            // Clicks during an animation are ignored rather than queued.
            if (inAnimation) {
                return
            }
            if (expanded) {
                micPresenter?.frogClickEvent("video_hide")
                collapse()
            } else {
                micPresenter?.frogClickEvent("video_show")
                expand()
            }
        }

        fun init() {
            enabled = false
            binding.liveLarge1v1ButtonIconCollapseStatus.setOnClickListener {
                // A click is dropped while the button is disabled or when the fast-click
                // recognizer rejects it.
                if (!enabled || !fastClickRecognizer.isNormalClickOnClick()) {
                    return@setOnClickListener
                }
                triggerCollapseStatus()
            }
        }
    }

    inner class VideoIconAbstract {
        /**
         * The enabled icon depends on two states: whether the video is opened and whether the
         * shelf is expanded. That gives three enabled drawables plus one disabled drawable. Only
         * the text color is set here; the label text comes from the open and close paths.
         */
        var enabled: Boolean = false
            set(value) {
                field = value
                if (value) {
                    if (videoOpened) {
                        if (iconShelfExpanded) {
                            binding.liveLarge1v1ButtonIconVideoStatusIcon.setImageResource(
                                R.drawable.conanlive_large_1v1_video_button_icon_video_open_expanded,
                            )
                        } else {
                            binding.liveLarge1v1ButtonIconVideoStatusIcon.setImageResource(
                                R.drawable.conanlive_large_1v1_video_button_icon_video_open_collapsed,
                            )
                        }
                    } else {
                        binding.liveLarge1v1ButtonIconVideoStatusIcon.setImageResource(
                            R.drawable.conanlive_large_1v1_video_button_icon_video_closed,
                        )
                    }
                    binding.liveLarge1v1ButtonIconVideoStatusText.setTextColor(buttonEnabledTextColor)
                } else {
                    binding.liveLarge1v1ButtonIconVideoStatusIcon.setImageResource(
                        R.drawable.conanlive_large_1v1_video_button_icon_video_disabled,
                    )
                    binding.liveLarge1v1ButtonIconVideoStatusText.setTextColor(buttonDisabledTextColor)
                }
            }

        private val fastClickRecognizer = FastClickRecognizer()

        /**
         * Starts true, so the first click on the button closes the video.
         */
        private var videoOpened = true

        var iconShelfExpanded: Boolean = true
            set(value) {
                field = value
                // The closed icon does not depend on the shelf, so only an opened video needs a
                // new icon variant.
                if (videoOpened) {
                    setVideoIconToOpen()
                }
            }

        /**
         * The UI is switched to closed and masked before the presenter is told.
         */
        private fun closeVideo() {
            videoOpened = false
            setVideoIconToClosed()
            showStudentVideoClosedStatusMask()
            micPresenter?.onVideoClosed()
        }

        /**
         * The presenter is notified first, then the icon is updated and the video area is forced
         * into streaming, even if it was still connecting.
         */
        private fun openVideo() {
            videoOpened = true
            micPresenter?.onVideoOpened()
            setVideoIconToOpen()
            videoViewAbstract.setVideoViewToStreaming()
        }

        private fun setVideoIconToClosed() {
            binding.liveLarge1v1ButtonIconVideoStatusIcon.setImageResource(
                R.drawable.conanlive_large_1v1_video_button_icon_video_closed,
            )
            binding.liveLarge1v1ButtonIconVideoStatusText.setText(R.string.conanlive_large_1v1_icon_video_start_video)
        }

        private fun setVideoIconToOpen() {
            if (iconShelfExpanded) {
                setVideoViewToOpenExpanded()
            } else {
                setVideoViewToOpenCollapsed()
            }
        }

        private fun setVideoViewToOpenCollapsed() {
            binding.liveLarge1v1ButtonIconVideoStatusIcon.setImageResource(
                R.drawable.conanlive_large_1v1_video_button_icon_video_open_collapsed
            )
            binding.liveLarge1v1ButtonIconVideoStatusText.setText(R.string.conanlive_large_1v1_icon_video_stop_video)
        }

        private fun setVideoViewToOpenExpanded() {
            binding.liveLarge1v1ButtonIconVideoStatusIcon.setImageResource(
                R.drawable.conanlive_large_1v1_video_button_icon_video_open_expanded
            )
            binding.liveLarge1v1ButtonIconVideoStatusText.setText(R.string.conanlive_large_1v1_icon_video_stop_video)
        }

        private fun showStudentVideoClosedStatusMask() {
            binding.studentVideoInfoMask.visibility = View.VISIBLE
        }

        /**
         * Public so the presenter-facing setVideoStatusToCameraOpened can clear the mask after the
         * camera really opens.
         */
        fun hideStudentVideoClosedStatusMask() {
            binding.studentVideoInfoMask.visibility = View.GONE
        }

        private fun triggerVideo() {
            if (videoOpened) {
                micPresenter?.frogClickEvent("video_close")
                closeVideo()
            } else {
                micPresenter?.frogClickEvent("video_open")
                openVideo()
            }
        }

        fun init() {
            // Goes through the setter so the disabled drawable and color are applied at once.
            enabled = false
            binding.liveLarge1v1ButtonIconVideoStatus.setOnClickListener {
                if (!enabled || !fastClickRecognizer.isNormalClickOnClick()) {
                    return@setOnClickListener
                }
                triggerVideo()
            }
        }
    }

    inner class AudioIconAbstract {
        /**
         * The enabled state shows a muted or unmuted icon from audioOpened; disabled always shows
         * the audio-disabled icon.
         */
        var enabled: Boolean = false
            set(value) {
                field = value
                if (value) {
                    if (audioOpened) {
                        binding.liveLarge1v1ButtonIconAudioStatusIcon.setImageResource(
                            R.drawable.conanlive_large_1v1_video_button_icon_unmuted,
                        )
                    } else {
                        binding.liveLarge1v1ButtonIconAudioStatusIcon.setImageResource(
                            R.drawable.conanlive_large_1v1_video_button_icon_muted,
                        )
                    }
                    binding.liveLarge1v1ButtonIconAudioStatusText.setTextColor(buttonEnabledTextColor)
                } else {
                    binding.liveLarge1v1ButtonIconAudioStatusIcon.setImageResource(
                        R.drawable.conanlive_large_1v1_video_button_icon_audio_disabled,
                    )
                    binding.liveLarge1v1ButtonIconAudioStatusText.setTextColor(buttonDisabledTextColor)
                }
            }

        private val fastClickRecognizer = FastClickRecognizer()

        /**
         * Public and starts true. Writing it from outside changes neither the icon nor the
         * presenter.
         */
        var audioOpened = true

        private fun closeAudio() {
            audioOpened = false
            // The presenter is told before the icon and text switch to the muted look.
            micPresenter?.onAudioClosed()
            setAudioViewToClose()
        }

        private fun openAudio() {
            audioOpened = true
            micPresenter?.onAudioOpened()
            setAudioViewToOpen()
        }

        private fun setAudioViewToClose() {
            binding.liveLarge1v1ButtonIconAudioStatusIcon.setImageResource(
                R.drawable.conanlive_large_1v1_video_button_icon_muted,
            )
            binding.liveLarge1v1ButtonIconAudioStatusText.setText(R.string.conanlive_large_1v1_icon_audio_unmute)
        }

        private fun setAudioViewToOpen() {
            binding.liveLarge1v1ButtonIconAudioStatusIcon.setImageResource(
                R.drawable.conanlive_large_1v1_video_button_icon_unmuted
            )
            binding.liveLarge1v1ButtonIconAudioStatusText.setText(R.string.conanlive_large_1v1_icon_audio_mute)
        }

        private fun triggerAudio() {
            if (audioOpened) {
                micPresenter?.frogClickEvent("audio_close")
                closeAudio()
            } else {
                micPresenter?.frogClickEvent("audio_open")
                openAudio()
            }
        }

        /**
         * Installs the click filter; enabled stays false until center or the presenter turns it
         * on.
         */
        fun init() {
            enabled = false
            binding.liveLarge1v1ButtonIconAudioStatus.setOnClickListener {
                if (!enabled || !fastClickRecognizer.isNormalClickOnClick()) {
                    return@setOnClickListener
                }
                triggerAudio()
            }
        }
    }

    inner class VideoViewAbstract {
        /**
         * Created lazily on first use. It loops forever, one linear 0 to 1 pass per second, which
         * rotates the loading icon through a full 360 degrees each second.
         */
        private val loadingAnimator: ValueAnimator by lazy {
            ValueAnimator.ofFloat(0f, 1f).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    binding.studentVideoLoadingIcon.rotation = 360 * value
                }
            }
        }

        private fun hideStudentVideoLoading() {
            binding.studentVideoLoadingFrame.visibility = View.GONE
            // Checked before cancel so a spinner that is not running is left untouched.
            if (loadingAnimator.isRunning) {
                loadingAnimator.cancel()
            }
        }

        private fun hideStudentVideoView() {
            // Resource id 0 clears the name's background, and it is restored only while video is
            // showing.
            binding.studentName.setBackgroundResource(0)
            binding.studentVideoContainer.visibility = View.INVISIBLE
        }

        private fun showStudentVideoLoading() {
            binding.studentVideoLoadingFrame.visibility = View.VISIBLE
            // Guarded so repeated connecting calls don't restart the spin from zero.
            if (loadingAnimator.isRunning.not()) {
                loadingAnimator.start()
            }
        }

        private fun showStudentVideoView() {
            binding.studentName.setBackgroundResource(R.drawable.conanlive_teacher_name_bg)
            binding.studentVideoContainer.visibility = View.VISIBLE
        }

        fun updateStudentName(name: String) {
            binding.studentName.text = name
        }

        fun setVideoViewToConnecting() {
            showStudentVideoLoading()
            // The container is made INVISIBLE, not GONE, so it keeps its measured size for
            // ensureVideoViewAspect.
            hideStudentVideoView()
        }

        fun setVideoViewToStreaming() {
            showStudentVideoView()
            hideStudentVideoLoading()
        }

        fun init() {
            setVideoViewToConnecting()
            // Stops the infinite animator when the icon leaves the window and restarts it on
            // reattach, but only if the loading frame is still visible.
            binding.studentVideoLoadingIcon.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (binding.studentVideoLoadingFrame.visibility == View.VISIBLE && !loadingAnimator.isRunning) {
                        loadingAnimator.start()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    loadingAnimator.cancel()
                }
            })
        }
    }
}
