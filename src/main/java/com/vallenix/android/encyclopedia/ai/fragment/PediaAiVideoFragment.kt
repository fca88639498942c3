/*
 * Runs a video panel that the hosting activity fills through showVideo, which loads a URL, title
 * and cover into one player that onViewCreated builds and binds to the video view. Autoplay stays
 * off, so playback starts only when something calls resumeVideo. Tapping the video shows the
 * bottom bar, plus the title and back button in full screen, and a self-reposting 100 ms
 * main-thread runnable hides them after about three idle seconds. The full-screen and back buttons
 * swap paddings, heights, orientation and guideline position, and the back key reuses those click
 * handlers. Listener objects get this fragment and share its public fields, and Analytics gets
 * exposure, click and watched-time events.
 */
package com.vallenix.android.encyclopedia.ai.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder.ofFloat
import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.updatePadding
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.FragmentPediaAiVideoBinding
import com.vallenix.android.encyclopedia.ai.activity.PediaAiWebAppActivity
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.google.gson.reflect.TypeToken
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import org.json.JSONObject
import unnamed.Analytics
import unnamed.PediaAiVideoAnimListener
import unnamed.DisplayUtils
import unnamed.GsonUtils
import unnamed.GuidelineUpdateListener
import unnamed.StringUtils
import unnamed.Logger
import unnamed.ViewClickBinder
import com.zebra.lib.log.tags.ContainerTag
import unnamed.PediaAiVideoAnimationListener
import unnamed.PediaAiVideoProgressListener
import unnamed.PlayErrorListener
import unnamed.PediaAiPlaybackListener
import unnamed.PlayerEventListener
import unnamed.PediaAiPlayerStateObserver
import unnamed.VideoAnimationEndListener
import unnamed.VideoLayoutChangeListener
import unnamed.VideoPlayer
import unnamed.ZbPlayerFactory
import unnamed.pageTypeOf

@StabilityInferred(parameters = 0)
class PediaAiVideoFragment : BaseFragment(), YtkActivity.OnBackPressedCallback {

    /**
     * Inflated once on first access, so innerCreateView hands back the same root view each time
     * and every field below reads these views.
     */
    val binding by lazy {
        FragmentPediaAiVideoBinding.inflate(layoutInflater)
    }

    /**
     * Chooses which views the hide and show animations move and which page type the analytics
     * events carry.
     */
    @JvmField
    var isFullScreen = false

    val logger
        // tag layout: biz-container-func; with no func tag the last part is the text "null"
        get() = Logger.Tagged("PediaAiVideoFragment", Logger.tag("${BizTag.Encyclopedia.tag}-${ContainerTag.NativeContainer.tag}-${null}"))

    private var videoRatio = 0f

    /**
     * Stays 0 until something outside this file sets it; it is sent as videoDuration in the
     * watched-time event.
     */
    var videoDuration = 0L

    /**
     * Holds watched milliseconds across the close tap; showVideo resets it to 0 for each new
     * video.
     */
    private var playedDuration = 0L

    var player: VideoPlayer? = null

    @JvmField
    var isSeeking = false

    /**
     * Any tick that finds this true resets the idle count, like seeking does.
     */
    private var isTouching = false

    private var controlsShown = false

    /**
     * Counts 100 ms ticks with the controls shown; any user action sets it back to 0 to restart
     * the three-second hide delay.
     */
    @JvmField
    var idleCount = 0

    /**
     * The start guideline's fraction; showVideo replaces this default and animators driven by
     * GuidelineUpdateListener move the guideline from it.
     */
    @JvmField
    var guidelinePercent = 0.45f

    // The bottom guideline's place: the video's bottom edge as a share of the content height.
    @JvmField
    var bottomGuidePercent = 1f

    /**
     * How long the full-screen enter and exit animators run; showVideo sets it from the caller.
     */
    private var animationDuration = 300L

