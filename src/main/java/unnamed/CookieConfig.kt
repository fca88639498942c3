package unnamed

/**
 * Cookie settings of the network config: whether cookies are handled, the name of the cookie kept
 * in sync, and the listener that hears about loaded and derived cookies (may be null).
 */
interface CookieConfig {
    val isEnabled: Boolean

    val cookieName: String

    val cookieSyncListener: CookieSyncListener?
}
