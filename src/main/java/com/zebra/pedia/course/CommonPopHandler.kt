/*
 * Shows a promotional full-picture pop-up after reporting that it appeared. Only a true dialog
 * result leads to a click event and to opening the promotion URL.
 */
package com.zebra.pedia.course

import com.vallenix.android.zebraenglish.dialog.data.UrlImg
import com.vallenix.android.zebraenglish.dialog.showFullPicDialog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.course.data.EncyclopediaPopType
import com.zebra.pedia.course.data.EncyclopediaPopVo
import unnamed.Analytics

internal suspend fun CoursePackDetailListActivity.showCommonPop(pop: EncyclopediaPopVo) {
    viewModel.reportPopEnter(pop)
    val res = showFullPicDialog(
        this,
        UrlImg(pop.popImageUrl.orEmpty()),
        false
    )
    if (res) {
        Analytics.track(
            "/click/PedialistPage/Popup",
            "userstatus" to 1,
            "sourcename" to if (pop.popType == EncyclopediaPopType.NEW_COURSE.type) "PediaReferralAct" else "${pop.popType}",
        )
        ZebraActivityRouter.openUrl(pop.promotionUrl)
    }
}
