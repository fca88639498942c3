/*
 * Sends a click to one of five handlers picked by kind: the settings scan entry, a projection
 * retry, a goods card, a download tips dialog, or a review prompt's close, which also updates a
 * per-user counter. target is cast in each branch, so it must match kind.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionPlayingView
import com.vallenix.zebra.live.module.large.sale.view.GoodsInfoView
import com.vallenix.zebra.live.module.large.sale.view.GoodsViewInfo
import com.oplus.pay.opensdk.download.ui.DownloadTipsDialog
import com.zebra.android.praiseguide.dialog.PraiseGuideDialog
import com.zebra.android.praiseguide.impl.PraiseGuide
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.KvStorage

// Shared click listener; kind selects which screen's action runs on the target.
class ClickActionListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as SettingActivity
                Analytics.trackWithParam("/click/Option/scan", Pair("pagetype", 2))
                // Logged-in users open the scanner directly, and everyone else gets the activity's
                // no-login path, run in a lifecycle-bound coroutine.
                if (AccountServiceApi.getUserLogic().isLogin()) {
                    activity.startActivity(Intent(activity, PediaQrScanActivity::class.java))
                } else {
                    activity.lifecycleScope.launch { activity.onScanWithoutLogin() }
                }
            }
            1 -> {
                val playingView = target as TvProjectionPlayingView
                Analytics.trackWithParam("/click/ConnectionPage/TryAgainButton", Pair("projectmode", 2))
                // The play state becomes CONNECTING before the reconnect signal is set, so the
                // state change comes first.
                playingView.projectionViewModel.setPlayState(ProjectionPlayState.CONNECTING)
                playingView.projectionViewModel.reconnectSignal().value = true
            }
            2 -> GoodsInfoView.handleCardClick(target as GoodsViewInfo, v)
            3 -> DownloadTipsDialog.c(target as DownloadTipsDialog, v)
            else -> {
                // Any kind outside 0 to 3 lands here, so target must be a PraiseGuideDialog.
                val dialog = target as PraiseGuideDialog
                Analytics.trackEvent("/click/GoodReviewPopup/close", 18090L)
                if (dialog.guideInfo != null) {
                    // Count this close as one more "not evaluated" and remember when it happened.
                    var guide: PraiseGuide? = KvStorage.getStore("praise_guide_store", AccountServiceApi.getUserLogic().getUserId())
                        .getObject("praise_guide_data", PraiseGuide::class.java)
                    // If no record is stored for this user yet, the count starts from a fresh
                    // object; a stored count of 2 becomes 3.
                    if (guide == null) {
                        guide = PraiseGuide()
                    }
                    guide.notEvaluationCount = guide.notEvaluationCount + 1
                    guide.lastNotEvaluationTimeStamp = System.currentTimeMillis()
                    // Uses the same store name, user id and key as the read above, so the updated
                    // record replaces the one just loaded.
                    KvStorage.getStore("praise_guide_store", AccountServiceApi.getUserLogic().getUserId())
                        .putObject("praise_guide_data", guide)
                }
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, where plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
