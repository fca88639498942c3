package unnamed

import com.vallenix.zebra.live.LiveAndroid

/**
 * The predownload logger the app's supports hand to the live module; PredownloadReporter puts
 * itself here when first used.
 */
object PredownloadLogHolder {
    @JvmField
    var logger: LiveAndroid.PredownloadLogger? = null
}
