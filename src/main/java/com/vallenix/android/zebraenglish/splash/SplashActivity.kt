/*
 * Shows a splash decoded from a JSON intent extra, either as a cached image with a fixed
 * three-second skip countdown or as a locally cached video whose countdown starts once the player
 * is ready. The activity finishes when the extra yields null, when the splash is neither kind,
 * when the image countdown ends, when the video reaches STOPPED, or when it is stopped without
 * already finishing. Mute state comes from a shared flow and drives both the player and the volume
 * icon. Startup timing is marked in onCreate and reported in onResume, and one enter event is
 * logged per launch.
 */
package com.vallenix.android.zebraenglish.splash

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.splash.data.Splash
import com.vallenix.android.zebraenglish.splash.databinding.SplashActivityBinding
import com.vallenix.android.zebraenglish.splash.strategy.VideoStrategy
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.error.report.ErrorReportServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppStringResources
import unnamed.Analytics
import unnamed.AttachStateListener
import unnamed.ActivitySpeedTracker
import unnamed.BitmapLoader
import unnamed.BizTagProvider
import unnamed.ClickHandler
import unnamed.DeviceAdapterHolder
import unnamed.DrawableResources
import unnamed.GsonUtils
import unnamed.HideClickListener
import unnamed.PlaybackListener2
import unnamed.PlayerListener
import unnamed.SplashPageHost
import unnamed.SplashSkipListener
import unnamed.ZbPlayerFactory

class SplashActivity : ZBBaseActivity(), SplashPageHost, BizTagProvider {
    override val binding by lazy {
        SplashActivityBinding.inflate(LayoutInflater.from(this))
    }

