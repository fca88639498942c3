/*
 * Starts the OAID lookup, then reads ANDROID_ID and records it in AndroidIdHolder as both a plain
 * field and an observable value.
 */
package com.vallenix.android.zebraenglish.startup

import android.provider.Settings
import com.github.gzuliyujiang.oaid.DeviceID
import unnamed.AndroidIdHolder
import unnamed.AppContextProvider
import unnamed.OaidCallback

internal object ReadDeviceIdsTask : Function0<Unit> {
    override fun invoke() {
        // The OAID result is delivered to OaidCallback, not returned here.
        DeviceID.getOAID(
            AppContextProvider.getApplication(), OaidCallback()
        )
        val aid = Settings.Secure.getString(
            AppContextProvider.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        AndroidIdHolder.androidId = aid
        AndroidIdHolder.androidIdState.value = aid
    }
}
