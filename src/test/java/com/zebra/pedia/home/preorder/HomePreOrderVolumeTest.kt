package com.zebra.pedia.home.preorder

import android.widget.FrameLayout
import com.vallenix.android.encyclopedia.event.HomeVolumeChangeEvent
import com.zebra.pedia.home.preorder.video.PreOrderVideoHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The pre-order tab's video follows the device volume: a muted device turns its voice off, an
 * audible one turns it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomePreOrderVolumeTest {

    @Test
    fun voiceFollowsTheDeviceVolume() {
        val page = HomePreOrderFragment()
        val video = PreOrderVideoHolder(FrameLayout(RuntimeEnvironment.getApplication())) {}
        page.videoHelper = video

        page.onVolumeChangeEvent(HomeVolumeChangeEvent(0, 15))
        assertEquals(false, video.voiceEnabled)
        page.onVolumeChangeEvent(HomeVolumeChangeEvent(6, 15))
        assertEquals(true, video.voiceEnabled)
    }
}