    override val bizTag: PlaybackListener2 get() {
        return BizTag.Splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so that the measured span includes the base-class setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        DeviceAdapterHolder.getInstance().apply {
            window.decorView.addOnAttachStateChangeListener(
                AttachStateListener(
                    this,
                    this@SplashActivity, this@SplashActivity
                )
            )
        }

        // When this yields null, the activity ends before any view, listener or event is set up.
        val splash = GsonUtils.fromJson2(intent.getStringExtra("SplashActivity.splash"), Splash::class.java)
        if (splash == null) {
            finish()
            return
        }

        binding.openDetail.setOnClickListener(ClickHandler(splash, this, 0))
        binding.tvClose.setRoundCorners(15)
        binding.tvClose.setOnClickListener(SplashSkipListener(splash, this))

        if (splash.isImage()) {
            BizTagProvider.TagBuilder.buildTag(this).log("has image splash data")
            // Only the cached bitmap is used; on a cache miss the image view stays empty, but the
            // countdown still runs and closes the screen.
            val bitmap = BitmapLoader.instance!!.getCachedBitmap(splash.mediaUrl)
            if (bitmap != null) {
                binding.ivSplash.setImageBitmap(bitmap)
            }
            // Image splashes always last three seconds and show the skip text without a number;
            // finish runs when the countdown ends.
            handleCountdown(3, false) {
                finish()
            }
            binding.ivSplash.visible()
        } else if (splash.isVideo()) {
            BizTagProvider.TagBuilder.buildTag(this).log("has video splash data")
            binding.videoSplash.resizeMode = 4

            binding.videoSplash.setup(this) {
                ZbPlayerFactory.`configureAutoLifecycle$default`(this, this@SplashActivity, true, true, null, 6)
                observeState(this@SplashActivity) { state ->
                    when (state) {
                        State.READY -> {
                            // Integer division drops the fraction, so a 5500 ms video counts 5
                            // down to 1. No onFinish is passed, so closing relies on the STOPPED
                            // state.
                            handleCountdown(binding.videoSplash.duration / 1000, true)
                        }

                        // STOPPED is treated as playback completion: a finish event tagged with
                        // the splash id is logged and the activity closes.
                        State.STOPPED -> {
                            BizTagProvider.TagBuilder.buildTag(this@SplashActivity)
                                .log("close splash when play completed")
                            addFrogByPath(
                                "/event/SplashScreen/finish",
                                "taskid" to splash.id,
                            )
                            finish()
                        }

                        else -> {}
                    }
                }
                setVideoListener(object : PlayerListener {
                    override fun onPlayError(reason: Int, exception: Exception) {
                        // Errors are only reported; the activity is not finished here, so STOPPED,
                        // the skip button or onStop remain the ways out.
                        ErrorReportServiceApi.errorReporter.report(
                            Scene.SplashDataError,
                            ErrorType.InvalidServerData,
                            ErrorLevel.LEVEL_3,
                            "type" to "onPlayError",
                            "reason" to reason.toString(),
                            "errorMessage" to (exception.message ?: ""),
                        )
                    }
                })
            }
            val videoUrl = splash.mediaUrl
            val videoFile = videoUrl?.let {
                VideoStrategy.getLocalFile(
                    VideoStrategy.splashCacheDir, it
                )
            }
            // When no cached local file matches the URL, no data source is set, yet playback is
            // still requested below.
            if (videoFile != null) {
                val videoUri = Uri.fromFile(videoFile)
                binding.videoSplash.mediaPlayer?.setDataSource(videoUri)
            }
            binding.videoSplash.mediaPlayer?.setPlaying(true, 0)
            binding.videoSplash.visible()

            binding.ivVolume.setRoundCorners(15)
            binding.ivVolume.setOnClickListener(HideClickListener(splash, 6))

            // Each emitted mute value updates both the player and the icon; collection runs in
            // lifecycleScope and ends with the activity.
            VideoStrategy.isMuteFlow.onEach { mute ->
                binding.videoSplash.setMuted(mute)
                val icon = if (mute) {
                    resources.getDrawable(DrawableResources.ic_all_mute_line)
                } else {
                    resources.getDrawable(DrawableResources.ic_all_volume_line)
                }
                binding.ivVolume.setImageDrawable(icon)
            }.launchIn(lifecycleScope)
            binding.ivVolume.visible()
        } else {
            // Neither image nor video, so close at once; the enter event below is still logged
            // because nothing returns here.
            finish()
        }

        // Both branches log the same splash id, under launchid to Analytics when isProduct1311
        // holds, otherwise under taskid on the frog path.
        if (ProductConfigManager.isProduct1311()) {
            val launchid = splash.id
            Analytics.logEvent("/event/evaAppLaunchPage/enter", "launchid" to launchid)
        } else {
            addFrogByPath("/event/SplashScreen/enter", "taskid" to splash.id)
        }
    }

    private fun handleCountdown(
        duration: Long,
        showLeft: Boolean,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Runs in lifecycleScope, so if the activity is destroyed mid-countdown the coroutine is
        // cancelled and onFinish never runs.
        return lifecycleScope.launch {
            val skipText = LangUtils.formatString(AppStringResources.zebra_common_skip)
            var left = duration
            // Shows the text at least once, even for a duration below one second
            do {
                var secondText = ""
                if (showLeft) {
                    secondText = " $left"
                }
                binding.tvClose.text = "$skipText$secondText"
                delay(1000L)
                // With a duration of 3, the text shows 3, 2 and 1 about a second apart, then the
                // loop exits and onFinish runs.
                left--
            } while (left > 0)
            onFinish?.invoke()
        }
    }

    override fun onStop() {
        super.onStop()
        // A splash that goes to the background is closed rather than left to resume; the check
        // avoids calling finish a second time.
        if (!isFinishing) {
            BizTagProvider.TagBuilder.buildTag(this).log("close splash when stopped")
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Creates the device adapter lazily on the first focus gain; notch margins are applied
            // only if an adapter exists afterwards.
            DeviceAdapterHolder.getInstance().let {
                if (it.adapter == null) {
                    it.initAdapter()
                }
                it.adapter
            }?.applyNotchMargin(this, null)
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onResume() {
        super.onResume()
        // Closes the startup timing span begun by markStart in onCreate.
        ActivitySpeedTracker.reportEnd(this)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
