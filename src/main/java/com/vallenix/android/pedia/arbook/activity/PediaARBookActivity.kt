/*
 * Hosts an AR book on top of the content set up by BaseARBookActivity. It overlays a loading
 * animation, a progress bar and a retry panel until the view model reports whether setup
 * succeeded. onCreate checks the launch extras, builds the overlay, collects the view model's
 * progress and result flows, and starts loading with the fulfill resource id. The result decides
 * whether the overlay turns transparent or switches to the failure panel. The back key and the
 * back icon share exitPage, other key events go to unityPlayer, and EventBus music events are
 * forwarded to the view model's audio.
 */
package com.vallenix.android.pedia.arbook.activity

import unnamed.TagProvider
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.pedia.arbook.viewmodel.PediaARBookViewModel
import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import com.vallenix.android.pediaarbook.databinding.PediaArBookActivityBinding
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.ui.NotchCompatUtils
import com.vallenix.android.zebraenglish.util.ui.setLeftMargin
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.vallenix.android.zebraenglish.util.ui.visible
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.lib.zebraUi.ThemeManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivitySpeedTracker
import unnamed.ArBookSystemUiListener
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.DensityUtils
import unnamed.Analytics
import unnamed.PlayMusicEvent
import unnamed.PlayerCallbackRegistry
import unnamed.ResourceIds
import unnamed.StopMusicEvent
import unnamed.WindowUtils
import unnamed.bindClick

/**
 * Registered under this ARouter path so the page can be opened by route. Callers must pass a
 * positive fulfillResourceId extra and may pass bookId.
 */
@Route(path = "/bizPediaARBookApi/bizPediaARBookApi/PediaARBookActivity")
open class PediaARBookActivity : BaseARBookActivity(), BizTagProvider, PlayerCallbackRegistry {

    private val binding by lazy {
        PediaArBookActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<PediaARBookViewModel>()

    /**
     * Held so the loading animation can be stopped on a load result, on pause and on destroy, and
     * restarted on resume. Each call to loadLoadingApng replaces it.
     */
    private var apngDrawable: APNGDrawable? = null
    /**
     * Set by setOnRetryCallback and invoked at most once by exitPage, which clears it after
     * invoking.
     */
    private var exitCallback: (() -> Unit)? = null

    /**
     * Used only as the bookid label on analytics events; a missing extra reads as 0.
     */
    private val bookId: Long
        get() = intent.getLongExtra("bookId", DEFAULT_VALUE.toLong())

    /**
     * Identifies what the view model loads. A missing extra yields DEFAULT_VALUE 0, which onCreate
     * rejects.
     */
    private val fulfillResourceId: Long
        get() = intent.getLongExtra("fulfillResourceId", DEFAULT_VALUE.toLong())

    /**
     * Asks the view model to shut Unity down before finishing, then invokes and clears the pending
     * callback so a second exit cannot fire it again.
     */
    private fun exitPage() {
        viewModel.exitUnity()
        finish()
        exitCallback?.invoke()
        this@PediaARBookActivity.exitCallback = null
    }

    private fun loadLoadingApng() {
        // Decoding failures are logged and swallowed, leaving the image view without an animation
        // while loading carries on.
        try {
            apngDrawable = APNGDrawable.fromAsset(this, "loading/loading_ar_book.png")
            binding.apngLoadingIv.setImageDrawable(apngDrawable)
            apngDrawable?.start()
        } catch (e: Exception) {
            BizTagProvider.logger(this).error(e, "Failed to load APNG animation")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span includes the base class setup; the
        // matching reportEnd call is in onResume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        // A non-null bundle means the page is being recreated by the system. Instead of restoring,
        // it logs memory figures from UnityMemoryMonitor and closes.
        if (savedInstanceState != null) {
            BizTagProvider.logger(this).warn("PediaARBookActivity restore")
            SlsClog.logToConan("pedia/arbook/restore", *UnityMemoryMonitor.collectMemoryPairs())
            finish()
            return
        }

        // Values of 0 or below, including the default for a missing extra, close the page before
        // any window setup or EventBus registration.
        if (fulfillResourceId <= 0) {
            BizTagProvider.logger(this).d("fulfillResourceId is invalid: $fulfillResourceId")
            finish()
            return
        }

        window.decorView.setOnSystemUiVisibilityChangeListener(ArBookSystemUiListener(this))
        // On API 28 and above the window may extend into the short-edge cutout, which is why the
        // back icon's margin below adds the notch height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Registered only after the early returns; unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // The overlay is added over the existing content rather than replacing it. Whatever the
        // base class placed there shows through once the root background turns transparent.
        addContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        binding.backIv.let { backIv ->
            val notchHeight = NotchCompatUtils.notchHeight.coerceAtLeast(0)
            if (notchHeight > 0) {
                backIv.setLeftMargin(DensityUtils.dpToPx(8) + notchHeight)
            } else {
                backIv.setLeftMargin(DensityUtils.dpToPx(16))
            }
            backIv.visible()
            // Sends the same analytics event and takes the same exit path as the hardware back key
            // in onKeyDown.
            backIv.bindClick {
                Analytics.track("/click/ElectronicBookArLoad/return", "bookid" to bookId.toString())
                exitPage()
            }
        }

        binding.failedIv.setImageResource(ThemeManager.getTheme().loadingViewTheme.get().emptyImage)
        binding.failedBtn.apply {
            // Resets the overlay to its loading state and starts a fresh APNG, then calls init
            // again. The result arrives through the initResultFlow collector set up in onCreate.
            bindClick {
                Analytics.track("/click/ElectronicBookArLoad/retry", "bookid" to bookId.toString())
                binding.failedTipView.gone()
                binding.apngLoadingIv.visible()
                binding.progressView.visible()
                binding.loadingTipTv.visible()
                loadLoadingApng()
                viewModel.init(this@PediaARBookActivity, fulfillResourceId)
            }
        }
        // On special devices the button becomes 240 x 56 dp with a corner value of 28, half its
        // height, and both text sizes go to 18 dp. Other devices keep their layout size with a
        // corner value of 24.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.failedBtn.apply {
                layoutParams = layoutParams.apply {
                    width = DensityUtils.dpToPx(240)
                    height = DensityUtils.dpToPx(56)
                }
            }
            binding.failedBtn.setRoundCorners(28)
            binding.failedDescTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            binding.failedBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        } else {
            binding.failedBtn.setRoundCorners(24)
        }

        // Sets the initial state: loading animation, progress bar and tip shown, failure panel
        // hidden.
        loadLoadingApng()
        binding.apngLoadingIv.visible()
        binding.progressView.visible()
        binding.loadingTipTv.visible()
        binding.failedTipView.gone()

        // 监听加载进度
        viewModel.loadProgress
            .onEach { progress ->
                binding.progressView.progress = progress
            }
            .launchIn(lifecycleScope)

        // Progress and result come back only through flows collected in lifecycleScope, so
        // collection stops when the activity is destroyed.
        viewModel.init(this, fulfillResourceId)

        // Every emission stops the loading animation. Success hides all loading and failure views
        // and makes the root transparent; failure shows the retry panel over the opaque bg_211
        // colour. The back icon stays visible either way.
        viewModel.initResultFlow.onEach { isSuccess ->
            (apngDrawable as? Animatable)?.stop()
            if (isSuccess) {
                Analytics.track("/event/ElectronicBookArLoad/loadComplete", "bookid" to bookId.toString())
                binding.apngLoadingIv.gone()
                binding.progressView.gone()
                binding.loadingTipTv.gone()
                binding.failedTipView.gone()
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.backIv.visible()
            } else {
                Analytics.track("/event/ElectronicBookArLoad/loadFail", "bookid" to bookId.toString())
                binding.apngLoadingIv.gone()
                binding.progressView.gone()
                binding.loadingTipTv.gone()
                binding.failedTipView.visible()
                binding.backIv.visible()
                binding.root.setBackgroundColor(resources.getColor(ResourceIds.bg_211))
            }
        }.launchIn(lifecycleScope)

        // Exposure event, sent once for each creation that passes the checks above.
        Analytics.track("/expose/ElectronicBookAr/enter", "bookid" to bookId.toString())
    }

