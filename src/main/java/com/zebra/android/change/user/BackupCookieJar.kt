package com.zebra.android.change.user

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import unnamed.Logger

/**
 * The backup of the account cookies that CookieReplaceInterceptor keeps in step with responses and
 * sends in place of a request's cookies when these name another user. A cookie replaces the one
 * of the same identity (IdCookie: name, domain, path, secure, host-only); an expired one removes it.
 */
object BackupCookieJar : CookieJar {
    private val cookies = LinkedHashSet<IdCookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val now = System.currentTimeMillis()
        for (cookie in cookies) {
            val idCookie = IdCookie(cookie)
            this.cookies.remove(idCookie)
            if (cookie.expiresAt > now) this.cookies.add(idCookie)
        }
        Logger.tag(AccountTag.BackupCookieStore).debug("saveFromResponse url:$url, cookies:$cookies")
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        cookies.removeAll { it.cookie.expiresAt <= now }
        return cookies.map { it.cookie }.filter { it.matches(url) }
    }

    /** The value of the backup cookie [name] sent to [url], or null. */
    fun getCookieValue(url: HttpUrl, name: String): String? =
        loadForRequest(url).firstOrNull { it.name == name }?.value

    /** The Cookie header the backup gives [url]: "name=value" pairs joined by "; ". */
    fun getCookieHeader(url: HttpUrl): String =
        loadForRequest(url).joinToString("; ") { "${it.name}=${it.value}" }
}
