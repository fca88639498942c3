/*
 * Shows a download-progress dialog over whichever activity is current, and keeps its progress bar
 * and percentage text in step with progress reports. All state is held in this singleton: the
 * dialog, its views, the activity that owns it, a showing flag and the last progress value.
 * setIndeterminate opens the dialog once. updateProgress then refreshes the views, or tears
 * everything down when the owning activity has changed or is going away. dismiss and the cancel
 * button clear every reference, so a later call can open a fresh dialog.
 */
package com.vallenix.android.zebraenglish.util.downloadapp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import unnamed.ActivityManager2
import unnamed.DownloadProgressDisplay
import unnamed.LayoutIds6
import unnamed.StyleRes
import unnamed.ViewIdResources
import unnamed.runOnUiThreadSafely

/**
 * The object keeps Activity and View references in static fields, and those references are
 * released when the dialog is dismissed.
 */
@SuppressLint("StaticFieldLeak")
object DownloadAppProgressDialog : DownloadProgressDisplay{

    private var dialog: AlertDialog? = null
    private var progressBar: ProgressBar? = null
    private var progressValue: TextView? = null
    private var cancelButton: ImageView? = null
    private var activity: Activity? = null
    private var showing = false
    private var progress = 0

    /**
     * This only opens a dialog when none is showing. The flag chooses the starting value: true
     * starts at 0, false starts at the last stored progress.
     */
    override fun setIndeterminate(indeterminate: Boolean) {
        if (!showing) {
            if (indeterminate) {
                showDialog(0)
            } else {
                showDialog(progress)
            }
        }
    }

    override fun updateProgress(progress: Int) {
        this.progress = progress
        // Refreshing only while the dialog's activity is still the current one stops updates from
        // reaching a stale window.
        if (activity == ActivityManager2.getInstance().getCurrentActivity()
            && activity?.isFinishing != true
            && activity?.isDestroyed != true
        ) {
            progressValue?.text = "$progress%"
            // On API 24 and later, the bar animates to the new value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar?.setProgress(progress, true)
            } else {
                progressBar?.progress = progress
            }
        } else {
            dismiss()
        }
    }

    fun showDialog(progress: Int) {
        val layoutResId = LayoutIds6.download_apk_progressbar_pedia

        val currentActivity = ActivityManager2.getInstance().getCurrentActivity()
        this.activity = currentActivity
        if (this.activity != null) {
            // The dialog is built on the UI thread, so showing may still be false until this block
            // has run.
            this.activity!!.runOnUiThreadSafely {
                val builder = AlertDialog.Builder(activity, StyleRes.TransparentDialog)
                val layoutView = LayoutInflater.from(activity).inflate(layoutResId, null)
                val v = (layoutView as LinearLayout).also {
                    progressBar = it.findViewById(ViewIdResources.download_progress_bar)
                    progressValue = it.findViewById(ViewIdResources.download_progress_value)
                    cancelButton =
                        it.findViewById<ImageView>(ViewIdResources.cancelBtn)?.also {
                            it.setOnClickListener {
                                this.activity.runOnUiThreadSafely {
                                    this.dialog?.dismiss()
                                }
                                this.dialog = null
                                this.progressBar = null
                                this.progressValue = null
                                this.cancelButton = null
                                this.activity = null
                                this.showing = false
                            }
                        }

                }
                builder.setCancelable(false)
                dialog = builder
                    .setView(v)
                    .create()
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog?.show()
                showing = true
            }
        }
        // If the UI block has not run yet, the view fields are still null, so this call only
        // stores the progress value.
        updateProgress(progress)
    }

    override fun dismiss() {
        this.activity.runOnUiThreadSafely {
            this.dialog?.dismiss()
        }
        // Resetting showing to false lets setIndeterminate open the dialog again.
        dialog = null
        progressBar = null
        progressValue = null
        cancelButton = null
        activity = null
        showing = false
    }
}
