/*
 * Shows a collapsible video panel for users on mic and for mic requests, inflated into the given
 * root layout and driven by a presenter through updateMicState. On each state update it refreshes
 * the title, the apply button and the user row. It then shows or hides the whole panel with an
 * animated height and fade (show, hide, hideOrShow). Finally it picks which of the video, the
 * cover or the loading spinner is visible. The collapse button shrinks or grows only the video
 * area (clickCollapseOrExpand, collapseOrExpand). These paths share the measured heights allHeight
 * and viewHeight and the flags isCollapse and isHide. Nothing reacts to state until setPresenter
 * has supplied a presenter.
 */
package com.vallenix.zebra.live.module.large.videomic

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.vallenix.engine.sdk.api.VideoRenderConfig
import com.vallenix.engine.sdk.api.VideoRenderViewFactory
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.helper.ViewHelper
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.engine.conan.UserEntry
import com.vallenix.zebra.live.module.large.MicCancelApplyHelper
import com.vallenix.zebra.live.ui.CircularCoverView
import com.vallenix.zebra.live.ui.MicCancelApplyDialog
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.util.FrogUtils
import com.zebra.android.common.util.ProductConfigManager

import org.webrtc.TextureViewRenderer

import unnamed.AppContextProvider
import unnamed.StringResources11
import unnamed.ToastThrottler
import unnamed.ViewUtils2

/**
 * Acts as the mic view for the presenter and as the click listener of both the apply container and
 * the collapse button.
 */
class VideoMicModuleView(rootView: FrameLayout) : VideoMicContract.View, View.OnClickListener {
    /**
     * inflate with attachToRoot true returns rootView itself, so the panel root is looked up
     * inside it by id.
     */
    private val contentView: View = LayoutInflater.from(rootView.context)
        .inflate(R.layout.conanlive_layout_lecture_video_mic_panel, rootView, true)
        .findViewById(R.id.conanlive_layout_lecture_video_mic_panel_root_container)!!
    private val titleView: TextView = contentView.findViewById(R.id.live_video_mic_title)!!
    private val userNameView: TextView = contentView.findViewById(R.id.live_video_mic_user_name)!!
    private val applyBtn: TextView = contentView.findViewById(R.id.live_video_mic_btn_apply)!!
    private val applyBtnContainer: View = contentView.findViewById(R.id.live_video_mic_btn_apply_layout)!!
    private val collapseBtn: ImageView = contentView.findViewById(R.id.live_video_mic_btn_collapse)!!

    private val titleLayout: View = contentView.findViewById(R.id.live_video_mic_title_container)!!
    private val videoViewWrapper: View = contentView.findViewById(R.id.live_video_mic_videoview_wrapper)!!

    /**
     * Created once in init by the engine render factory and cast to TextureViewRenderer; if the
     * factory returns another type, that cast throws.
     */
    private val videoView: TextureViewRenderer?

    override fun getVideoView(): View? = videoView

    private val videoCover: View = contentView.findViewById(R.id.live_video_mic_video_cover)!!
    private val loadingView: View = contentView.findViewById(R.id.live_video_mic_progressbar)!!
    /**
     * Spinner rotation animator; startLoadingAnimation replaces it and stopLoadingAnimation
     * cancels it and sets it to null.
     */
    var circleAnimator: ValueAnimator? = null
    private var micPresenter: VideoMicContract.Presenter? = null
    private var isInited = false
    /**
     * Time of the last accepted click, used by isFastClick with the 500 ms threshold.
     */
    private var lastClickTime: Long = 0
    /**
     * Time of the last accepted collapse or expand, checked against a separate 700 ms window.
     */
    private var clickTime : Long = 0
    /**
     * Size of the video wrapper, captured while it is expanded; collapse and hide animations scale
     * from viewHeight.
     */
    private var viewHeight: Int = 0
    private var viewWidth: Int = 0
    /**
     * Full panel height (title plus video); zero means not measured yet, and hideOrShow animates
     * toward it.
     */
    private var allHeight: Int = 0
    private var isCollapse: Boolean = false
    /**
     * Starts true because the first layout pass sets the panel to GONE.
     */
    private var isHide: Boolean = true
    /**
     * Kept so that a new show or hide can cancel one still running.
     */
    private var hideOrShowAnimator: ValueAnimator? = null
    private val circularCoverView: CircularCoverView

