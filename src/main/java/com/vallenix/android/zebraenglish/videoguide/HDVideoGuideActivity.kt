package com.vallenix.android.zebraenglish.videoguide

import android.os.Bundle
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.launch.databinding.ActivityHdVideoGuideBinding
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import unnamed.ActivitySpeedTracker
import unnamed.AppDispatcher
import unnamed.BizTagProvider
import unnamed.MediaPlayerError
import unnamed.PlaybackListener2
import unnamed.PlayerEvent
import unnamed.PlayerStateListener
import unnamed.VideoEventListener
import unnamed.VideoPlayer
import unnamed.ZBLog

class HDVideoGuideActivity: ZBBaseActivity(), BizTagProvider {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ActivityHdVideoGuideBinding
    private var player: VideoPlayer? = null
    private val homePageNativeUrl by lazy {
        intent.getStringExtra("key_home_page_native_url") ?: ""
    }
    private var wasPaused: Boolean = false

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    /**
     * Creates a new tag object on every call.
     */
    override val bizTag: PlaybackListener2 get() = HDVideoGuideTag()

    class HDVideoGuideTag: PlaybackListener2 {
        override fun getTag() = "HDVideoGuideActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ActivityHdVideoGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The resize mode number is passed unchanged to the view.
        binding.videoView.setResizeMode(4)

        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        // Auto play is held off while listeners and the view are attached. It is enabled only
        // after the data source is set.
        builder.configureAutoLifecycle(this)
        builder.setAutoPlay(false)
        val displayConfig = DisplayConfig()
        displayConfig.scaleType = 1
        builder.setDisplayConfig(displayConfig)
        val player = builder.createPlayer(this)
        player.setEventListener(getEventListener())
        player.setPlayerStateListener(getPlayerStateListener())
        this.binding.videoView.setup(player)
        player.setDataSource("asset:///guide.mov")
        player.setAutoPlay(true)
        this.player = player
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is released before the player; the base destroy has already run.
        binding.videoView.release(false)
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The resume is skipped on the first start, so it only follows a pause from onPause.
        if (wasPaused) {
            wasPaused = false
            player?.resume()
        }
        // Reported on every resume, not only the first.
        ActivitySpeedTracker.reportEnd(this)
    }

    private fun getEventListener() = object : VideoEventListener {
        override fun onEventInfo(errorCode: Int, message: String?, ext: Any?) {
            ZBLog.d("HDVideoGuideActivity", "eventInfo: $errorCode, $message, $ext")
            // Opens the home page schema only for the goal-success event and only when the intent
            // carried a non-empty URL.
            if (errorCode == PlayerEvent.KEY_GOAL_SUCCESSFUL.value)
                if (homePageNativeUrl.isNotEmpty()) {
                    AppDispatcher.dispatchSchema(this@HDVideoGuideActivity, homePageNativeUrl)
                }
        }
    }

    private fun getPlayerStateListener() = object : PlayerStateListener() {
        override fun onPlayerError(error: MediaPlayerError) {
            ZBLog.d("HDVideoGuideActivity", "onPlayerError: $error")
        }

        override fun onStateChanged(state: Int, message: String?) {
            ZBLog.d("HDVideoGuideActivity", "onStateChanged: $state, $message")
        }
    }
}
