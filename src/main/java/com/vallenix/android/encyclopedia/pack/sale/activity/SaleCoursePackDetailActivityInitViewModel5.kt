/*
 * Handles a verify request from the detail activity through runAfterLogin. Inside it, the code
 * logs the request, calls the view model's submitOrder, and interrupts the page video for the
 * verify-dialog scene if a page fragment exists. It then shows the shared parent-verification
 * dialog from the UI config, with a localized title and a VerifyCallback bound to the activity.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.curry.resources.LangUtils
import unnamed.BizTagProvider
import unnamed.StringResourceIds11
import unnamed.TitleBar2

class SaleCoursePackDetailActivityInitViewModel5(
    private val activity: SaleCoursePackDetailActivity,
) {

    suspend operator fun invoke(
        value: Long?,
    ) {
        activity.runAfterLogin({
            BizTagProvider.tagBuilder.buildTag(activity).info("showVerifyDialog")
            // The dialog's exposure is logged and the video interrupted before the dialog opens.
            activity.viewModel.submitOrder()
            activity.pageFragment?.showInterrupt(VideoInterruptScene.VerifyDialog)
            val title: String? = LangUtils.getString(StringResourceIds11.sale_course_pack_verify_dialog)
            val callback = VerifyCallback(activity)
            ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog.also {
                // The dialog is shown even when it is not a TitleBar2, but then it gets neither
                // the callback nor the title.
                if (it is TitleBar2) {
                    it.setCallback(callback)
                    title?.let { titleExists -> it.setTitle(titleExists) }
                }
            }.show(activity.activity.supportFragmentManager, null)
        })
    }
}
