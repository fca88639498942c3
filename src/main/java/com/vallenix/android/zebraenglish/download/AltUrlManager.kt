/*
 * Rewrites resource URLs on a fixed set of hosts to numbered alternate hosts and tracks which
 * alternate each host uses. The helpers normalize a URL by stripping digits before the host
 * suffix, so numbered variants map back to one key in altUrlMap. buildAltUrl then puts back the
 * number of the current cdnType. refreshCdn advances a host's switcher after a failure on the
 * current CDN, and resolveUrl returns the plain URL once a switch is over ten minutes old.
 */
package com.vallenix.android.zebraenglish.download

import android.util.Patterns
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode
import unnamed.CdnSwitcher
import unnamed.StringUtils
import unnamed.UrlConfig

object AltUrlManager {

    val altUrlHosts = setOf(
        "https://res-alpha${UrlConfig.getHostSuffix()}",
        "https://res-beta${UrlConfig.getHostSuffix()}",
        "https://res-gamma${UrlConfig.getHostSuffix()}",
        "https://res-delta${UrlConfig.getHostSuffix()}",
        "https://res-epsilon${UrlConfig.getHostSuffix()}",
        "https://res-zeta${UrlConfig.getHostSuffix()}",
        "https://res-eta${UrlConfig.getHostSuffix()}",
    )

    /**
     * Each host starts on the main CDN, with its switch time set at first access.
     */
    val altUrlMap by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConcurrentHashMap<String, CdnSwitcher>().apply {
            altUrlHosts.forEach { host ->
                put(
                    host,
                    CdnSwitcher().apply {
                        switchTimestamp = System.currentTimeMillis()
                        cdnType = AltCDNType.MAIN_CDN.value
                    }
                )
            }
        }
    }

    @Synchronized
    fun refreshCdn(rawUrl: String?) {
        val cdnKey = findCdnKey(rawUrl) ?: return
        val cdnSwitcher = altUrlMap[cdnKey] ?: return
        var cdnType = 0
        synchronized(this) {
            if (rawUrl != null) {
                val index = rawUrl.indexOf(UrlConfig.getHostSuffix())
                if (index > 0) {
                    cdnType = StringUtils.toIntOrDefault(rawUrl.substring(index - 1, index), 0)
                }
            }
        }
        // Only a failure on the currently selected CDN advances the switcher, so failures from
        // URLs that were already switched away do not skip further ahead.
        if (cdnType == cdnSwitcher.cdnType) {
            cdnSwitcher.switchTimestamp = System.currentTimeMillis()
            cdnSwitcher.switchToNextCdn()
        }
    }

    fun resolveUrl(url: String): Pair<Boolean, String> = synchronized(this) {
        val altUrl = findAltUrl(url)
        if (!altUrl.isNullOrEmpty()) {
            val isAltUrl = synchronized(this) {
                // True only when rebuilding for the current CDN changes the URL; for example a
                // main-host URL while its host is on CDN 2.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    buildAltUrl(url)?.let { url != it } == true
                } else false
            }
            if (isAltUrl) {
                val timestamp = synchronized(this) {
                    findCdnKey(url)?.let { altUrlMap[it] }
                }?.switchTimestamp ?: System.currentTimeMillis()
                // 600,000 ms is ten minutes; after that the host goes back to the main CDN and the
                // original URL is returned.
                val time = 600_000L
                if (System.currentTimeMillis() - timestamp > time) {
                    findCdnKey(url)?.let { altUrlMap[it] }
                        ?.cdnType = AltCDNType.MAIN_CDN.value
                    return false to url
                }
                return true to altUrl
            }
        }
        return false to url
    }

    @Synchronized
    fun findCdnKey(rawUrl: String?): String? {
        return rawUrl.getBaseUrl()?.let {
            // Case-insensitive substring test on the digit-stripped URL, returning the first
            // matching key.
            altUrlMap.keys.firstOrNull { altUrl -> it.contains(altUrl, true) }
        }
    }

    @Synchronized
    fun buildAltUrl(url: String?): String? {
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            return null
        }
        val (baseUrl, path) = splitUrl(url) ?: return null
        val cdnType = altUrlMap["$baseUrl${UrlConfig.getHostSuffix()}"]?.cdnType ?: return null
        val cdnSuffix = if (cdnType == AltCDNType.MAIN_CDN.value) "" else cdnType.toString()
        return "$baseUrl$cdnSuffix$path"
    }

    @Synchronized
    fun findAltUrl(rawUrl: String?): String? {
        val baseUrl = rawUrl.getBaseUrl() ?: return null
        val hasMatchingCdn = altUrlMap.keys.any { baseUrl.contains(it, true) }
        return if (hasMatchingCdn) {
            buildAltUrl(baseUrl)
        } else null
    }

    @Synchronized
    fun String?.getBaseUrl(): String? {
        return if (this@getBaseUrl == null || !Patterns.WEB_URL.matcher(this@getBaseUrl).matches()) {
            null
        } else {
            val (domain, path) = splitUrl(this@getBaseUrl) ?: return null
            "$domain$path"
        }
    }

    @Synchronized
    fun splitUrl(url: String?): Pair<String, String>? {
        return if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
            val indexOf = url.indexOf(UrlConfig.getHostSuffix())
            if (indexOf == -1) {
                return null
            }
            // digits are stripped so numbered CDN hosts map to the same key
            val domain = url.substring(0, indexOf).replace(Regex("\\d"), "")
            // The path starts with the suffix itself, so domain plus path rebuilds the URL without
            // the stripped digits.
            val path = url.substring(indexOf)
            domain to path
        } else null
    }

    @Synchronized
    fun isAltUrlAvailable(baseUrl: String?) = findAltUrl(baseUrl)?.let { !it.isBlank() } == true
}
