package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The device's ANDROID_ID, read once at startup: a plain field and an observable state with the same value.
 */
object AndroidIdHolder {
    @JvmField
    var androidId: String? = null

    @JvmField
    val androidIdState = MutableStateFlow<String?>(null)
}
