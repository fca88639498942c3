/*
 * Shows a confirm dialog on the course pack list screen and logs an exposure event before it, then
 * a continue or quit click event depending on the answer. Each event carries the view model's
 * package id and trial source, and only the negative answer closes the activity.
 */
package com.zebra.pedia.course

import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.curry.resources.LangUtils
import unnamed.Analytics
import unnamed.StringResourceIds

private suspend fun CoursePackDetailListActivity.handleTrialReturn() {
    Analytics.logEvent(
        "/expose/PedialistPageTrialReturnPop/enter", 18491L,
        "packageid" to viewModel.packageId, "trialfrom" to viewModel.trialFrom
    )
    // The dialog's Boolean answer decides which click event is logged and whether the screen stays
    // open.
    val result = showAlertDialog(
        message = LangUtils.formatString(StringResourceIds.trial_lesson_retain_dialog_msg),
        positiveButtonText = LangUtils.formatString(StringResourceIds.trial_lesson_retain_dialog_positive),
        negativeButtonText = LangUtils.formatString(StringResourceIds.trial_lesson_retain_dialog_negative)
    )
    if (result) {
        Analytics.logEvent(
            "/click/PedialistPageTrialReturnPop/continue", 18492L,
            "packageid" to viewModel.packageId, "trialfrom" to viewModel.trialFrom
        )
    } else {
        Analytics.logEvent(
            "/click/PedialistPageTrialReturnPop/quit", 18493L,
            "packageid" to viewModel.packageId, "trialfrom" to viewModel.trialFrom
        )
        // Only the quit path finishes the activity; the continue path leaves it open.
        finish()
    }
}
