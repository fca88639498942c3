package com.vallenix.android.zebraenglish.projection.mirror

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device list keeps one entry per device name or ip, and only cast receivers when asked. */
class ProjectionManagerFilterTest {

    @Test
    fun keepsFirstEntryPerDeviceAndOnlyLelinkReceiversWhenAsked() {
        val livingRoom = LelinkServiceInfo("Living room", "u1", null, "Lelink,DLNA", "10.0.0.2")
        val sameIp = LelinkServiceInfo("Living room TV", "u2", null, "Lelink", "10.0.0.2")
        val dlnaOnly = LelinkServiceInfo("Bedroom", "u3", null, "DLNA", "10.0.0.3")

        val all = ProjectionManager.filterServices(listOf(livingRoom, sameIp, dlnaOnly), false)
        // Bedroom is DLNA only, so the true flag drops it.
        val lelinkOnly = ProjectionManager.filterServices(listOf(livingRoom, sameIp, dlnaOnly), true)

        assertEquals(listOf(livingRoom, dlnaOnly), all)
        assertEquals(listOf(livingRoom), lelinkOnly)
    }
}
