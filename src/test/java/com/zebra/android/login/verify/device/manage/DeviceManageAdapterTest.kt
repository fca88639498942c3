/*
 * Binds two rows through the adapter's own create and bind calls, with no RecyclerView: the
 * current device at position 0 and another device at position 1. It checks the visibility of the
 * badge and the remove button and the active-time text. It then clicks remove on the second row
 * and checks that the click callback received that row's device id.
 */
package com.zebra.android.login.verify.device.manage

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BoundViewHolder

/** The device list: the device in use shows its badge and no remove button; a remove click names the device. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceManageAdapterTest {

    @Test
    fun rowsShowBadgeOrRemoveAndReportTheDevice() {
        var removed: String? = null
        // Only the callback's second argument, the device id, is kept; the first argument is
        // ignored.
        val adapter = DeviceManageAdapter { _, id -> removed = id }
        adapter.items.add(UserDeviceVo("dev-1", true, "Pad", "active today"))
        adapter.items.add(UserDeviceVo("dev-2", false, "Phone", "active yesterday"))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val current = adapter.onCreateViewHolder(parent, 0) as BoundViewHolder
        adapter.onBindViewHolder(current, 0)
        val other = adapter.onCreateViewHolder(parent, 0) as BoundViewHolder
        adapter.onBindViewHolder(other, 1)

        assertEquals(View.VISIBLE, current.binding.binding.currentDevice.visibility)
        assertEquals(View.GONE, current.binding.binding.deviceRemove.visibility)
        assertEquals("active today", current.binding.binding.deviceActiveTime.text.toString())
        assertEquals(View.VISIBLE, other.binding.binding.deviceRemove.visibility)
        other.binding.binding.deviceRemove.performClick()
        assertEquals("dev-2", removed)
    }
}
