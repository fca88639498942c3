/*
 * Holds one TV row in the projection device list and handles a click on it. Clicking the device
 * that is already connected does nothing. While a connect is in progress the click is refused with
 * a toast. While projecting with a live activity, the user is asked to confirm; confirming closes
 * the projection, waits, refreshes the list and calls onFinished, but does not connect. Otherwise
 * any running projection is closed, the enabled flag moves to the clicked target, the target is
 * stored as the latest device in ProjectionManager and the user store, and the mirror connect is
 * launched after a 500 ms delay.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.projection.databinding.ProjectionTvItemBinding
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.LogData
import unnamed.Logger
import unnamed.ProjectionLogger
import unnamed.ProjectionTvAdapter
import unnamed.ResourceIds14
import unnamed.StringResources16
import unnamed.TargetState
import unnamed.runDelayed

class MirrorProjectionItemView(
    val viewLifecycleOwner: LifecycleOwner,
    val activity: YtkActivity?,
    val binding: ProjectionTvItemBinding,
    val tvListLebo: CopyOnWriteArrayList<TargetState>,
    val adapter: ProjectionTvAdapter,
    val statusText: TextView?,
    val onFinished: (() -> Unit)?,
    val logData: LogData?
) : RecyclerView.ViewHolder(binding.root) {

    // Click on a TV item: ends a running projection if needed, then connects to the chosen device
    fun onItemClick(target: TargetState, view: View) {
        val manager = ProjectionManager
        // Comparison uses TargetState equality against the current device.
        if (target != ProjectionManager.connectedDevice) {
            if (ProjectionManager.connecting) {
                ZToast.showToast(
                    LangUtils.formatString(StringResources16.tvprojection_connecting_forbid_click_again),
                    ToastType.TIP
                )
                return
            }
            if (ProjectionManager.projecting) {
                Logger.tag("ProjectionManager").i("TVProjectionItemView ytkActivity = $activity")
                // The confirmation dialog is only shown when the activity exists and is neither
                // finishing nor finished.
                if (activity != null && !activity.isFinishing && !activity.isFinished) {
                    // Main.immediate runs the dialog without an extra dispatch when the caller is
                    // already on the main thread.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                        val confirm = activity.showAlertDialog(
                            message = LangUtils.formatString(StringResources16.tvprojection_finish_project_can_choose_other_device),
                            cancelText = LangUtils.formatString(StringResources16.zebra_common_cancel),
                            okText = LangUtils.formatString(StringResources16.tvprojection_confirm_finish),
                            okTextColor = ResourceIds14.global_zebra
                        )
                        // Cancel leaves the projection running. Confirm ends it, and the 500 ms
                        // pause comes before the list refresh and onFinished.
                        if (confirm) {
                            manager.closeProjection()
                            delay(500)
                            adapter.notifyDataSetChanged()
                            onFinished?.invoke()
                        }
                    }
                    // This return skips the connect path whatever the dialog result is, so the
                    // clicked device has to be chosen again.
                    return
                }

                // With no usable activity to ask, the projection is closed without confirmation
                // and the click goes on to connect.
                ProjectionManager.closeProjection()
            }
            // This requires target.target to be non-null: a null throws here before any state
            // changes.
            ProjectionLogger.instance.logChooseTvDevice(1, logData, target.target!!.name)
            statusText?.text = LangUtils.formatString(StringResources16.tvprojection_choose_tv)
            // The enabled flag moves from the previously connected device to the new target before
            // the list is refreshed.
            target.enabled = true
            ProjectionManager.connectedDevice?.enabled = false
            ProjectionManager.connectedDevice = target
            adapter.notifyDataSetChanged()
            ProjectionManager.latestDevice = target
            // The IP and name are saved under fixed keys, and a null field is passed on unchanged.
            manager.userStore.putString("latest_connect_tv_ip", target.target?.ip)
            manager.userStore.putString("latest_connect_tv_name", target.target?.name)
            // The connect runs in viewLifecycleOwner's scope, so it is cancelled if that lifecycle
            // is destroyed before the connect completes.
            view.runDelayed(500L) {
                viewLifecycleOwner.lifecycleScope.launch { ProjectionManager.connectMirrorTVProjection(logData) }
            }
        }
    }
}