    @JvmField
    var videoUrl: String = ""

    /**
     * A value of -1 means no timing is under way; the close handler adds elapsed time only when it
     * is above 0.
     */
    var startTime = -1L

    @JvmField
    var extraParams: Array<out Pair<String, String>> = emptyArray()

    // Where a seek drag started, -1 when none is under way.
    @JvmField
    var lastPosition = -1L

    /**
     * Posts to the main looper, so the hide runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Ticks every 100ms; hides the controls after 30 idle ticks
    private val hideControlsRunnable: Runnable = object : Runnable {
        override fun run() {
            // Reposted before any early return, so the tick keeps running until onDestroyView
            // removes it.
            handler.postDelayed(this, 100)
            if (!controlsShown) {
                idleCount = 0
                return
            }

            if (isSeeking) {
                idleCount = 0
                return
            }

            if (isTouching) {
                idleCount = 0
                return
            }
            idleCount++
            if (idleCount == 30 && !isSeeking && controlsShown) {
                controlsShown = false
                // Slides the bottom bar down by its own height while fading it out, the reverse of
                // showControls.
                val bottomAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.llBottom,
                    ofFloat(View.TRANSLATION_Y, 0f, binding.llBottom.height.toFloat()),
                    ofFloat(View.ALPHA, 1f, 0f)
                ).setDuration(150)
                val animatorSet = AnimatorSet()
                val animators = mutableListOf<Animator>(bottomAnimator)
                // The title and back button only need hiding in full screen, because only then
                // does showControls bring them in.
                if (isFullScreen) {
                    val topAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(
                            binding.tvTitle,
                            ofFloat(View.TRANSLATION_Y, 0f, -binding.tvTitle.height.toFloat()),
                            ofFloat(View.ALPHA, 1f, 0f)
                        ).setDuration(150)
                    animators.add(topAnimator)

                    val backAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(
                            binding.llBack,
                            ofFloat(View.TRANSLATION_X, 0f, -binding.llBack.width.toFloat()),
                            ofFloat(View.ALPHA, 1f, 0f)
                        ).setDuration(150)
                    animators.add(backAnimator)
                }
                animatorSet.playTogether(animators)
                animatorSet.addListener(PediaAiVideoAnimListener(this@PediaAiVideoFragment))
                // Starts the set on the root's next message rather than inside this tick.
                binding.root.post { animatorSet.start() }
            }
        }
    }

    fun resumeVideo() {
        logger.log("resumeVideo")
        player?.resume()
    }

    private fun pauseVideo() {
        logger.log("pauseVideo")
        player?.pause()
    }

    private fun showControls() {
        // Skips a new slide-in while the bar is already up, so repeated taps do not restart the
        // animation from offscreen.
        if (controlsShown && binding.llBottom.visibility == View.VISIBLE) {
            return
        }
        controlsShown = true
        // Restarts the hide countdown from zero.
        idleCount = 0
        binding.llBottom.visibility = View.VISIBLE
        ObjectAnimator.ofPropertyValuesHolder(
            binding.llBottom,
            ofFloat(View.TRANSLATION_Y, binding.llBottom.height.toFloat(), 0f),
            ofFloat(View.ALPHA, 0f, 1f)
        ).setDuration(150).start()
        if (isFullScreen) {
            binding.tvTitle.visibility = View.VISIBLE
            ObjectAnimator.ofPropertyValuesHolder(
                binding.tvTitle,
                ofFloat(View.TRANSLATION_Y, -binding.tvTitle.height.toFloat(), 0f),
                ofFloat(View.ALPHA, 0f, 1f)
            ).setDuration(150).start()

            binding.llBack.visibility = View.VISIBLE
            ObjectAnimator.ofPropertyValuesHolder(
                binding.llBack,
                ofFloat(View.TRANSLATION_X, -binding.llBack.width.toFloat(), 0f),
                ofFloat(View.ALPHA, 0f, 1f)
            ).setDuration(150).start()
        }
    }

    fun showVideo(
        videoUrl: String,
        title: String?,
        coverUrl: String?,
        guidelinePercent: Float,
        animationDuration: Long,
        extMap: JSONObject?
    ) {
        logger.log("showVideo videoUrl:${videoUrl}, coverUrl:${coverUrl} ")
        isFullScreen = false
        // A positive argument wins; otherwise the default depends on the device type. For example,
        // 0f gives 0.45 on a special device and 0.66 on others.
        this.guidelinePercent = if (guidelinePercent > 0) {
            guidelinePercent
        } else if (ProductConfigManager.isSpecialDevice()) {
            0.45f
        } else {
            0.66f
        }
        this.animationDuration = animationDuration
        this.videoUrl = videoUrl
        logger.log("jsonToPairs")
        // extMap is read as string pairs; a parse failure is logged and leaves no extra
        // parameters, so the events below still go out.
        extraParams = if (extMap == null) {
            emptyArray()
        } else {
            kotlin.runCatching {
                val tempMap =
                    GsonUtils.fromJsonMap(extMap.toString(), object : TypeToken<Map<String, String>>() {})
                val pairs = tempMap.map { Pair(it.key, it.value) }
                pairs.toTypedArray()
            }.onFailure {
                logger.error(it, "jsonToPairs parseJson onFailure ")
            }.getOrElse { emptyArray<Pair<String, String>>() }
        }
        Analytics.track(
            "/expose/LigntningAiAnswerPlay/enter",
            *extraParams,
            Pair("pagetype", pageTypeOf(isFullScreen)),
            Pair("url", videoUrl)
        )
        // Clears the watch time so the next close event counts only this video.
        playedDuration = 0L
        startTime = -1L
        binding.tvTitle.text = title
        binding.startGuideLine.setGuidelinePercent(this.guidelinePercent)
        ImageLoadUtils.loadUrl(binding.ivCover, coverUrl)
        showControls()
        // Does nothing while player is still null, which is before onViewCreated has built it.
        player?.setUrl(videoUrl)

        // The data source is set but autoplay is off; the activity starts playback once the panel
        // has slid in.
        player?.setAutoPlay(false)
    }

    /**
     * Turns milliseconds into mm:ss with whole seconds, and minutes do not roll into hours. For
     * example, 125000 gives 02:05 and 3725000 gives 62:05.
     */
    fun formatTime(time: Long): String {
        val seconds = time / 1000
        val minutes = seconds / 60
        val s = seconds % 60
        return String.format("%02d:%02d", minutes, s)
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * In full screen the back key leaves full screen, and otherwise it closes the panel. It always
     * returns true, so the key never falls through to the default back handling.
     */
    override fun onBackPressed(): Boolean {
        if (isFullScreen) {
            binding.llBack.performClick()
        } else {
            binding.ivClose.performClick()
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player and stops the hide tick together, so nothing keeps touching views
        // that are gone.
        player?.release()
        handler.removeCallbacks(hideControlsRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the same bar heights and top padding that the back handler sets again when leaving
        // full screen.
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.llBottom.setLayoutHeight(DisplayUtils.dpToPx(64f))
            binding.clTop.setLayoutHeight(DisplayUtils.dpToPx(100f))
            binding.clTop.updatePadding(top = DisplayUtils.dpToPx(44f))
        }

        ViewClickBinder.bindClick(binding.ivClose) {
            Analytics.track(
                "/click/LigntningAiAnswerPlay/return",
                *extraParams,
                Pair("pagetype", pageTypeOf(isFullScreen)),
                Pair("url", videoUrl)
            )
            // For example, startTime 10000, a current time of 25000 and 5000 already played give a
            // duration of 20000.
            if (startTime > 0L) {
                playedDuration += (System.currentTimeMillis() - startTime)
                Analytics.track(
                    "/time/LigntningAiAnswerPlay/duration",
                    *extraParams,
                    Pair("pagetype", pageTypeOf(isFullScreen)),
                    Pair("url", videoUrl),
                    Pair("videoDuration", videoDuration),
                    Pair("duration", playedDuration)
                )
            }

            (activity as? PediaAiWebAppActivity)?.hideVideo()
        }

        // Leaves full screen by undoing the full-screen handler's padding, heights and margin,
        // then animates the guideline from 0 to 1.
        ViewClickBinder.bindClick(binding.llBack) {
            idleCount = 0
            (activity as? PlayerEventListener)?.onError("PediaAi.videoHalfFullScreen")
            binding.llBack.gone()
            binding.llBottom.updatePadding(left = DisplayUtils.dpToPx(20f), right = DisplayUtils.dpToPx(20f))
            binding.tvTitle.updatePadding(left = DisplayUtils.dpToPx(56f), right = DisplayUtils.dpToPx(56f))

            if (!ProductConfigManager.isSpecialDevice()) {
                binding.llBottom.setLayoutHeight(DisplayUtils.dpToPx(64f))
                binding.clTop.setLayoutHeight(DisplayUtils.dpToPx(100f))
                binding.clTop.updatePadding(top = DisplayUtils.dpToPx(44f))
            }
            binding.videoView.setTopMargin(
                if (ProductConfigManager.isSpecialDevice()) 0 else DisplayUtils.dpToPx(44f)
            )
            // Set before the exposure event below, so that event reports the half-screen page
            // type.
            isFullScreen = false
            if (!ProductConfigManager.isSpecialDevice()) {
                this@PediaAiVideoFragment.activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = animationDuration
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(GuidelineUpdateListener(this@PediaAiVideoFragment))
            animator.addListener(PediaAiVideoAnimationListener(this@PediaAiVideoFragment))
            animator.start()

            Analytics.track(
                "/expose/LigntningAiAnswerPlay/enter",
                *extraParams,
                Pair("pagetype", pageTypeOf(isFullScreen)),
                Pair("url", videoUrl)
            )
        }

        // Acts only when not in full screen. The close icon becomes invisible and keeps its space,
        // while the full-screen icon is removed from the layout.
        ViewClickBinder.bindClick(binding.ivFullScreen) {
            idleCount = 0
            StringUtils.hideSoftKeyboard(activity, binding.root)
            if (!isFullScreen) {
                (activity as? PlayerEventListener)?.onError("PediaAi.videoFullScreen")

                binding.ivClose.invisible()
                binding.ivFullScreen.gone()

                binding.llBottom.updatePadding(left = DisplayUtils.dpToPx(36f), right = DisplayUtils.dpToPx(36f))
                binding.tvTitle.updatePadding(left = DisplayUtils.dpToPx(82f), right = DisplayUtils.dpToPx(82f))

                binding.llBottom.setLayoutHeight(DisplayUtils.dpToPx(100f))

                if (!ProductConfigManager.isSpecialDevice()) {
                    binding.clTop.setLayoutHeight(DisplayUtils.dpToPx(60f))
                    binding.clTop.updatePadding(top = 0)
                }
                binding.videoView.setTopMargin(DisplayUtils.dpToPx(0f))

                isFullScreen = true
                if (!ProductConfigManager.isSpecialDevice()) {
                    this@PediaAiVideoFragment.activity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                // Runs from 1 to 0, the reverse of the exit animator, with the same duration and a
                // linear pace.
                val animator = ValueAnimator.ofFloat(1f, 0f)
                animator.duration = animationDuration
                animator.interpolator = LinearInterpolator()
                animator.addUpdateListener(GuidelineUpdateListener(this@PediaAiVideoFragment))
                animator.addListener(VideoAnimationEndListener(this@PediaAiVideoFragment))
                animator.start()

                Analytics.track(
                    "/expose/LigntningAiAnswerPlay/enter",
                    *extraParams,
                    Pair("pagetype", pageTypeOf(isFullScreen)),
                    Pair("url", videoUrl)
                )
            }
        }

        ViewClickBinder.bindClick(binding.ivPlay) {
            // A null player counts as not playing, so the tap takes the resume path, which does
            // nothing but still swaps the icon to pause.
            val isPlaying = player?.isPlaying == true
            // Only a playing player is paused by the tap; a prepared but idle player is resumed.
            if (isPlaying) {
                pauseVideo()
                // The icon shows the action of the next tap, so a paused video shows play.
                binding.ivPlay.setImageResource(R.drawable.ic_pedia_ai_video_play)
                Analytics.track(
                    "/click/LigntningAiAnswerPlay/playbutton",
                    *extraParams,
                    Pair("pagetype", pageTypeOf(isFullScreen)),
                    Pair("url", videoUrl)
                )
            } else {
                resumeVideo()
                binding.ivPlay.setImageResource(R.drawable.ic_pedia_ai_video_pause)
                Analytics.track(
                    "/click/LigntningAiAnswerPlay/play",
                    *extraParams,
                    Pair("pagetype", pageTypeOf(isFullScreen)),
                    Pair("url", videoUrl)
                )
            }
            idleCount = 0
        }

        binding.tvTime.text = formatTime(0)
        binding.tvDuration.text = formatTime(0)

        // Runs after the first layout, when bottom and height are measured. For example, a bottom
        // of 600 px in a 1600 px content area gives 0.375.
        binding.videoView.post {
            // Places the guideline at the video's bottom edge as a fraction of the content height.
            bottomGuidePercent = binding.videoView.bottom.toFloat() / binding.clContent.height
            binding.bottomGuideLine.setGuidelinePercent(bottomGuidePercent)
        }
        binding.videoView.addOnLayoutChangeListener(VideoLayoutChangeListener(this@PediaAiVideoFragment))
        ViewClickBinder.bindClick(binding.videoView) {
            showControls()
            idleCount = 0
        }

        // The progress listener gets this fragment; isSeeking and lastPosition are its shared
        // state with the timer below.
        binding.progressView.setListener(PediaAiVideoProgressListener(this@PediaAiVideoFragment))
        binding.loadingProgress.setAttrs {
            loadingText.value = ""
            viewMode.value = ZLoadingViewMode.VIDEO
            landScape.value = true
        }
        // Starts the idle tick 200 ms after view creation; it repeats itself from then on.
        handler.postDelayed(hideControlsRunnable, 200)

        logger.log("initPlayer")
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        ZbPlayerFactory.`configureAutoLifecycle$default`(builder, this, true, true, null, 4)
        // Autoplay is turned off on the builder, and showVideo turns it off again on the player
        // for each new source.
        // The builder's setLooping sets whether new players start on their own (its autoStart).
        builder.setLooping(false)
        val lightcom = builder.createPlayer(requireContext())
        lightcom.setEventListener(PlayErrorListener(this@PediaAiVideoFragment))
        // The player's own log names: setDataSource(VideoRenderListener) is addCommonVideoListener.
        lightcom.setDataSource(PediaAiPlaybackListener(this@PediaAiVideoFragment))
        // The time label updates on every callback, but the progress bar is left alone while
        // isSeeking is set, so a drag is not overwritten by playback.
        lightcom.scheduleTask(1000L) { currentTime ->
            binding.tvTime.text = formatTime(currentTime)
            if (!isSeeking) {
                binding.progressView.progress = currentTime
                binding.progressView.invalidate()
            }
        }

        lightcom.addStateObserver(PediaAiPlayerStateObserver(this@PediaAiVideoFragment))
        binding.videoView.setup(lightcom)
        // Assigned last, after the listeners and view binding are in place; until then, calls
        // through player do nothing.
        player = lightcom
    }
}
