/*
 * Builds the live module's dialogs: confirm dialogs from one fixed layout, translucent loading
 * dialogs, a storage-full warning, and error dialogs whose text and buttons come from
 * LiveErrorHelper. The three loading variants inflate the same layout. They differ in whether they
 * show themselves, whether they swap the progress bar for an image, and whether cancelling
 * finishes the activity. A single flag in this object keeps the storage-full dialog from stacking.
 * Methods taking an Activity do nothing when it is null or finishing, returning null where they
 * return a Dialog.
 */
package com.vallenix.zebra.live.common.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.vallenix.zebra.live.base.R
import com.vallenix.zebra.live.helper.LiveErrorHelper
import com.vallenix.zebra.live.ui.ConfirmDialogBuilder
import unnamed.StringResources11

object DialogHelper {
    /**
     * Set right after the storage-full dialog is shown and cleared only inside its positive
     * action, so repeated calls while it is up are ignored.
     */
    private var isDiskFullDialogShowing = false

    @JvmStatic
    fun createConfirmDialogBuilder(context: Context?): ConfirmDialogBuilder {
        // The `!!` throws NullPointerException for a null context, so every caller below passing a
        // nullable context needs it set.
        return ConfirmDialogBuilder(context!!, R.layout.conanlive_dialog_alert_oral)
    }

    @JvmStatic
    fun createProgressDialog(activity: Activity?, appKey: String?, message: String?): Dialog? {
        // A finishing activity should not host a new dialog window, so nothing is built.
        if (activity == null || activity.isFinishing) return null
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        val view = LayoutInflater.from(activity).inflate(R.layout.conanlive_view_loading_dialog, null)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        // Cancelable with the back key, but touches outside the content do not close it.
        dialog.setCanceledOnTouchOutside(false)
        // With a null or empty message, the layout's own text in the message view is left as it
        // is.
        if (message.isNullOrEmpty().not()) {
            ViewHelper.setTextView(view, R.id.live_tv_dialog_msg, message)
        }
        dialog.setContentView(view)
        // Returned without being shown; the caller must call show().
        return dialog
    }

    @JvmStatic
    fun dismissWithTryCatch(dialog: Dialog) {
        try {
            // dismiss() can throw IllegalArgumentException when the dialog's window is no longer
            // attached, for example after its activity is gone; the exception is only printed.
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showDiskFullDialog(activity: Activity?) {
        if (isDiskFullDialogShowing || activity == null || activity.isFinishing) {
            return
        }

        // Shown immediately through buildAndShow(); the positive action both dismisses and clears
        // the flag.
        createConfirmDialogBuilder(activity)
            .setDescription(StringResources11.getString(R.string.conanlive_insufficient_storage_space))
            .setPositiveAction({ dialogInterface ->
                dialogInterface.dismiss()
                isDiskFullDialogShowing = false
            })
            .buildAndShow()
        // Set after showing, so a second call made before the user taps the button returns early.
        isDiskFullDialogShowing = true
    }

    @JvmStatic
    fun showErrorDialog(
        context: Context?,
        screen: Int,
        stage: Int,
        code: Int,
        action1Listener: ((DialogInterface) -> Unit)?,
        action2Listener: ((DialogInterface) -> Unit)?
    ): Dialog {
        val errorRes = LiveErrorHelper.getErrorRes(screen, stage, code)
        // Exactly one blank choice gives a one-button dialog. For example, choice1 blank and
        // choice2 "Retry" gives a positive "Retry" button wired to action1Listener. Choice1 "Quit"
        // with choice2 blank gives a positive "Quit" wired to action2Listener.
        val pair = when {
            errorRes.choice1.isNullOrBlank() != errorRes.choice2.isNullOrBlank() -> {
                if (errorRes.choice1.isNullOrBlank()) {
                    Pair(action1Listener, errorRes.choice2)
                } else {
                    Pair(action2Listener, errorRes.choice1)
                }
            }
            else -> {
                // Both choices set, or both blank, returns early with two buttons: positive is
                // choice2 with action1Listener, negative is choice1 with action2Listener. Like the
                // one-button path, this uses build(), so the caller shows the dialog.
                return createConfirmDialogBuilder(context)
                    .setDescription(errorRes.msg)
                    .setPositiveAction(action1Listener, errorRes.choice2)
                    .setNegativeAction(action2Listener, errorRes.choice1)
                    .build()
            }
        }
        return createConfirmDialogBuilder(context)
            .setDescription(errorRes.msg)
            .setPositiveAction(pair.first, pair.second)
            .build()
    }

    @JvmStatic
    @JvmOverloads
    fun showProgressDialog(activity: Activity?, appKey: String?, message: String?, theme: Int = android.R.style.Theme_Translucent_NoTitleBar): Dialog? {
        if (activity == null || activity.isFinishing) return null
        val dialog = Dialog(activity, theme)
        val view = LayoutInflater.from(activity).inflate(R.layout.conanlive_view_loading_dialog, null)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        if (!message.isNullOrEmpty()) {
            ViewHelper.setTextView(view, R.id.live_tv_dialog_msg, message)
        }
        dialog.setContentView(view)
        dialog.show()
        // Because the dialog is cancelable, pressing back cancels it and this listener finishes
        // the whole activity.
        dialog.setOnCancelListener { activity.finish() }
        return dialog
    }

    @JvmStatic
    fun showProgressDialogSuccess(activity: Activity?, message: String?): Dialog? {
        if (activity == null || activity.isFinishing) return null
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        val view = LayoutInflater.from(activity).inflate(R.layout.conanlive_view_loading_dialog, null)

        // The success variant shows the image and hides the progress bar; the safe calls skip
        // either view if the layout lacks its id.
        view.findViewById<View>(R.id.live_image)?.visibility = View.VISIBLE
        view.findViewById<View>(R.id.live_progress_bar)?.visibility = View.GONE

        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        if (!message.isNullOrEmpty()) {
            ViewHelper.setTextView(view, R.id.live_tv_dialog_msg, message)
        }
        dialog.setContentView(view)
        dialog.show()
        return dialog
    }

    fun setProgressDialogContainerBackgroundColor(dialog: Dialog?, color: Int) {
        if (dialog == null || dialog.window == null) {
            return
        }
        if (dialog.window?.decorView != null) {
            // The container is looked up in the window's decor view; if the layout has no view
            // with this id, the color is not applied.
            val container = dialog.window?.decorView?.findViewById<View>(R.id.live_dialog_container)
                ?: return
            container.setBackgroundColor(color)
        }
    }
}
