/*
 * Full-screen activity that plays a bundled guide video once on launch. onCreate builds a player
 * from the MediaPlayerServiceApi builder, attaches it to the video view with an event listener and
 * a state observer, and starts it from the app assets with auto-play. The player is paused in
 * onPause, resumed in onResume only after such a pause, and released in onDestroy after the view;
 * ActivitySpeedTracker marks the start before super.onCreate and reports the end on every
 * onResume.
 */
package com.vallenix.android.zebraenglish.videoguide

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.launch.databinding.ActivityHdVideoGuideBinding
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import unnamed.ActivitySpeedTracker
import unnamed.BizTagProvider
import unnamed.PlaybackListener2
import unnamed.StateObserver
import unnamed.VideoGuideErrorListener
import unnamed.VideoPlayer
import unnamed.ZbPlayerFactory

class HDVideoGuideActivity: ZBBaseActivity(), BizTagProvider {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ActivityHdVideoGuideBinding
    private var player: VideoPlayer? = null
    @JvmField
    val homePageNativeUrl = lazy {
        intent.getStringExtra("key_home_page_native_url") ?: ""
    }
    /**
     * Keeps the first onResume from calling resume, since auto-play already starts playback.
     */
    private var wasPaused: Boolean = false

    override val isFullScreen: Boolean
        get() = true

    override val isStatusBarLight: Boolean
        get() = true

    /**
     * A new tag object is created on every read.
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

        // The resize mode is passed unchanged to the view.
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        ZbPlayerFactory.`configureAutoLifecycle$default`(builder, this, true, true, null, 6)
        // Playback stops at the end instead of looping.
        builder.setLooping(false)
        val displayConfig = DisplayConfig()
        displayConfig.scaleType = 1
        builder.setDisplayConfig(displayConfig)
        val player = builder.createPlayer(this)
        // Both the end of the guide and a player error open the home page.
        player.setEventListener(VideoGuideErrorListener(this))
        @Suppress("UNCHECKED_CAST")
        player.addStateObserver(StateObserver(this, DEFAULT_VALUE) as Observer<State>)
        this.binding.videoView.setup(player)
        player.setUrl("asset:///guide.mov")
        player.setAutoPlay(true)
        this.player = player
    }

    override fun onDestroy() {
        super.onDestroy()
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
        if (wasPaused) {
            wasPaused = false
            player?.resume()
        }
        ActivitySpeedTracker.reportEnd(this)
    }
}
