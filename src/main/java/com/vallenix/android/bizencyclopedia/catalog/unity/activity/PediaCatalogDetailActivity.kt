/*
 * Hosts a catalog detail screen inside a Unity player activity. onCreate runs once for a fresh
 * launch: it marks the start of timing, sets tracker ids, goes fullscreen, asks for the display
 * mode with the highest refresh rate, and adds the bound layout. It then adds a
 * PediaCatalogDetailFragment that gets every launch extra packed into one params object. The
 * extras are read lazily from the intent, so each is read on first use, which is in initFragment.
 * If the activity is restored from saved state, it opens home and finishes instead. Portrait
 * orientation requests are dropped, and the back key finishes the activity.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import unnamed.TagProvider
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogSceneType
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogDetailFragment
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam
import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import com.vallenix.android.pedia.unity.activity.ZebraUnityPlayerActivity
import com.vallenix.android.pediacatalog.databinding.ActivityPediaCatalogDetailBinding
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ActivitySpeedTracker
import unnamed.CatalogViewIds
import unnamed.CommonHelper
import unnamed.DeviceUtils
import unnamed.Logger4
import unnamed.PageLifecycle
import unnamed.PediaCardsetTracker
import unnamed.PlayerCallbackRegistry

@Route(path = "/bizPediaCatalogApi/bizPediaCatalogApi/PediaCatalogDetailActivity")
class PediaCatalogDetailActivity : ZebraUnityPlayerActivity(), PlayerCallbackRegistry, PageLifecycle {

    /**
     * Supplies the tag that the logger getter below passes to Logger4.tag.
     */
    val commonTag = object : TagProvider {
        override fun getTag(): String = "pediaCatalogDetailTag"
    }

    val binding by lazy {
        ActivityPediaCatalogDetailBinding.inflate(layoutInflater)
    }

    /**
     * Nullable on purpose: initFragment checks it and finishes the activity when the extra is
     * missing.
     */
    val cardDetail: EncyclopediaCard? by lazy {
        intent?.extras?.get("card_detail") as EncyclopediaCard?
    }

    val relatedCards: RelatedCardsParam by lazy {
        intent?.extras?.get("related_cards") as RelatedCardsParam
    }

    val unityConfig: String? by lazy {
        intent?.extras?.get("unity_config") as String?
    }

    val backgroundImageUrl: String? by lazy {
        intent?.extras?.get("background_image_url") as String?
    }

    val maskedBackgroundImageUrl: String? by lazy {
        intent?.extras?.get("masked_background_image_url") as String?
    }

    val isOldDevice: Boolean by lazy {
        intent?.extras?.get("is_old_device") as Boolean
    }

    val bgStartColor: String? by lazy {
        intent?.extras?.get("bgStartColor") as String?
    }

    val bgEndColor: String? by lazy {
        intent?.extras?.get("bgEndColor") as String?
    }

    val useLightBgColor: Boolean by lazy {
        intent?.extras?.get("use_light_bg_color") as Boolean
    }

    /**
     * The safe cast falls back to 0 when the extra is absent or is not an Int, and card_set_type
     * below does the same.
     */
    val source: Int by lazy {
        intent?.extras?.get("source") as? Int ?: 0
    }

    val cardSetType: Int by lazy {
        intent?.extras?.get("card_set_type") as? Int ?: 0
    }

    /**
     * Falls back to the NORMAL scene type when the extra is absent or is not a String.
     */
    val sceneType: String by lazy {
        intent?.extras?.get("scene_type") as? String ?: PediaCatalogSceneType.NORMAL.type
    }

    /**
     * A getter, so each access calls Logger4.tag again instead of keeping one tree.
     */
    val logger: Logger4.Tree
        get() = Logger4.tag(commonTag.tag)

    /**
     * Set only in initFragment, and only after cardDetail is known to be non-null.
     */
    private var fragment: PediaCatalogDetailFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the measured span includes the superclass setup;
        // onResume closes it with reportEnd.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        // A non-null bundle means the system is recreating the activity. The code logs memory
        // figures, sends the user home and finishes, so it never rebuilds the fragment from
        // restored state. The return skips all setup below.
        if (savedInstanceState != null) {
            logger.p("PediaCatalogDetailActivity restore")
            SlsClog.logToConan(
                "pedia/catalogDetail/restore",
                *UnityMemoryMonitor.collectMemoryPairs()
            )

            CommonHelper.openHome(this, 0)
            finish()
            return
        }

        // Both tracker fields are global and set on every fresh launch; sessionId gets the client
        // version name.
        val appId = ProductConfigManager.getInstance().productId
        val clientVersion = DeviceUtils.getVersionName()
        PediaCardsetTracker.appId = appId
        PediaCardsetTracker.sessionId = clientVersion

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // preferredDisplayModeId needs API 23. On R and later the activity's display can be null,
        // and the empty array then yields a null mode, which leaves the window unchanged. For
        // example, with modes at 60 and 120 Hz, the 120 Hz mode is chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    (display?.supportedModes ?: emptyArray<Display.Mode>()).maxByOrNull { it.refreshRate }
                } else {
                    @Suppress("DEPRECATION")
                    window.windowManager.defaultDisplay.supportedModes.maxByOrNull { it.refreshRate }
                }
            if (mode != null) {
                window.attributes = window.attributes.also {
                    it.preferredDisplayModeId = mode.modeId
                }
            }
        }

        // addContentView adds the binding root beside any content already set instead of replacing
        // it, and it fills the parent.
        addContentView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        initFragment()
    }

    /**
     * The fragment gets no intent directly; it reads everything from the single params object
     * under arg_pedia_catalog_detail_params.
     */
    private fun initFragment() {
        logger.i("initFragment: creating fragment instance")

        val card = cardDetail
        if (card == null) {
            logger.d("currentCardDetail is null, cannot create fragment")
            finish()
            return
        }

        fragment = PediaCatalogDetailFragment().apply {
            arguments = bundleOf(
                "arg_pedia_catalog_detail_params" to PediaCatalogDetailParams(
                    cardDetail = card,
                    relatedCardsGroup = relatedCards,
                    unityConfigUrl = unityConfig,
                    backgroundImageUrl = backgroundImageUrl,
                    maskedBackgroundImageUrl = maskedBackgroundImageUrl,
                    isOldDevice = isOldDevice,
                    bgStartColor = bgStartColor,
                    bgEndColor = bgEndColor,
                    useLightBgColor = useLightBgColor,
                    source = source,
                    cardSetType = cardSetType,
                    sceneType = sceneType
                )
            )
        }

        // commit is asynchronous, so the fragment is attached to the container later, not by the
        // time this method returns.
        supportFragmentManager.beginTransaction().add(CatalogViewIds.fragmentContainer, fragment!!).commit()
    }

    /**
     * The activity is finished before the retry callback runs; finish only schedules teardown, so
     * the callback still runs here.
     */
    override fun setOnRetryCallback(onRetry: (() -> Unit)?) {
        finish()
        onRetry?.invoke()
    }

    override fun onExit() {
        finish()
    }

    /**
     * Only portrait is dropped; landscape and every other value still reach the superclass.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            logger.i("ignore requestedOrientation: $requestedOrientation")
            return
        }

        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Back finishes the activity directly and reports the key as handled. Every other key is
     * passed to unityPlayer, and its result becomes the return value.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                true
            }

            else -> {
                unityPlayer.injectEvent(keyEvent)
            }
        }
    }

    /**
     * Back key-up is consumed so it never reaches unityPlayer, because the matching key-down
     * already finished the activity.
     */
    override fun onKeyUp(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                true
            }

            else -> {
                unityPlayer.injectEvent(keyEvent)
            }
        }
    }

    /**
     * Paired with markStart in onCreate; it runs on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * Children of unityPlayer are copied to a list before the loop because removeView changes the
     * child collection while it is being walked. Only SurfaceView children are kept.
     */
    override fun onResume2() {
        // 移除 UnityPlayer 中除 SurfaceView 以外的子 View
        unityPlayer.children.toList().forEach {
            if (it !is SurfaceView) {
                unityPlayer.removeView(it)
            }
        }
    }

    /**
     * Empty lifecycle hooks required by the implemented interfaces.
     */
    override fun onStart2() {
    }
    override fun onPause2() {
    }

    override fun onDestroy2() {

    }

    /**
     * Both this flag and isImmersive report true unconditionally.
     */
    override val isFullScreen: Boolean
        get() = true

    override fun isImmersive(): Boolean {
        return true
    }
}
