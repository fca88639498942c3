/*
 * Hosts the AI web app on a large screen, with a Unity player view, a video panel and a catalog
 * panel that can sit beside the Unity board or cover the whole screen. showCatalog fetches card
 * detail, builds a catalog fragment from it and shows the container, either slid to a partial
 * offset set by the requested width ratio or faded in at full size. onStart2, collapseCatalog,
 * onExit and hideCatalog then move the panel between its expanded, partial and closed states. Four
 * fields carry that state between calls, and the board width left to Unity is sent as
 * setNativeBoardWidthRatio when the catalog collapses, closes, or resumes in its partial state.
 * Back presses go first to a playing video, then to a shown catalog, then to the web app fragment.
 */
package com.vallenix.android.encyclopedia.ai.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Outline
import android.os.Bundle
import android.view.SurfaceView
import android.view.ViewOutlineProvider
import androidx.core.view.children
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.catalog.api.PediaCatalogServiceApi
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.bizencyclopedia.catalog.fragment.api.PediaCatalogDetailApi
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogSceneType
import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.base.BaseFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.CatalogAnimatorListener
import unnamed.CommonHelper
import unnamed.DetailViewCallback
import unnamed.IdRes4
import unnamed.CardParamsBuilder
import unnamed.PageLifecycle
import unnamed.PlayerEventListener
import unnamed.ViewUtils2
import unnamed.ZResponse
import unnamed.makeGone
import unnamed.makeVisible

/**
 * Registered under this route path with ARouter, so it can be opened by route string.
 */
@Route(path = "/encyclopedia/HDPediaAiWebAppActivity")
class HDPediaAiWebAppActivity : PediaAiWebAppActivity(), PageLifecycle {

    companion object {
        const val DEFAULT_STATE2 = 0
    }

    /**
     * The catalog fragment that is currently added, or null when there is none. It is cast to
     * DetailViewCallback to forward viewport, back and audio events.
     */
    var catalogFragment: BaseFragment? = null
    /**
     * Set true when a full-size catalog finishes appearing and false when it closes. While it is
     * true, showCatalog does nothing and back presses go to the catalog.
     */
    var catalogShown = false
    /**
     * True when the catalog is partial or closed rather than expanded to full width. showCatalog
     * derives it from the ratio: a ratio of 1 starts expanded (false), and any smaller ratio
     * starts partial (true).
     */
    var catalogHidden = true
    /**
     * Share of the root width the catalog covers in its partial state, from 0 to 1. Unity is given
     * 1 minus this, so 0.4 leaves Unity a board ratio of 0.6.
     */
    var catalogRatio = 0.0

    /**
     * Hidden via post, so the container goes away after the current main-thread work rather than
     * at once.
     */
    override fun prepareCatalogContainer() {
        binding.catalogContainer.post {
            binding.catalogContainer.makeGone()
        }
    }

    override fun prepareVideoContainer() {
        binding.videoContainer.post {
            binding.videoContainer.makeGone()
        }
    }

    /**
     * After the base setup, the Unity player view is placed in its container and given focus.
     */
    override fun initView() {
        super.initView()
        unityPlayer?.let {
            binding.unityContainer.addView(it)
            it.requestFocus()
        }
    }

