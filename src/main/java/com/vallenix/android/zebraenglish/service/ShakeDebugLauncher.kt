/*
 * Opens the debug screen route, using the application as context, each time a shake is reported.
 */
package com.vallenix.android.zebraenglish.service

import android.app.Application
import unnamed.RouterUtils
import unnamed.ShakeListener

class ShakeDebugLauncher(private val app: Application) : ShakeListener.OnShakeListener {
    override fun onShake() {
        RouterUtils.buildRoute("/devTools/DebugActivity").navigate(app)
    }
}
