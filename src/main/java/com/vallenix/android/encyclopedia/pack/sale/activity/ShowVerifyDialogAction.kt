/*
 * Runs the verify step in order: it logs, submits the order through the view model and raises the
 * verify-dialog interrupt. It then shows the parent verify dialog from the UI config, with a
 * localized title and a refresh listener.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.curry.resources.LangUtils
import unnamed.BizTagProvider
import unnamed.SaleCoursePackRefreshListener
import unnamed.StringResourceIds11
import unnamed.TitleBar2

internal class ShowVerifyDialogAction(
    private val activity: HDSaleCoursePackDetailActivity,
    private val value: Long?
) : () -> Unit {

    override fun invoke() {
        BizTagProvider.buildTag(activity).info("showVerifyDialog")
        activity.viewModel.submitOrder()
        // interruptController is nullable, so when it is null the interrupt is skipped but the
        // dialog is still shown.
        activity.interruptController?.showInterrupt(VideoInterruptScene.VerifyDialog)
        val title = LangUtils.formatString(StringResourceIds11.sale_course_pack_verify_dialog)
        val verifyDialogCallback = SaleCoursePackRefreshListener(activity)
        val verifyParentDialog =
            ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog.apply {
                // The callback and title are set only when the configured dialog is a TitleBar2.
                // Any other dialog type is shown unchanged.
                if (this is TitleBar2) {
                    this.setCallback(verifyDialogCallback)
                    // If the formatted title is null, the dialog keeps its existing title.
                    title?.let { this.setTitle(it) }
                }
            }
        verifyParentDialog.show(activity.activity.supportFragmentManager, null)
    }
}
