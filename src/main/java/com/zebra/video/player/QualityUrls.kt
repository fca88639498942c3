/*
 * Holds one video's playback URLs per quality tier, in a default language and in English, and
 * resolves a requested quality to a URL that is actually present. Every lookup funnels into the
 * five-argument getUrlByQuality. That method returns the quality it really chose together with the
 * URL, so callers can tell when a fallback happened.
 */
package com.zebra.video.player

import com.zensazo.android.common.data.BaseData
import com.zebra.video.player.features.quality.Language
import com.zebra.video.player.features.quality.Quality
import unnamed.NetworkUtils2

data class QualityUrls(
    val hdVideoUrl: String?,
    val sdVideoUrl: String?,
    val udVideoUrl: String? = null,
    val hdEnVideoUrl: String? = null,
    val sdEnVideoUrl: String? = null,
    val udEnVideoUrl: String? = null,
    val uhdVideoUrl: String? = null,
    val uhdEnVideoUrl: String? = null,
) : BaseData() {

    /**
     * @return first is quality, second is url
     */
    fun getUrlByQuality(quality: Quality): Pair<Quality, String?> {
        return getUrlByQuality(quality, hdVideoUrl, sdVideoUrl, udVideoUrl, uhdVideoUrl)
    }

    /**
     * @return first is quality, second is url
     */
    fun getUrlByQualityAndLanguage(quality: Quality, language: Language): Pair<Quality, String?> {
        // Any language other than LANGUAGE_EN uses the default-language URLs.
        return if (language == Language.LANGUAGE_EN) {
            getUrlByQuality(quality, hdEnVideoUrl, sdEnVideoUrl, udEnVideoUrl, uhdEnVideoUrl)
        } else {
            getUrlByQuality(quality, hdVideoUrl, sdVideoUrl, udVideoUrl, uhdVideoUrl)
        }
    }

    /**
     * @param hdUrl HD URL
     * @param sdUrl SD URL
     * @param udUrl UD URL
     * @return first is quality, second is url
     */
    fun getUrlByQuality(
        quality: Quality,
        hdUrl: String?,
        sdUrl: String?,
        udUrl: String?,
    ): Pair<Quality, String?> {
        // Passing null for the UHD URL makes a UHD request drop straight to UD.
        return getUrlByQuality(quality, hdUrl, sdUrl, udUrl, null)
    }


    /**
     * @param hdUrl HD URL
     * @param sdUrl SD URL
     * @param udUrl UD URL
     * @return first is quality, second is url
     */
    fun getUrlByQuality(
        quality: Quality,
        hdUrl: String?,
        sdUrl: String?,
        udUrl: String?,
        uhdUrl: String?
    ): Pair<Quality, String?> {
        // A quality outside the four tiers counts as unset. HD is chosen only if the network
        // prefers HD and an HD URL exists; otherwise SD is returned, even when the SD URL is null
        // or empty.
        if (quality !in listOf(Quality.QUALITY_HD, Quality.QUALITY_SD, Quality.QUALITY_UD, Quality.QUALITY_UHD)) {
            val first = if (NetworkUtils2.isPreferHd() &&!hdUrl.isNullOrEmpty())
                Quality.QUALITY_HD
            else
                Quality.QUALITY_SD
            return Pair(first, if (first == Quality.QUALITY_HD)
                hdUrl else
                sdUrl)
        } else {
            // Each tier steps down to the next non-empty URL, and HD and SD try each other before
            // UD. The last branch returns its URL unchecked. Example: requesting HD with hdUrl
            // empty and sdUrl "a.mp4" gives (QUALITY_SD, "a.mp4").
            return when (quality) {
                Quality.QUALITY_UHD -> {
                    if (!uhdUrl.isNullOrEmpty()) Pair(Quality.QUALITY_UHD,  uhdUrl)
                    else if (!udUrl.isNullOrEmpty()) Pair(Quality.QUALITY_UD,  udUrl)
                    else if (!hdUrl.isNullOrEmpty()) Pair(Quality.QUALITY_HD,  hdUrl)
                    else Pair(Quality.QUALITY_SD, sdUrl)
                }
                Quality.QUALITY_UD -> {
                    if (!udUrl.isNullOrEmpty()) Pair(Quality.QUALITY_UD,  udUrl)
                    else if (!hdUrl.isNullOrEmpty()) Pair(Quality.QUALITY_HD,  hdUrl)
                    else Pair(Quality.QUALITY_SD, sdUrl)
                }
                Quality.QUALITY_HD -> {
                    if (!hdUrl.isNullOrEmpty()) Pair(Quality.QUALITY_HD,  hdUrl)
                    else if (!sdUrl.isNullOrEmpty()) Pair(Quality.QUALITY_SD,  sdUrl)
                    else Pair(Quality.QUALITY_UD, udUrl)
                }
                Quality.QUALITY_SD -> {
                    if (!sdUrl.isNullOrEmpty()) Pair(Quality.QUALITY_SD,  sdUrl)
                    else if (!hdUrl.isNullOrEmpty()) Pair(Quality.QUALITY_HD,  hdUrl)
                    else Pair(Quality.QUALITY_UD, udUrl)
                }
            }
        }

    }
}
