/*
 * Hosts a web app fragment and a video fragment in two stacked containers, and slides the video
 * panel down over the web content in showVideo and back up in hideVideo. isVideoPlaying decides
 * which fragment gets back presses. onCreate sets up the binding and reads the fromTop extra, then
 * initView adds both fragments and parks the video container above its place, fully transparent,
 * once it has been laid out. showCatalog fetches card details, builds card parameters tagged with
 * the AI web app scene type and routes to a catalog detail screen. Messages given to onError are
 * run in the web view as JavaScript.
 */
package com.vallenix.android.encyclopedia.ai.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.catalog.fragment.api.PediaCatalogDetailApi
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogSceneType
import com.vallenix.android.bizencyclopedia.databinding.ActivityPediaAiWebAppBinding
import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment
import com.vallenix.android.encyclopedia.ai.fragment.PediaAiWebAppFragment
import com.vallenix.android.pedia.unity.activity.ZebraCourseUnityPlayerActivity
import com.vallenix.android.ytkjsbridge.evaluateJavascript
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.ActivityStack
import unnamed.AnimRes
import unnamed.AnimRes2
import unnamed.AppContextProvider
import unnamed.EndActionListener
import unnamed.IdRes4
import unnamed.CardParamsBuilder
import unnamed.Logger
import unnamed.PlayerEventListener
import unnamed.RouterUtils
import unnamed.WindowInsetsHelper

@Route(path = "/encyclopedia/PediaAiWebAppActivity")
open class PediaAiWebAppActivity : ZebraCourseUnityPlayerActivity(), PlayerEventListener {

    /**
     * setContentView in onCreate is the first use, so the root set as content is the same instance
     * that every later method reads and animates.
     */
    protected val binding: ActivityPediaAiWebAppBinding by lazy {
        ActivityPediaAiWebAppBinding.inflate(layoutInflater)
    }
    /**
     * Set in initView. Until then it and videoFragment are null, and the safe calls in the other
     * methods do nothing.
     */
    protected var webAppFragment: PediaAiWebAppFragment? = null
    protected var videoFragment: PediaAiVideoFragment? = null
    /**
     * Changes only when a show or hide animation ends, so during an animation back presses still
     * go to the fragment that was active before it started.
     */
    protected var isVideoPlaying = false
    /**
     * Replaced by showVideo when it gets a positive duration, and the new value stays. For
     * example, a show with 500 makes later hides take 500 ms too, while a show with 0 keeps the
     * previous value.
     */
    protected var animationDuration = 300L
    private var isFromTop = false

    // Tag format: bizTag-containerTag-funcTag
    fun createTagLogger(): Logger.Tagged {
        val bizTag = BizTag.Encyclopedia
        val containerTag: ContainerTag? = ContainerTag.NativeContainer
        val funcTag: String? = null
        return Logger.Tagged(
            "PediaAiWebAppActivity",
            Logger.tag("${bizTag.tag}-${containerTag?.tag}-$funcTag")
        )
    }

    override fun hideCatalog() {
        binding.catalogContainer.gone()
    }

    open fun prepareVideoContainer() {
        // Posted so that height is read after layout. Before layout it would be 0, and the panel
        // would not be moved off its slot.
        binding.videoContainer.post {
            binding.videoContainer.apply {
                // Shifts the container up by its own height, for example -600 for a 600 px panel,
                // so it sits just above its slot. showVideo animates it back to 0.
                binding.videoContainer.translationY = -this.height.toFloat()
                alpha = 0f
            }
        }
    }

    open fun initView() {

        // The web fragment receives the activity's intent extras as its arguments, so the values
        // passed to this route reach it.
        val aiWebAppFragment = PediaAiWebAppFragment().apply {
            arguments = intent.extras
        }.apply {
            this@PediaAiWebAppActivity.webAppFragment = this
        }

        val aiVideoFragment = PediaAiVideoFragment().apply {
            this@PediaAiWebAppActivity.videoFragment = this
        }

        // Both fragments are added together. The video fragment exists from the start and is kept
        // out of view by the container's offset and alpha, not by removal.
        supportFragmentManager.commit {
            add(IdRes4.webappContainer, aiWebAppFragment)
            add(IdRes4.videoContainer, aiVideoFragment)
        }
        prepareVideoContainer()
        prepareCatalogContainer()
    }

    /** The catalog starts hidden; the HD screen hides it its own way. */
    open fun prepareCatalogContainer() {
        hideCatalog()
    }

    override fun pauseVideo() {
        createTagLogger().log("pauseVideo")
        // Pausing goes straight to the fragment's player, while resumeVideo hands the work to the
        // fragment's own resumeVideo.
        videoFragment?.apply {
            logger.log("pauseVideo")
            player?.pause()
        }
    }

    override fun resumeVideo() {
        createTagLogger().log("resumeVideo")
        videoFragment?.resumeVideo()
    }

    override fun finish() {
        super.finish()
        // The custom exit transition is applied only when the screen was opened with fromTop.
        // Otherwise the default transition stays.
        if (isFromTop) {
            overridePendingTransition(
                AnimRes.activity_silent,
                AnimRes.activity_out_to_top
            )
        }
    }

