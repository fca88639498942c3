/*
 * Opens a screen with a single video view and configures it inside setup. It then points the
 * player at a sample URL with autoplay on and registers a task that logs the playback position.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.os.Bundle
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.databinding.MiscActivityVideoBinding
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import unnamed.ActivitySpeedTracker
import unnamed.ZbPlayerFactory

class VideoDebugActivity : ZBBaseActivity() {
    private lateinit var binding: MiscActivityVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        binding = MiscActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.zbView.setup(this) {
            ZbPlayerFactory.`configureAutoLifecycle$default`(this, this@VideoDebugActivity, true, true, null, 6)
        }
        // The player is read only after setup; if it is null, the apply block is skipped and no
        // URL is set or played.
        val player = binding.zbView.mediaPlayer
        player?.apply {
            val playUri = "https://media.example/sample-convert.mp4"
            setUrl(playUri)
            setAutoPlay(true)
            // The callback receives a position and only logs it.
            scheduleTask(
                1000L, { position ->
                    MediaPlayerServiceApi.timberLog.log("progress: $position")
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
