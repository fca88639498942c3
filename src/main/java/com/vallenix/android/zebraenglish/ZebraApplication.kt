/*
 * Serves as the Application entry point and hands its lifecycle to a ZebraApp2 delegate.
 * attachBaseContext starts a speed record, creates the delegate and passes it a callback. That
 * callback registers the application with context holders and the router. For one vendor value, it
 * also initializes MMKV, wraps the default uncaught-exception handler and reports a crash recorded
 * for the previous launch. onCreate and onTrimMemory forward to the delegate, which relies on the
 * platform calling attachBaseContext first so that the lateinit field is set.
 */
package com.vallenix.android.zebraenglish

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.VendorUtils
import unnamed.AppContextProvider
import unnamed.AppDelegate
import unnamed.AppStartupHelper
import unnamed.AppUtils4
import unnamed.CrashReporter
import unnamed.KvStorage
import unnamed.LaunchCrashHandler
import unnamed.Logger4
import unnamed.RouterInitializer

class ZebraApplication : Application() {

    companion object {
        /**
         * This value is taken from the monotonic clock when the companion is first loaded, not
         * when the app is created.
         */
        var startTime = SystemClock.elapsedRealtime()
    }

    lateinit var zebraApp: AppDelegate

    override fun attachBaseContext(base: Context) {
        // This runs before super and in every process, using the raw base context.
        AppStartupHelper.startAppSpeedRecord(base)
        super.attachBaseContext(base)
        zebraApp = ZebraApp2(this)
        zebraApp.attachBaseContext(base) {
            // These steps run inside ZebraApp2's callback, after the inspector starts and before
            // it finishes.
            AppContextProvider.setApplication(this)
            AppUtils4.setAppContext(this)
            RouterInitializer.init(this)
            if ("launchCrashHandlerVendor" == VendorUtils.vendor) {
                // MMKV.initialize returns its root directory, and that path is what gets logged.
                Logger4.logger.i("mmkv root: ${MMKV.initialize(AppContextProvider.getApplication())}")
                if ("launchCrashHandlerVendor" == VendorUtils.vendor) {
                    // The handler installed until now is passed to LaunchCrashHandler, which then
                    // becomes the process-wide default.
                    val originHandler = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(LaunchCrashHandler(originHandler))
                }
                // Report when the previous launch ended in a crash
                if (KvStorage.instance.getStorage("LaunchCrash").getBoolean("isLastCrash", false)) {
                    CrashReporter.instance.report()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The delegate runs after the framework's onCreate, and the speed record is ended
        // afterwards using this application as the context.
        zebraApp.onCreate()
        AppStartupHelper.endAppSpeedRecord(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        zebraApp.onTrimMemory(level)
    }
}