    init {
        val videoViewContainer: ViewGroup = contentView.findViewById(R.id.live_video_mic_videoview_container)!!
        videoView =
                VideoRenderViewFactory.CreateRenderer(
                    rootView.context,
                    VideoRenderConfig.Build().createRectangleRenderer()) as TextureViewRenderer
        videoViewContainer.addView(videoView as View)

        applyBtnContainer.setOnClickListener(this)
        collapseBtn.setOnClickListener(this)


        circularCoverView = contentView.findViewById(R.id.live_circular_cover_videomic)!!
        circularCoverView.setCoverColor(Color.parseColor("#FF1F1B45"))
        // The same dp radius is used for all four corners of the cover.
        circularCoverView.setRadians(ViewUtils2.dpToPx(ROUND_CORNER_RADIUS_IN_DP.toFloat()),
                ViewUtils2.dpToPx(ROUND_CORNER_RADIUS_IN_DP.toFloat()),
                ViewUtils2.dpToPx(ROUND_CORNER_RADIUS_IN_DP.toFloat()),
                ViewUtils2.dpToPx(ROUND_CORNER_RADIUS_IN_DP.toFloat()),
        )

        // The listener stays registered and runs on every layout pass, but it acts only while
        // allHeight is zero. It records the first laid-out panel height, sizes the cover to match
        // and then hides the panel, so it starts gone but measured.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            if (allHeight == 0) {
                allHeight = contentView.height
                contentView.visibility = View.GONE
                val layoutParams = circularCoverView.layoutParams
                layoutParams.height =  allHeight
                circularCoverView.layoutParams = layoutParams
            }
        }
    }

    override fun getContext(): FragmentActivity {
        return contentView.context as FragmentActivity
    }

    override fun getVisibleVideoView(): View? {
        // Returns the renderer only while it is VISIBLE, and null when it is GONE or INVISIBLE.
        return if (videoView != null && videoView!!.visibility == View.VISIBLE) videoView else null
    }

    override fun onClick(v: View) {
        // One shared filter for both buttons, so a tap within 500 ms of any accepted tap is
        // dropped.
        if (isFastClick()) {
            return
        }
        when (v.id) {
            R.id.live_video_mic_btn_collapse -> clickCollapseOrExpand()
            R.id.live_video_mic_btn_apply_layout -> {
                // Admins get a toast instead of applying or cancelling.
                if (micPresenter != null && micPresenter!!.isCurrentUserAdmin) {
                    ToastThrottler.showToastOnce(
                        AppContextProvider.context,
                        StringResources11.getString(R.string.conanlive_mic_admin)
                    )
                } else {
                    applyOrCancelMic()
                }
            }
        }
    }

    override fun setPresenter(micPresenter: VideoMicContract.Presenter?) {
        this.micPresenter = micPresenter
    }

    /**
     * Expands only when the video area is not visible; the 700 ms debounce in
     * clickCollapseOrExpand can still drop this call.
     */
    override fun showVideo() {
        if (videoViewWrapper.visibility != View.VISIBLE) {
            clickCollapseOrExpand()
        }
    }

    /**
     * Steps run in a fixed order. Texts and the button are refreshed first, then a collapsed
     * visible panel stops there. Otherwise it fixes the 4:3 size, shows the panel, sets mirroring
     * and chooses one of video, cover or spinner.
     */
    override fun updateMicState(state: RoomOnMicState?) {
        if (micPresenter == null) {
            return
        }

        // A closed mic hides the whole panel, whatever the user state.
        if (!micPresenter!!.isMicOpened()) {
            hide()
            return
        }

        val user: UserEntry? = state?.onMicUser
        updateTitle(user)
        updateApplyButton()
        updateOnlineCount()
        showUserInfo(user)


        // While collapsed and visible, only texts change, so the GONE wrapper is not resized or
        // shown again.
        if (isCollapse && !isHide) {
            return
        }

        ensureVideoViewAspect()

        show()

        //自己在麦上且不是管理员， 且不是回放，就镜像
        if (micPresenter!!.isMeOnMic && !micPresenter!!.isCurrentUserAdmin && !micPresenter!!.isReplay) {
            videoView?.setMirror(true)
        } else {
            videoView?.setMirror(false)
        }

        // With no user, loading shows the spinner and otherwise shows the cover. With a user, no
        // camera shows the cover, while loading or local rendering shows the spinner, and
        // otherwise the video shows.
        if (user == null) {
            if (micPresenter!!.isLoadingVideo) {
                ViewHelper.goneView(videoCover, false)
                ViewHelper.showView(loadingView, false)
                startLoadingAnimation()
            } else {
                ViewHelper.showView(videoCover, false)
                ViewHelper.goneView(videoView, false)
                ViewHelper.goneView(loadingView, false)
                stopLoadingAnimation()
            }
        } else {
            if (!user.isCameraAvailable) {
                ViewHelper.goneView(videoView, false)
                ViewHelper.showView(videoCover, false)
                ViewHelper.goneView(loadingView, false)
                stopLoadingAnimation()
            } else if (micPresenter!!.isLoadingVideo || micPresenter!!.isRenderingLocalVideo) {
                ViewHelper.goneView(videoView, false)
                ViewHelper.goneView(videoCover, false)
                ViewHelper.showView(loadingView, false)
                startLoadingAnimation()
            } else {
                ViewHelper.showView(videoView, false)
                // Run again after the renderer becomes visible so the wrapper takes its 4:3 size
                // from the current width.
                ensureVideoViewAspect()
                ViewHelper.goneView(videoCover, false)
                ViewHelper.goneView(loadingView, false)
                stopLoadingAnimation()
            }
        }

    }

    private fun applyOrCancelMic() {
        if (micPresenter == null) {
            return
        }
        val roomId = micPresenter!!.roomId
        // Banned users only get a toast; the presenter is not called and the button is not
        // refreshed.
        if (micPresenter!!.isBanned()) {
            LiveAndroid.getApplication()
            ToastThrottler.showToastOnce(
                    AppContextProvider.context,
                    LiveLangUtils.getString(R.string.conanlive_cancel_mic_by_ban)
            )
            return
        }

        // Cancelling the first time shows the confirmation dialog instead of calling the
        // presenter. The flag is cleared right after the dialog is shown, so every later cancel
        // goes straight to cancelApplyMic.
        if (micPresenter!!.isApplying()) {
            FrogUtils.sendFrog(
                    "/click/mathParentClassTime/cancelButton",
                    roomId,
                    System.currentTimeMillis(),
                    1
            )
            if (MicCancelApplyHelper.INSTANCE.firstMicCancelApply) {
                FrogUtils.sendFrog("/event/MathParentClassTime/popShow")
                MicCancelApplyDialog().show(getContext().supportFragmentManager, "micApply")
                MicCancelApplyHelper.INSTANCE.firstMicCancelApply = false
            } else {
                micPresenter!!.cancelApplyMic()
            }
        } else {
            FrogUtils.sendFrog(
                    "/click/mathParentClassTime/micButton",
                    roomId,
                    System.currentTimeMillis(),
                    1
            )
            micPresenter!!.tryApplyMic()
        }
        // Refreshes text, selection and icon from the presenter's applying state after the call.
        updateApplyButton()
    }

    private fun clickCollapseOrExpand() {
        // A 700 ms guard separate from isFastClick, because showVideo also reaches this path
        // without a click.
        if (System.currentTimeMillis() - clickTime < 700) {
            return
        }
        clickTime = System.currentTimeMillis()
        val isShowVideo = videoViewWrapper.visibility == View.VISIBLE
        // The size is captured only while the wrapper is visible; once collapsed it is GONE and
        // would report zero.
        if (isShowVideo) {
            viewWidth = videoViewWrapper.width
            viewHeight = videoViewWrapper.height
        }

        collapseOrExpand(isShowVideo)

        //如果是在显示视频，隐藏视频时，不强制更新状态，防止视频被错误updateMicState隐藏了视频。
        if (!isShowVideo) {
            // On expand, isCollapse is already false here, so updateMicState goes past its
            // collapsed early return and restores the aspect and the video or cover choice.
            updateMicState(micPresenter?.getMicState())
        }
    }

    /**
     * Ignores repeated requests for the current state. Collapse animates 0 to 1 and expand 1 to 0
     * over 500 ms. The wrapper height is viewHeight*(1-value), and the cover adds the title
     * height. For example, viewHeight 300, title 40 and value 0.5 give a wrapper of 150 and a
     * cover of 190.
     */
    private fun collapseOrExpand(isCollapse: Boolean) {
        if (isCollapse == this.isCollapse) {
            return
        }
        this.isCollapse = isCollapse

        val valueAnimator =
                ValueAnimator.ofFloat(if (isCollapse) 0f else 1f, if (isCollapse) 1f else 0f)
        valueAnimator.duration = 500L
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        // Made visible before animating so an expand is seen growing; a collapse sets it to GONE
        // at value 1.
        videoViewWrapper.visibility = View.VISIBLE

        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float

            val layoutParams = videoViewWrapper.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = (viewHeight * (1 - value)).toInt()
            videoViewWrapper.layoutParams = layoutParams

            var layoutParams2 = circularCoverView.layoutParams
            layoutParams2.height = (viewHeight * (1 - value)).toInt() + titleLayout.layoutParams.height
            circularCoverView.layoutParams = layoutParams2

            // The collapse arrow turns 180 degrees when fully collapsed and returns to 0 when
            // expanded.
            collapseBtn.rotation = 180f * value

            // The horizontal scale is 1/(1-value), so 0.5 gives 2. It is fixed at 1000 once value
            // reaches 0.999, which keeps the division away from zero at the end of a collapse.
            val valueConvert = if (value < 0.999) 1f / (1f - value) else 1000f
            videoView?.scaleX = valueConvert

            if (isCollapse && value == 1f) {
                videoViewWrapper.visibility = View.GONE
            }
            if (!isCollapse && value == 0f) {
                videoViewWrapper.visibility = View.VISIBLE
            }
        }
        valueAnimator.start()
    }

    /**
     * Width is rounded down to a multiple of 4 and height set to three quarters of it. For
     * example, a wrapper 362 wide gives 90, so 360x270. The cover and allHeight become that height
     * plus the title height, so the next show animates to the new size.
     */
    private fun ensureVideoViewAspect() {
        val lp = videoViewWrapper.layoutParams ?: return

        val wW = videoViewWrapper.width / 4
        val width = wW * 4
        val height = wW * 3

        LogUtils.d("VideoMicView---ensureVideoViewAspect " + lp.width + " " + lp.height + "  " + width + "  " + height + videoViewWrapper.width + " " + videoViewWrapper.height)
        if (lp.width != width || lp.height != height) {
            lp.width = width
            lp.height = height
        }

        videoViewWrapper.layoutParams = lp
        var layoutParams = circularCoverView.layoutParams
        layoutParams.height = height + titleLayout.layoutParams.height
        circularCoverView.layoutParams = layoutParams
        allHeight = layoutParams.height
    }

    /**
     * A VISIBLE panel gets the animated hide and an INVISIBLE one becomes GONE at once; a GONE
     * panel is left alone.
     */
    private fun hide(){
        if (allHeight == 0) {
            allHeight = contentView.height
        }

        if (contentView.visibility == View.VISIBLE) {
            hideOrShow(true)
        }
        else if (contentView.visibility == View.INVISIBLE) {
            contentView.visibility = View.GONE
        }
    }

    /**
     * Does nothing without a presenter or when already in the requested state. Hiding also clears
     * isCollapse, so the next show starts expanded.
     */
    private fun hideOrShow(hide: Boolean) {
        if (micPresenter == null) {
            return
        }
        if (isHide == hide ) {
            return
        }
        this.isHide = hide

        if (isHide) {
            isCollapse = false
        }

        contentView.visibility = if (hide) View.GONE else View.VISIBLE
        // Hiding always takes 500 ms. Showing takes 500 ms except on the first mic state, when it
        // appears at once, and hiding on the first state of a replay is also instant.
        var duration = if (hide || !micPresenter!!.isFirstRoomOnMicState()) 500 else 0
        if (hide && micPresenter!!.isFirstRoomOnMicState() && micPresenter!!.isReplay) {
            duration = 0
        }

        // If the video area was collapsed before hiding, the height animation leaves out
        // viewHeight, since only the title is on screen.
        val wasVideoShow = videoViewWrapper.visibility == View.VISIBLE

        hideOrShowAnimator?.cancel()
        val valueAnimator =
                ValueAnimator.ofFloat(if (hide) 1.33f else 0f, if (hide) 0f else 1.33f)
        hideOrShowAnimator = valueAnimator
        valueAnimator.duration = duration.toLong()
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        // Kept VISIBLE during either animation; a hide sets GONE again when the value reaches 0.
        contentView.visibility = View.VISIBLE
        if (!hide) {
            videoViewWrapper.visibility = View.VISIBLE
            titleLayout.visibility = View.VISIBLE
        }
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val valueConvert = if (value > 1) 1f else value
            var alphaValueConvert = value - 1.03f
            if (valueConvert >= 0f && valueConvert <= 1f) {
                var layoutParams = contentView.layoutParams
                // Height is the clamped value times the target. For example, value 0.5 with
                // allHeight 400 gives 200, or with a collapsed wrapper, viewHeight 270 and a hide,
                // 0.5*130 = 65.
                layoutParams.height = (valueConvert * if (wasVideoShow || !hide) allHeight else (allHeight - viewHeight)).toInt()
                contentView.layoutParams = layoutParams

                layoutParams = circularCoverView.layoutParams
                layoutParams.height = (valueConvert * if (wasVideoShow || !hide) allHeight else (allHeight - viewHeight)).toInt()
                circularCoverView.layoutParams = layoutParams

                // The scale is 0.75/(value-0.25): 1 at value 1, 3 at 0.5, and fixed at 750 at
                // 0.251 or below.
                val scaleX = if (valueConvert > 0.251) (0.75f / (valueConvert - 0.25f)) else (0.75f / (0.001f))
                videoView?.scaleX = scaleX
            }
            if (alphaValueConvert < 0) {
                alphaValueConvert = 0f
            }
            if (alphaValueConvert >= 0f) {
                // Alpha is (value-1.03)*10/3, so 1.18 gives 0.5 and 1.33 gives 1. Below 1.03 alpha
                // is 0, and the wrapper and title are GONE.
                contentView.alpha = alphaValueConvert * 10 / 3
                if (alphaValueConvert <= 0.01f) {
                    videoViewWrapper.visibility = View.GONE
                    titleLayout.visibility = View.GONE
                }
                else {
                    videoViewWrapper.visibility = View.VISIBLE
                    titleLayout.visibility = View.VISIBLE
                }
            }
            if (hide && value == 0f) {
                contentView.visibility = View.GONE
            }
            // After a full show the height returns to WRAP_CONTENT, so later collapse or aspect
            // changes lay out naturally.
            if (!hide && value >= 1.33f) {
                val layoutParams = contentView.layoutParams
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                contentView.layoutParams = layoutParams
            }
        }
        valueAnimator.start()
    }

    /**
     * Only accepted clicks update lastClickTime. For example, with an accepted tap at 0 ms, a tap
     * at 300 ms is dropped and one at 550 ms is accepted.
     */
    private fun isFastClick(): Boolean{
        val current = System.currentTimeMillis()
        val result = current - lastClickTime < DEFAULT_FILTER_CLICK_THRESHOLD
        if (!result) {
            lastClickTime = current
        }
        return result
    }

    private fun show() {
        if (allHeight == 0) {
            allHeight = contentView.height
        }

        // A VISIBLE panel is left as is; hideOrShow also ignores this when isHide is already
        // false.
        if (contentView.visibility == View.GONE || contentView.visibility == View.INVISIBLE) {
            hideOrShow(false)
        }
    }

    private fun showUserInfo(user: UserEntry?) {
        // The name row is hidden when there is no user, or while video loads for a user with a
        // camera, since the spinner is shown then.
        if (user == null || (micPresenter != null && micPresenter!!.isLoadingVideo && user.isCameraAvailable)) {
            ViewHelper.goneView(
                    contentView.findViewById(R.id.live_video_mic_videoinfo_layout), false)
        } else {
            ViewHelper.showView(
                    contentView.findViewById(R.id.live_video_mic_videoinfo_layout), false)
            ViewHelper.setTextView(userNameView, user.nickname)
        }
    }

    /**
     * A previous spinner is cancelled first so two never run at once. The spinner turns once per
     * second, and repeatCount 10 gives 11 turns, about 11 seconds. Each frame is also written to
     * the log.
     */
    private fun startLoadingAnimation() {
        if (circleAnimator != null) {
            circleAnimator?.cancel()
            circleAnimator?.removeAllUpdateListeners()
        }
        circleAnimator = ValueAnimator.ofFloat(0f, 1f)
        circleAnimator?.let {
            it.repeatCount = 10
            it.duration =  1000
            it.interpolator = LinearInterpolator()
            it.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                Log.e("AnimatorUpdateListener", value.toString() + "")
                loadingView.rotation = 360f * value
            }
            it.start()
        }
    }

    private fun stopLoadingAnimation() {
        if (circleAnimator != null) {
            circleAnimator?.cancel()
            circleAnimator?.removeAllUpdateListeners()
            circleAnimator = null
        }
    }

    /**
     * Precedence runs in order: replay hides the button, being on mic hides it, and an open mic
     * shows it. When shown it is selected while applying, with cancel or apply text. The hand icon
     * appears only when not applying and outside special environments.
     */
    private fun updateApplyButton() {
        if (micPresenter == null) {
            return
        }

        if (micPresenter!!.isReplay) {
            applyBtnContainer.visibility = View.GONE
            return
        }

        if (micPresenter!!.isMeOnMic) {
            applyBtnContainer.visibility = View.GONE
            return
        }

        if (micPresenter!!.isMicOpened()) {
            applyBtnContainer.visibility = View.VISIBLE
            applyBtnContainer.isSelected = micPresenter!!.isApplying()
            applyBtn.setText(if (micPresenter!!.isApplying()) R.string.conanlive_cancel else R.string.conanlive_apply_mic2)

            if (!ProductConfigManager.isAnySpecialEnv()) {
                var drawable: Drawable? = null
                if (!micPresenter!!.isApplying()) {
                    val resource: Resources = applyBtn.context.resources
                    drawable = resource.getDrawable(R.drawable.conanlive_hand_push)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                applyBtn.setCompoundDrawables(drawable, null, null, null)
            }

        } else {
            applyBtnContainer.visibility = View.GONE
        }
    }

    /**
     * In replay the title shows dim replay text and no icon. On mic it shows red sending text with
     * the in-mic icon. Otherwise it shows the apply count in white with the hand icon, with 2 dp
     * icon padding.
     */
    private fun updateOnlineCount() {
        if (micPresenter == null) {
            return
        }

        if (micPresenter!!.isReplay) {
            titleView.setText(R.string.conanlive_video_mic_replay)
            titleView.setTextColor(Color.parseColor("#33ffffff"))
            titleView.setCompoundDrawables(null, null, null, null)
        }
        else if (micPresenter!!.isMeOnMic) {
            titleView.setText(R.string.conanlive_video_mic_sending2)
            val resource: Resources = applyBtn.context.resources
            val drawable = resource.getDrawable(R.drawable.conanlive_videomic_inmic)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            titleView.setCompoundDrawables(drawable, null, null, null)
            titleView.compoundDrawablePadding = ViewUtils2.dpToPx(2f)

            titleView.setTextColor(Color.parseColor("#FFFF5A52"))
        }
        else {
            val applyCount: String = micPresenter!!.applyCount.toString()
            ViewHelper.setTextView(titleView, applyCount)
            titleView.setTextColor(Color.parseColor("#FFFFFFFF"))

            val resource: Resources = applyBtn.context.resources
            val drawable = resource.getDrawable(R.drawable.conanlive_hand_number_mic)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            titleView.setCompoundDrawables(drawable, null, null, null)
            titleView.compoundDrawablePadding = ViewUtils2.dpToPx(2f)
        }
    }

    /**
     * Only makes the title visible; updateOnlineCount, called right after in updateMicState, sets
     * its text and icon.
     */
    private fun updateTitle(user: UserEntry?) {
        ViewHelper.showView(titleView, false)

    }

    companion object {
        /**
         * Click filter window in milliseconds.
         */
        private const val DEFAULT_FILTER_CLICK_THRESHOLD = 500L
        private const val ROUND_CORNER_RADIUS_IN_DP = 10
    }
}