    /**
     * The outline rectangle runs 16 dp past the right edge, so its rounded right corners fall
     * outside the view. When the view is clipped, only the left corners show as rounded, with a 16
     * dp radius.
     */
    class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: android.view.View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                ViewUtils2.dpToPx(16f) + view.width,
                view.height,
                ViewUtils2.dpToPx(16f).toFloat()
            )
        }
    }

    /**
     * Delegates to the fragment's handlePanelStateChange. It does nothing when there is no
     * fragment or the fragment is not a DetailViewCallback.
     */
    override fun pauseCatalogAudio() {
        (catalogFragment as? DetailViewCallback)?.handlePanelStateChange()
    }

    /**
     * Expands a partial catalog to full width, and the guard lets it run only from the partial
     * state. It drops the rounded clip, tells the fragment the viewport is no longer partial, and
     * slides the container to translation 0.
     */
    override fun onStart2() {
        if (!catalogHidden) {
            return
        }
        catalogHidden = false
        binding.catalogContainer.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.catalogContainer.clipToOutline = false
        (catalogFragment as? DetailViewCallback)?.onViewportChanged(false, 0.0)
        binding.catalogContainer.animate()
            .translationX(0f)
            .setDuration(animationDuration.toLong())
            .setListener(CatalogAnimatorListener(this))
            .start()
    }

    /**
     * The reverse of onStart2, and it runs only from the expanded state. It restores the rounded
     * clip, reports the partial viewport and ratio to the fragment, and slides the container back
     * to the partial offset.
     */
    private fun collapseCatalog() {
        if (catalogHidden) {
            return
        }
        catalogHidden = true
        applyCatalogOutline()
        (catalogFragment as? DetailViewCallback)?.onViewportChanged(true, catalogRatio)
        // The offset is worked from the current root width: with width 1000 px and ratio 0.4, the
        // container moves right by 600 px.
        val translationX = binding.root.width * (1 - catalogRatio)
        binding.catalogContainer.animate()
            .translationX(translationX.toFloat())
            .setDuration(animationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Unity is told the new board ratio only after the slide ends; with ratio 0.4
                    // it receives 0.6.
                    callbackToUnity(JSONObject().put("ratio", 1 - catalogRatio), "setNativeBoardWidthRatio")
                    onError("PediaAi.catalogHalfFullScreen")
                }
            })
            .start()
    }

    /**
     * Used whenever the catalog enters its partial state, so the visible edge gets rounded
     * corners.
     */
    private fun applyCatalogOutline() {
        binding.catalogContainer.outlineProvider = RoundOutlineProvider()
        binding.catalogContainer.clipToOutline = true
    }

    /**
     * Sends one keyed message to the Unity scene through the catalog's Unity messenger.
     */
    private fun callbackToUnity(param: Any?, key: String) {
        UnityCatalogApi.callbackToUnity(key, param)
    }

    /**
     * A catalog fragment left from an earlier request is removed before a new one is fetched.
     */
    private fun clearCatalog() {
        catalogFragment?.let {
            supportFragmentManager.commit { remove(it) }
        }
        catalogFragment = null
    }

    /**
     * With the catalog gone it covers no share of the screen, so Unity gets its board back at full
     * width (ratio 1), and a later onResume2 sends that width again.
     */
    private fun onCatalogClosed() {
        catalogRatio = 0.0
        callbackToUnity(JSONObject().put("ratio", 1 - catalogRatio), "setNativeBoardWidthRatio")
    }

    /**
     * Pause acts as one step back: a partial or closed catalog is closed through onExit, and an
     * expanded one collapses to partial.
     */
    override fun onPause2() {
        if (catalogHidden) {
            onExit()
        } else {
            collapseCatalog()
        }
    }

    override fun onResume2() {
        // Keep only the Unity surface; drop any other child views
        unityPlayer?.let {
            for (view in it.children.toList()) {
                if (view !is SurfaceView) {
                    it.removeView(view)
                }
            }
        }
        // Skipped while the catalog is expanded. A catalog opened at ratio 1 also never sends
        // here.
        if (catalogRatio < 1 && catalogHidden) {
            callbackToUnity(JSONObject().put("ratio", 1 - catalogRatio), "setNativeBoardWidthRatio")
        }
    }

    /**
     * A playing video takes the back press first. Next comes a shown catalog, whose fragment gets
     * onBack when partial and which collapses when expanded. The activity itself handles the press
     * only when the web app fragment does not consume it.
     */
    override fun onBackPressed() {
        if (isVideoPlaying) {
            videoFragment?.onBackPressed()
        } else if (catalogShown) {
            if (catalogHidden) {
                (catalogFragment as? DetailViewCallback)?.onBack()
            } else {
                collapseCatalog()
            }
        } else if (webAppFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super so the measured span includes base-class creation; it is paired with
        // reportEnd in onResume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        // A restored instance is not rebuilt; it opens the home screen and finishes instead.
        if (savedInstanceState != null) {
            createTagLogger().info("PediaAiWebAppActivity restore")
            CommonHelper.openHome(this, 0)
            finish()
        }
    }

    /**
     * Closes the catalog with notifications: the fragment gets onDetailReady, and a hide event is
     * reported if this activity is a PlayerEventListener. The container then fades out, and when
     * that ends the fragment is removed and all catalog state is reset.
     */
    override fun onExit() {
        (catalogFragment as? DetailViewCallback)?.onDetailReady()
        this.let {
            (it as? PlayerEventListener)?.onError("PediaAi.hideCatalog")
        }
        binding.catalogContainer.makeGone(animationDuration) {
            createTagLogger().log("hideCatalog end")
            catalogFragment?.let {
                supportFragmentManager.commit { remove(it) }
            }
            catalogShown = false
            catalogHidden = true
            catalogFragment = null
            onCatalogClosed()
        }
    }

    override fun hideVideo() {
        createTagLogger().log("hideVideo")
        (this as? PlayerEventListener)?.onError("PediaAi.hideVideo")
        // isVideoPlaying stays true until the fade-out finishes, so back presses during the
        // animation still go to the video fragment, and the player is stopped only then.
        binding.videoContainer.makeGone(animationDuration) {
            createTagLogger().log("hideVideo end")
            isVideoPlaying = false
            videoFragment?.player?.stop()
        }
    }

    override fun showVideo(
        videoUrl: String?,
        videoTitle: String?,
        coverUrl: String?,
        panelRatio: Float,
        duration: Int,
        playData: JSONObject?,
    ) {
        createTagLogger().log("showVideo videoUrl:$videoUrl videoTitle:$videoTitle coverUrl:$coverUrl panelRatio:$panelRatio animationDuration:$duration")
        // A null or empty URL ends the call without showing anything or changing
        // animationDuration.
        if (videoUrl.isNullOrEmpty()) {
            return
        }
        // A positive duration replaces animationDuration for this and all later catalog and video
        // animations; zero or a negative value keeps the current one.
        if (duration > 0) {
            animationDuration = duration.toLong()
        }
        // The fragment gets the share not taken by the panel, so a panelRatio of 0.3 gives 0.7.
        videoFragment?.showVideo(
            videoUrl,
            videoTitle,
            coverUrl,
            1 - panelRatio,
            animationDuration,
            playData
        )
        binding.videoContainer.makeVisible(animationDuration) {
            createTagLogger().log("showVideo end")
            isVideoPlaying = true
            videoFragment?.apply {
                logger.log("startPlay")
                player?.setLooping(true)
            }
        }
    }

    /**
     * Ignored while a full-size catalog is shown. Otherwise any earlier fragment is removed, and
     * the ratio and partial flag are set before the request, so other calls see the new values at
     * once.
     */
    override fun showCatalog(
        paperId: Int,
        cardId: Int,
        scene: String,
        source: Int,
        panelWidth: Double?
    ) {
        if (catalogShown) {
            return
        }
        clearCatalog()
        // A null width becomes 0, which counts as partial, and the later offset then equals the
        // full root width.
        catalogRatio = panelWidth ?: 0.0
        catalogHidden = catalogRatio < 1

        // Requests card detail as a flow and collects it on a new main-thread scope, so results
        // arrive after showCatalog has returned.
        PediaCatalogDetailApi.Service.ServiceDefaults.`getAICardDetailVO$default`(
            PediaCatalogDetailApi.INSTANCE.service,
            paperId, cardId.toString(), "", "", 0, "", "", 0, scene, 252, null
        )
            .onEach {
                when (it) {
                    is ZResponse.Success -> {
                        val cardDetailVO = it.body
                        val params = CardParamsBuilder.buildCardParams(
                            cardId.toString(),
                            source,
                            cardDetailVO,
                        )
                        // When buildCardParams returns null, no fragment is created and the
                        // container stays as it was.
                        params?.let {
                            // The params are copied with the AI web app scene type before the
                            // fragment is built.
                            catalogFragment = PediaCatalogServiceApi.INSTANCE.getAiHdPediaCatalogFragment(
                                it.copy(sceneType = PediaCatalogSceneType.AI_WEB_APP.type)
                            )
                            (catalogFragment as? BaseFragment)?.let { f ->
                                supportFragmentManager.commit {
                                    add(
                                        IdRes4.catalogFragmentContainer,
                                        f
                                    )
                                }
                            }
                            // Posted, so the root width is read and the animation starts later on
                            // the main thread, after this collect block returns.
                            binding.catalogContainer.post {
                                // In the partial case the container is made visible at once and
                                // slid to its offset while its alpha animates to 1. In the full
                                // case it fades in through makeVisible and marks the catalog shown
                                // at the end.
                                if (catalogRatio < 1) {
                                    (catalogFragment as? DetailViewCallback)?.onViewportChanged(
                                        true,
                                        catalogRatio
                                    )
                                    val translationX = binding.root.width * (1 - catalogRatio)
                                    applyCatalogOutline()
                                    binding.catalogContainer.visibility = android.view.View.VISIBLE
                                    binding.catalogContainer.animate()
                                        .translationX(translationX.toFloat())
                                        .alpha(1f)
                                        .setDuration(animationDuration.toLong())
                                        .setListener(CatalogAnimatorListener(this@HDPediaAiWebAppActivity))
                                        .start()
                                } else {
                                    binding.catalogContainer.makeVisible(animationDuration) {
                                        createTagLogger().log("showCatalog slideIn end")
                                        catalogShown = true
                                    }
                                }
                            }
                        }
                    }

                    is ZResponse.ErrorBase -> {
                        // Failures are only logged; the cleared fragment, new ratio and partial
                        // flag set earlier stay in place.
                        createTagLogger().error(it.exception, "getAICardDetailVO failed")
                    }

                    else -> {}
                }
            }
            .launchIn(MainScope())
    }

    /**
     * The same fade-out and reset as onExit, without notifying the fragment or reporting the hide
     * event.
     */
    override fun hideCatalog() {
        binding.catalogContainer.makeGone(animationDuration) {
            createTagLogger().log("hideCatalog end")
            catalogFragment?.let {
                supportFragmentManager.commit { remove(it) }
            }
            catalogShown = false
            catalogHidden = true
            catalogFragment = null
            onCatalogClosed()
        }
    }

    override fun onDestroy2() {
        // Teardown reports a catalog audio event through the inherited onError.
        onError("PediaAi.catalogAudioPlay")
    }

    override fun onResume() {
        super.onResume()
        // Ends the timing started in onCreate; it runs on every resume, not only the first.
        ActivitySpeedTracker.reportEnd(this)
    }
}