    override fun onDestroy() {
        (apngDrawable as? Animatable)?.stop()
        apngDrawable = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Back is handled on key down and reported as consumed, so Unity never receives it. Any other
     * key is injected into unityPlayer and its result returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 1. 处理系统返回键（keyCode = KeyEvent.KEYCODE_BACK）
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Analytics.track("/click/ElectronicBookArLoad/return", "bookid" to bookId.toString())
            exitPage()
            // 消费事件，不传递给Unity
            return true
        }

        // 2. 其他按键/事件，传递给Unity层处理
        return unityPlayer.injectEvent(event)
    }

    /**
     * The matching back key-up is consumed too, so neither half of a back press reaches Unity.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回键，不传递给Unity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }

        // 其他事件正常传递给Unity
        return unityPlayer.injectEvent(event)
    }

    /**
     * Stops the loading animation and any audio while the page is in the background. onResume
     * restarts the animation but not the audio.
     */
    override fun onPause() {
        super.onPause()
        (apngDrawable as? Animatable)?.stop()
        viewModel.stopAudio()
    }

    /**
     * Runs on the main thread and plays the event's playUrl through the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayMusicByPathEvent(event: PlayMusicEvent) {
        viewModel.playAudioByPath(event.playUrl)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setStatusBarTextMode(window, false)
        apngDrawable?.start()
        ActivitySpeedTracker.reportEnd(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopMusicEvent(event: StopMusicEvent) {
        viewModel.stopAudio()
    }

    /**
     * Stores the callback for exitPage. If the overlay root is visible, the page exits at once,
     * which invokes the callback and clears it.
     */
    override fun setOnRetryCallback(callback: (() -> Unit)?) {
        this.exitCallback = callback
        // 页面仍可见时直接退出并调用回调
        if (binding.root.visibility == View.VISIBLE) {
            exitPage()
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Only portrait requests reach the system. Any other value, for example
        // SCREEN_ORIENTATION_LANDSCAPE, is logged and dropped.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            BizTagProvider.logger(this).i(
                "ignore requestedOrientation: ${requestedOrientation}, force PORTRAIT"
            )
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    companion object {
        /**
         * Default for both extras, chosen so that a missing fulfillResourceId fails the positive
         * check in onCreate.
         */
        private const val DEFAULT_VALUE = 0
    }

    override val isFullScreen = true

    /**
     * Supplies the fixed tag for this page through BizTagProvider.
     */
    override val bizTag: TagProvider = object : TagProvider {
        override fun getTag(): String = "PediaARBookActivity"
    }
}
