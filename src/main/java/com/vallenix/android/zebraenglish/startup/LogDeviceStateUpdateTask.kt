/*
 * Rebuilds the shared CommonState with this device's id, Android release, model and manufacturer.
 * It then publishes the result to both LogStateHolder.currentState and its observable.
 */
package com.vallenix.android.zebraenglish.startup

import android.app.Application
import android.os.Build
import unnamed.CommonState
import unnamed.DeviceIdentifier
import unnamed.LogStateHolder

internal class LogDeviceStateUpdateTask(
    private val application: Application
) : Function0<Unit> {
    override fun invoke() {
        // The id is "0" while DeviceIdentifier.disabled is true (EnableDeviceIdentifierTask clears
        // it); otherwise computeId supplies it.
        val deviceId = (if (DeviceIdentifier.disabled) 0L else DeviceIdentifier.computeId(false, application)).toString()
        val release = Build.VERSION.RELEASE
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // Locking on the class makes the read-copy-write of currentState atomic against other
        // holders of the same lock, so a concurrent update cannot be lost.
        synchronized(LogStateHolder::class.java) {
            // Mask 405 keeps userId, hostProductId, hostAppVersion, extension and appHubBuildId;
            // deviceId, osVersion (the release), model and manufacturer are replaced.
            val newState = CommonState.`copy$default`(
                LogStateHolder.currentState, 0, deviceId, 0, release, null, model, manufacturer, null, null,
                405,
            )
            // The field is set before the observable, so observers that read currentState see the
            // new value.
            LogStateHolder.currentState = newState
            LogStateHolder.stateObservable.setValue(newState)
        }
    }
}
