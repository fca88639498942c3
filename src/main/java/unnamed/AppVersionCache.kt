package unnamed

/**
 * Holds the app's version name and code once LogConfig has looked them up; empty means not looked up yet.
 */
object AppVersionCache {
    @JvmField
    var versionName: String = ""
    var versionCode: String = ""
}
