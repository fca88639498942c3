/*
 * Drives PreOrderVideoHolder by calling its static onPlayerStateChanged with chosen player states
 * and by clicking its voice icon. The first test checks visibility and the values reported to the
 * callback. The second runs the app's MMKV and Ytk start steps, attaches a real player with the
 * voice off, and reads the player's volume before and after a click.
 */
package com.zebra.pedia.home.preorder.video

import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The pre-order tab's video item: the player's state shows or hides it, and the voice button
 * flips the sound flag and reports it to the fragment's callback.
 * (Needs MediaPlayerServiceImpl: CommonVideoView reads MediaPlayerServiceApi.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PreOrderVideoHolderTest {

    @Test
    fun playerStateShowsOrHidesTheItemAndVoiceButtonFlipsSound() {
        val reported = mutableListOf<Boolean>()
        val holder = PreOrderVideoHolder(FrameLayout(RuntimeEnvironment.getApplication())) { reported.add(it) }

        // STOPPED and PLAYCOMPLETE hide the item, and READY shows it.
        PreOrderVideoHolder.onPlayerStateChanged(holder, State.STOPPED)
        assertEquals(View.GONE, holder.binding.root.visibility)
        PreOrderVideoHolder.onPlayerStateChanged(holder, State.READY)
        assertEquals(View.VISIBLE, holder.binding.root.visibility)
        PreOrderVideoHolder.onPlayerStateChanged(holder, State.PLAYCOMPLETE)
        assertEquals(View.GONE, holder.binding.root.visibility)

        holder.voiceIcon.performClick()
        holder.voiceIcon.performClick()
        // The first click reports false and the second true, so the flag starts on and each click
        // flips it and reports the new value.
        assertEquals(listOf(false, true), reported)
    }

    /**
     * Overrides the class config for this test only, so the app's start steps and the MMKV shadow
     * are available to the player.
     */
    @Test
    @Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
    fun withTheSoundOffTheReadyVideoPlaysMutedAndTheVoiceButtonUnmutesIt() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        val holder = PreOrderVideoHolder(FrameLayout(app)) {}
        val player = MediaPlayerServiceApi.createIZBExoPlayer(app) { it.setFullScreen(false) }
        holder.player = player
        // Voice is turned off before READY arrives, so the ready state has to apply a volume of 0.
        holder.voiceEnabled = false

        PreOrderVideoHolder.onPlayerStateChanged(holder, State.READY)
        assertEquals(0f, player.exoPlayer.volume, 0.001f)
        holder.voiceIcon.performClick()
        // A click turns the voice back on, and the player's volume goes from 0 to 1.
        assertEquals(1f, player.exoPlayer.volume, 0.001f)
        // Releases the player, since each test builds its own.
        player.release()
    }
}
