/*
 * Copies every cookie in CookieBackup.backCookies back into the PersistentCookieStore singleton,
 * using a URI built from each cookie's domain, while holding the backup collection's monitor for
 * the whole loop.
 */
package com.zebra.android.change.user

import unnamed.CookieBackup
import unnamed.PersistentCookieStore
import java.net.URI

internal fun recoverCookies() {
    // backCookies must be non-null here, or the !! throws before any cookie is restored.
    synchronized(CookieBackup.backCookies!!) {
        CookieBackup.logger.info("recoverCookies backCookies:${CookieBackup.backCookies}")
        val iterator = CookieBackup.backCookies!!.iterator()
        while (iterator.hasNext()) {
            val cookie = iterator.next()
            val cookieStore = PersistentCookieStore.getInstance()
            // A domain that URI.create rejects, or a failed add, is logged and skipped, so the
            // remaining cookies are still restored.
            runCatching {
                cookieStore.add(URI.create(cookie.domain), cookie)
            }.onFailure {
                CookieBackup.logger.error(it, "recover cookie onFailure domain:${cookie.domain}, cookie:$cookie ")
            }
        }
    }
}
