/*
 * Copies the system auto-rotate setting into the owner's orientation field, then posts an
 * OrientationChangeEvent so that subscribers see the new value.
 */
package com.vallenix.android.zebraenglish.util.orientation

import android.provider.Settings
import org.greenrobot.eventbus.EventBus
import unnamed.AppUtils2
import unnamed.OrientationChangeEvent

/**
 * Update function for screen orientation observer.
 */
internal class ScreenOrientationUpdater(
        private val owner: ScreenOrientationObserver
) : () -> Unit {
    override operator fun invoke() {
        // getInt without a default throws SettingNotFoundException if the setting is absent, and
        // then no event is posted.
        owner.orientation = Settings.System.getInt(AppUtils2.getContentResolver2(), Settings.System.ACCELEROMETER_ROTATION)
        EventBus.getDefault().post(OrientationChangeEvent())
    }
}
