/*
 * Holds one course record as an immutable data class that groups its chapters, download resources,
 * watch progress, trial state and VIP guide details.
 */
package com.vallenix.android.encyclopedia.data

import com.vallenix.android.zebraenglish.episode.data.PreloadUrl
import com.zensazo.android.common.data.BaseData
import com.zebra.pedia.course.data.VipGuideInfoVO

/**
 * Only chapters and ordinalInNormalCourse lack defaults, so every constructor call must pass them,
 * though chapters may be null; trial and canWatch4k default to null rather than false, so callers
 * can tell an absent value from an explicit false.
 */
data class EncyclopediaCourse(
    val reportWebAppUrl: String? = null,
    val reportInfo: String? = null,
    val cardSetId: Long? = null,
    val needUpdate: Boolean = false,
    val trial: Boolean? = null,
    val trialCourse: PediaTrialCourse? = null,
    val chapters: List<EncyclopediaCourseChapter>?,
    val preloadURLs: List<PreloadUrl>? = null,
    val resourceUrls: List<String>? = null,
    val totalSize: Long = 0L,
    val id: Int = 0,
    val name: String? = null,
    val hasEnglishPack: Boolean = false,
    val canSwitchEnglish: Boolean = false,
    val canWatch4k: Boolean? = null,
    val canAddToMyTheme: Boolean = false,
    val courseWatchProgressVOS: List<CourseWatchProgressVO>? = null,
    val ordinalInNormalCourse: Int,
    val vipGuideInfo: VipGuideInfoVO? = null,
    val uhdVipGuideInfo: VipGuideInfoVO? = null,
) : BaseData()
