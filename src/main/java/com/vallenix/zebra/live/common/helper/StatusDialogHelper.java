/*
 * Manages a progress dialog for one Activity, creating dialogs through DialogHelper and holding at
 * most one current dialog and one pending delayed show. Every showProgress overload ends in the
 * themed variant, which first dismisses the current dialog and cancels any pending delayed show. A
 * dismiss before the delay elapses therefore keeps a delayed dialog from appearing. The success
 * dialog is not stored and dismisses itself after 800 ms.
 */
package com.vallenix.zebra.live.common.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.vallenix.zebra.live.base.R;

import unnamed.StringResources11;

public class StatusDialogHelper {

    private Activity activity;
    private Dialog progressDialog;
    /**
     * new Handler() binds to the looper of the thread that builds this helper, so the delayed
     * tasks run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable delayTask;

    public StatusDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void dismissProgressDialog() {
        // If the dialog is not showing or activity is null, the reference is kept and only the
        // pending delayed show is cancelled.
        if (progressDialog != null && progressDialog.isShowing() && activity != null) {
            progressDialog.dismiss();
            progressDialog.hide();
            progressDialog = null;
        }
        if (delayTask != null) {
            handler.removeCallbacks(delayTask, null);
            delayTask = null;
        }
    }

    public void showProgressDialogSuccess() {
        final Dialog dialog = DialogHelper.showProgressDialogSuccess(activity, StringResources11.getString(R.string.conanlive_load_success));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, 800L);
        if (dialog != null) {
            dialog.show();
        }
    }

    public Dialog showProgressWithDelay(String title, int id, long delay, DialogInterface.OnCancelListener listener) {
        return showProgressWithDelay(title, StringResources11.getString(id), delay, listener);
    }

    public Dialog showProgressWithDelay(final String title, final String message, long delay, final DialogInterface.OnCancelListener listener) {
        // Cancels an earlier pending delayed show before replacing delayTask, so only the latest
        // delayed call can fire.
        if (delayTask != null) {
            handler.removeCallbacks(delayTask);
        }
        delayTask = new Runnable() {
                @Override
                public void run() {
                    showProgress(title, message, listener);
                }
        };
        handler.postDelayed(delayTask, delay);
        // Returns the dialog stored at call time, not the one the delayed task will create; that
        // one is reachable later only through progressDialog.
        return progressDialog;
    }

    public Dialog showProgress(String title, int id) {
        return showProgress(title, StringResources11.getString(id), null);
    }

    public Dialog showProgress(String title, String message) {
        return showProgress(title, message, null);
    }

    public Dialog showProgress(String title, int id, DialogInterface.OnCancelListener listener) {
        return showProgress(title, StringResources11.getString(id), listener);
    }

    public Dialog showProgress(String title, String message,
                               DialogInterface.OnCancelListener listener) {
        return showProgress(title, message, listener, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public Dialog showProgress(String title, String message,
                               DialogInterface.OnCancelListener listener, int theme) {
        dismissProgressDialog();
        if (activity == null) {
            return null;
        }
        progressDialog = DialogHelper.showProgressDialog(activity, title, message, theme);
        // The dialog is made cancelable only when a listener is given; otherwise cancelability
        // stays as DialogHelper set it.
        if (listener != null && progressDialog != null) {
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(listener);
        }
        return progressDialog;
    }
}
