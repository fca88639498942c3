/*
 * Wraps an OkHttp Cookie so that equality and hashing use only its identity fields: name, domain,
 * path and the secure and hostOnly flags. Value, expiry and every other field are ignored, so a
 * set or map keyed by IdCookie holds one entry per cookie identity. toKey builds a string from the
 * same fields but lowercases domain and name, so two cookies that equals keeps apart can share one
 * key.
 */
package com.zebra.android.change.user

import com.zensazo.android.common.data.BaseData
import okhttp3.Cookie

data class IdCookie(val cookie: Cookie) : BaseData() {
    companion object {
        fun Cookie.toKey(): String {
            return StringBuilder()
                    .append(if (secure) "https" else "http")
                    .append("@@")
                    .append(domain.lowercase())
                    .append("@@")
                    .append(path)
                    .append("@@")
                    .append(name.lowercase())
                    .append("@@only=")
                    .append(if (hostOnly) "1" else "0")
                    .toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IdCookie) return false
        return other.cookie.name == cookie.name
                && other.cookie.domain == cookie.domain
                && other.cookie.path == cookie.path
                && other.cookie.secure == cookie.secure
                && other.cookie.hostOnly == cookie.hostOnly
    }

    /**
     * Hashes the same five fields that equals compares, so equal wrappers always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = 17

        result = 31 * result + cookie.name.hashCode()
        result = 31 * result + cookie.domain.hashCode()
        result = 31 * result + cookie.path.hashCode()
        // Each flag adds 1 when false and 0 when true.
        result = 31 * result + if (!cookie.secure) 1 else 0
        result = 31 * result + if (!cookie.hostOnly) 1 else 0

        return result
    }
}