    override fun hideVideo() {
        createTagLogger().log("hideVideo")
        // Slides up by the current height and fades out. The player is stopped only in the end
        // listener, so the video stays visible while it leaves.
        binding.videoContainer.animate()
            .translationY(-binding.videoContainer.height.toFloat())
            .alpha(0f)
            .setDuration(animationDuration)
            .setListener(EndActionListener {
                createTagLogger().log("hideVideo end")
                isVideoPlaying = false
                videoFragment?.player?.stop()
            })
            .start()
    }

    override fun onBackPressed() {
        // While the video is shown, back goes only to the video fragment and its result is
        // ignored, so this branch never closes the activity.
        if (isVideoPlaying) {
            videoFragment?.onBackPressed()
        } else {
            // A null fragment or a false result falls through to the default back handling.
            if (webAppFragment?.onBackPressed() != true) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate. reportEnd in onResume then closes the span, and it runs on
        // every resume, not just the first.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowInsetsHelper(this, binding.root, null)
        // Read here for use in finish.
        isFromTop = intent.getBooleanExtra("fromTop", false)
        initView()
        // Keeps the screen on for as long as this window exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    override fun onError(errorMessage: String) {
        webAppFragment?.apply {
            // The message is passed to the web view as script source.
            webView.evaluateJavascript(errorMessage)
        }
    }

    override fun showVideo(
        videoUrl: String?,
        videoTitle: String?,
        coverUrl: String?,
        panelRatio: Float,
        animationDuration: Int,
        mute: JSONObject?
    ) {
        createTagLogger().log(
            "showVideo videoUrl:" + videoUrl + " videoTitle:" + videoTitle
                    + " coverUrl:" + coverUrl + " panelRatio:" + panelRatio
                    + " animationDuration:" + animationDuration
        )
        // Returns before the duration is stored, so a duration given with an empty or null URL is
        // dropped.
        if (videoUrl.isNullOrEmpty()) return
        if (animationDuration > 0) {
            this.animationDuration = animationDuration.toLong()
        }
        // The mute object reaches the fragment as its extMap. The fragment gets the same duration
        // as the container animation below.
        videoFragment?.showVideo(
            videoUrl = videoUrl,
            title = videoTitle,
            coverUrl = coverUrl,
            guidelinePercent = panelRatio,
            animationDuration = this.animationDuration,
            extMap = mute
        )
        // Brings the container from its parked offset back to its slot while fading it in.
        // isVideoPlaying turns true only when this animation ends.
        binding.videoContainer.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(this.animationDuration)
            .setListener(EndActionListener {
                createTagLogger().log("showVideo end")
                isVideoPlaying = true
                videoFragment?.apply {
                    logger.log("startPlay")
                    // Playback starts (or resumes) once the panel is visible; setLooping(true) is
                    // the player's start-or-resume call.
                    player?.setLooping(true)
                }
            })
            .start()
    }

    /**
     * Each call starts the request in a new MainScope, so the success and error handlers run on
     * the main thread.
     */
    override fun showCatalog(
        courseId: Int,
        cardId: Int,
        sency: String,
        source: Int,
        progress: Double?
    ) {
        // Only the card set, the card ids and the source type are given; device, sVersion, memory,
        // product, hardware and memoryMB take their defaults (mask 252).
        PediaCatalogDetailApi.Service.ServiceDefaults.`getAICardDetailVO$default`(
            PediaCatalogDetailApi.INSTANCE.service,
            courseId, cardId.toString(), "", "", 0, "", "", 0, sency, 252, null
        )
            .onSuccessBody { cardList ->
                val params = CardParamsBuilder.buildCardParams(cardId.toString(), source, cardList)
                    ?.copy(sceneType = PediaCatalogSceneType.AI_WEB_APP.type)
                // buildCardParams can return null, and then nothing happens: there is no
                // navigation and no log.
                if (params != null) {
                    val route = RouterUtils.buildRoute("/bizPediaCatalogApi/bizPediaCatalogApi/PediaCatalogDetailActivity")
                    route.put("card_detail", params.cardDetail)
                    route.put("related_cards", params.relatedCardsGroup)
                    route.putString("unity_config", params.unityConfigUrl)
                    route.putString("background_image_url", params.backgroundImageUrl)
                    route.putString(
                        "masked_background_image_url",
                        params.maskedBackgroundImageUrl
                    )
                    route.putBoolean("is_old_device", params.isOldDevice)
                    route.putString("bgStartColor", params.bgStartColor)
                    route.putString("bgEndColor", params.bgEndColor)
                    route.putBoolean("use_light_bg_color", params.useLightBgColor)
                    route.putInt("source", params.source)
                    route.putInt("card_set_type", params.cardSetType)
                    route.putString("scene_type", params.sceneType)
                    // Navigates with the application context, then applies the fade to whatever
                    // activity is on top of the stack at that moment.
                    route.navigate(AppContextProvider.getAppContext())
                    ActivityStack.currentActivity()
                        ?.overridePendingTransition(
                            AnimRes2.fade_in,
                            AnimRes2.no_anim
                        )
                }
            }
            .onError { error ->
                createTagLogger().error("getAICardDetailVO failed $error")
            }
            .launchIn(MainScope())
    }

    /**
     * Player start and stop events are ignored. Video state here is driven by the show and hide
     * animations.
     */
    override fun onPlayerStart() {
    }

    override fun onPlayerStop() {
    }
}
