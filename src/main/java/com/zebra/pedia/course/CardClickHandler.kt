/*
 * Handles a tap on a course card in the pack's list. It logs a click event, then sends locked
 * cards to a web app or a lock dialog and returns. Unlocked cards open the course cover screen.
 * When there is no network and the pack allows offline download, the screen gets arguments built
 * from the locally downloaded video variants. Otherwise it gets arguments taken from the view
 * model's pack detail and VIP data. Both routes start the screen for a result with request code
 * 1001.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.zebra.android.ui.ZToast
import com.zebra.pedia.course.data.CardCourseType
import com.zebra.pedia.course.data.CourseCard
import unnamed.EventTracker
import unnamed.NetworkUtils2
import unnamed.RouterUtils
import unnamed.orZero

internal suspend fun CoursePackDetailListActivity.handleCardClick(card: CourseCard) {
    EventTracker.trackWithId(
        "/click/PedialistPage/pediaCard",
        12358L,
        "packageid" to viewModel.packId,
        "courseid" to card.courseId,
        "isfinished" to (if (card.finished) 1 else 0),
        "istrial" to (if (!viewModel.isTrial) 1 else 2),
        "trialfrom" to viewModel.entranceId
    )
    // A locked card never opens the course: if the user can't watch, the current web app loads;
    // otherwise the lock dialog is shown.
    if (card.locked) {
        if (!viewModel.canWatch()) {
            loadCurrentWebApp()
            return
        }
        showLockDialog(card)
        return
    }
    // This is set before any navigation, including the offline route that returns early below.
    viewModel.popShown = true

    val packDetail = viewModel.packDetail.value
    //无网络时跳转至离线播放页
    if (!NetworkUtils2.isNetworkConnected()) {
        // The offline branch runs only if offline info exists and has download enabled; if not,
        // control falls through to the online route even without a network.
        viewModel.getOfflineVideoInfo()?.let {
            if (it.enableOfflineDownload) {
                val variants = OfflineDownloadManager.getCourseVariants(
                    viewModel.packId,
                    card.courseId
                )
                val offlineInfo = viewModel.getOfflineVideoInfo()
                val midCourse = offlineInfo?.courses?.find { c ->
                    c.courseId == card.courseId
                }
                // If the course has no downloaded variants or isn't listed in the offline info, a
                // no-network toast is shown and nothing opens.
                if (variants != null && midCourse != null) {
                    val qualityKey = variants.qualityKey
                    val isLangSupport = (variants.langKeys.contains("en"))
                    val watermark = viewModel.getOfflineVideoInfo()?.watermark
                    // Local video entries are keyed as quality key plus a language suffix: for a
                    // quality key q, Chinese is "q_zh" and English is "q_en".
                    val localVideoUrl = midCourse.videos?.get("${qualityKey}_zh")?.videoUrl
                    // The English URL is looked up only when the downloaded variants list "en"
                    // among their language keys; otherwise it stays null.
                    val localVideoUrlEn = if (isLangSupport && midCourse.videos != null) {
                        midCourse.videos!!["${qualityKey}_en"]?.videoUrl
                    } else {
                        null
                    }
                    val offlineCard = PediaCourseArgs(
                        viewModel.packId,
                        card.courseId,
                        isOffline = true,
                        watermark = watermark,
                        localVideoUrl = localVideoUrl,
                        localVideoUrlEn = localVideoUrlEn,
                        sensorKey = midCourse.ordinalInNormalCourse
                    )
                    RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity")
                        .apply { withArg("pediaCourseArgs", offlineCard) }
                        .startForResult(this, 1001)
                    return
                }
                ZToast.showToastWithDefaults("当前无网络，请连接网络后观看")

                return
            }
        }
    }
    // The online route fills arguments from pack detail; when the detail is null, the animation
    // URLs become empty strings and the VIP flag becomes false.
    RouterUtils.buildRoute("/encyclopedia/PediaCourseCoverActivity")
        .apply {
            withArg(
                "pediaCourseArgs", PediaCourseArgs(
                    viewModel.packId,
                    card.courseId,
                    openingAnimationImageUrl = packDetail?.openingAnimationImageUrl ?: "",
                    openingAnimationVideoUrl = packDetail?.openingAnimationUrl ?: "",
                    isTrial = viewModel.isTrial,
                    enterFrom = viewModel.entranceId,
                    recommendKey = viewModel.recommendKey,
                    supportEnglish = viewModel.packDetail.value?.supportEnglish == true,
                    vipGuideInfoVO = viewModel.packDetail.value?.vipGuideInfo,
                    pediaVIPInfo = viewModel.packDetail.value?.userPediaVipInfo?.normalVip ?: false,
                    canWatch4k = viewModel.packDetail.value?.userPediaVipInfo?.canWatch4k,
                    allowSwitchEnglish = viewModel.packDetail.value?.userPediaVipInfo?.canSwitchEnglish,
                    isGuideStation = card.courseType == CardCourseType.GUIDE_COURSE.value,
                    normalCourseId = (viewModel.findNormalCourseCard())?.courseId.orZero(),
                    normalCourseName = viewModel.findNormalCourseCard()?.name,
                    sourceId = viewModel.sourceId
                )
            )
        }
        .startForResult(this, 1001)
}
