/*
 * Returns, on each call, the current pixel width of outer.binding.deviceBg minus 104dp converted
 * to pixels.
 */
package com.zebra.android.login.verify.device.manage

import unnamed.DeviceManageItem
import unnamed.DimenUtils

class DeviceBgWidthProvider(private val outer: DeviceManageItem) : () -> Int
{
    override fun invoke(): Int
    {
        // The width is read at call time, so before layout it is 0 and the result is negative.
        return outer.binding.deviceBg.width - DimenUtils.dpToPx(104f)
    }
}
