/*
 * Holds one video's playable stream URLs for four quality tiers, English audio-track URLs,
 * subtitles, and trial, multi-language and offline flags. The size and isNotEmpty members check
 * only the four main quality URLs. getUrlByQuality maps a requested tier code to a URL, falling
 * back to other tiers when that one is missing.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.vallenix.android.encyclopedia.data.PediaTrialCourse
import com.vallenix.android.encyclopedia.data.TrialEndInfo
import com.vallenix.android.zebraenglish.episode.data.VideoWatermarkVO
import com.zensazo.android.common.data.BaseData

data class VideoSource(

    // url
    val urlUhd: String? = null,
    val urlUd: String? = null,
    val urlHd: String? = null,
    val urlLd: String? = null,

    // 音轨urls
    val urlEnUhd: String? = null,
    val urlEnUd: String? = null,
    val urlEnHd: String? = null,
    val urlEnLd: String? = null,

    val sliceVideoUrl: String? = null,

    val videoWatermarkVO: VideoWatermarkVO? = null,

    val subtitleUrl : String? = null,       // 英文字幕
    val chnSubtitleUrl : String? = null,    // 中文字幕

    val encyclopediaSecretVideoSource:EncyclopediaProjectionVideoSource? = null,

    // 试看相关
    val isTrial: Boolean? = null, // 是否是试看（是）
    val trialCourse: PediaTrialCourse? = null, // 试看课信息
    val trialFrom: String? = null, // (试看权益来源)
    val showQuestionSkipTip: Boolean = false,
    val lastProgress: Int = 0,
    val trialEndInfo: TrialEndInfo? = null,
    val courseId:Long? = null,
    val enableMultiLanguage: Boolean = false, // 是否开启多语言
    val courseEnableMultiLanguage: Boolean = false, // 课程是否开启多语言
    val canSwitchEnglish: Boolean = false,  // 在多语言功能上是否有英文音轨
    val canAddToMyTheme: Boolean = false, //是否可以添加到“我的精选”
    // 是否可以观看4K画质
    var canWatch4K: (() -> Boolean)? = null,

    val isGuideVideo: Boolean = false, // 是否是引导视频
    val nextCourseName:String? = null,
    val isRecommend: Boolean? = false,  // 当前课程是否是推荐课程
    val courseName:String? = null,  // 当前课程名称

    val offlineVideo:Boolean = false, //是否是离线视频

    ):BaseData(){

    /**
     * Counts the non-null, non-empty URLs among the four main quality fields, so the result is 0
     * to 4; English track URLs and sliceVideoUrl are ignored.
     */
    val size:Int
        get(){
            return listOf(urlUd , urlHd , urlLd , urlUhd)
                .count { !it.isNullOrEmpty() };
        }

    /**
     * Returns the tier code actually chosen, paired with its URL, so callers can show the real
     * quality. Codes are 0 HD, 1 SD, 2 UD and 3 4K. For example, quality 3 with only urlHd set
     * yields Pair(0, urlHd).
     */
    fun getUrlByQuality(quality: Int) : Pair<Int,String?> {
        // Codes outside 0 to 3 come back unchanged, paired with a null URL.
        if (quality !in listOf(0, 1, 2, 3)) {
            return Pair(quality,null)
        }
        return when (quality) {
            0 -> {
                //高清
                if (!urlHd.isNullOrEmpty()) {
                    Pair(0,urlHd)
                } else if (!urlLd.isNullOrEmpty()) {
                    Pair(1,urlLd)
                }else{
                    // The final branch does not check urlUd, so it can return code 2 with a null
                    // or empty URL when no HD, SD or UD URL exists.
                    Pair(2,urlUd)
                }
            }
            1 -> {
                //标清
                if (!urlLd.isNullOrEmpty()) {
                    Pair(1,urlLd)
                } else if (!urlHd.isNullOrEmpty()) {
                    Pair(0,urlHd)
                }else{
                    Pair(2,urlUd)
                }
            }
            // urlUhd is never used as a fallback for tiers 0 to 2; only tier 3 reads it.
            2 -> {
                //超清
                if (!urlUd.isNullOrEmpty()) {
                    Pair(2,urlUd)
                } else if (!urlHd.isNullOrEmpty()) {
                    Pair(0,urlHd)
                }else{
                    Pair(1,urlLd)
                }
            }
            // Steps down from 4K to UD, then HD, then SD.
            3 -> {
                //4K
                if (!urlUhd.isNullOrEmpty()) {
                    Pair(3,urlUhd)
                } else if (!urlUd.isNullOrEmpty()) {
                    Pair(2,urlUd)
                }else if (!urlHd.isNullOrEmpty()) {
                    Pair(0,urlHd)
                }else{
                    Pair(1,urlLd)
                }
            }
            else -> Pair(quality,null)
        }
    }

    fun isNotEmpty() : Boolean {
        // Checks the same four fields as size, so it is true exactly when size is greater than
        // zero.
        return !urlUd.isNullOrEmpty() || !urlHd.isNullOrEmpty() || !urlLd.isNullOrEmpty() || !urlUhd.isNullOrEmpty()
    }

    companion object
}
