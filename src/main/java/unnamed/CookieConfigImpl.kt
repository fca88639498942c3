package unnamed

/**
 * The network config's cookie settings (INetConfig.getCookieConfig): cookies are kept by the
 * cookie store; no cookie name is followed by the sync interceptor and no sync listener is set.
 */
class CookieConfigImpl : CookieConfig {
    override val isEnabled: Boolean = true

    override val cookieName: String = ""

    override val cookieSyncListener: CookieSyncListener? = null
}
