package unnamed

import com.bramenia.android.apm.model.AppSpeedBean

/**
 * Startup speed of the app: AppStartupHelper's start and launch hooks turn the gap between them
 * into [appSpeed]; the APM init sets the upload threshold and the debug flag.
 */
object SpeedRecorder {
    @JvmField
    var appSpeed: AppSpeedBean? = null

    @JvmField
    var uploadThreshold: Int = 0

    @JvmField
    var debug: Boolean = false
}
