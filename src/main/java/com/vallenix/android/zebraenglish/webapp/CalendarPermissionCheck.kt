/*
 * Requests write and read calendar permissions one at a time and tallies each result in counters
 * the caller shares by reference. Each denied permission shows its own alert dialog. Once both
 * results have arrived, the success callback runs on the main dispatcher if both were granted;
 * otherwise the failure callback runs. Both counters must start at zero, because completion is
 * detected by the count reaching two.
 */
package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.base.YtkActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import unnamed.ue0

internal class CalendarPermissionCheck(
    private val hostActivity: YtkActivity,
    private val webApi: WebAppApi,
    private val processCount: Ref.IntRef,
    private val grantCount: Ref.IntRef,
    private val failedCallback: () -> Unit,
    private val successCallback: suspend () -> Unit
) : () -> ue0 {
    override fun invoke(): ue0 {
        return RxTipPermissions(hostActivity)
            .requestEach(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
            .subscribe {
                webApi.log("calendarEvent request each permission $it")
                // The count goes up before the completion check below, so the second result is the
                // one that decides success or failure.
                processCount.element++
                if (it.granted) {
                    grantCount.element++
                } else {
                    // Only the two calendar permissions map to a nonzero dialog code, so any other
                    // name shows no dialog.
                    val permissionLabel = when (it.name) {
                        Manifest.permission.READ_CALENDAR -> 64
                        Manifest.permission.WRITE_CALENDAR -> 32
                        else -> 0
                    }
                    if (permissionLabel != 0) {
                        webApi.showPermissionAlertDialog(hostActivity, permissionLabel)
                    }
                }
                // For example, write granted and read denied gives a process count of 2 and a
                // grant count of 1, so the failure path runs.
                if (processCount.element == 2) {
                    if (grantCount.element == 2) {
                        webApi.log("calendarEvent permissions granted, invoke success callback")
                        webApi.launch(Dispatchers.Main.immediate) {
                            successCallback()
                        }
                    } else {
                        webApi.log("calendarEvent permissions not all granted, invoke fail callback")
                        failedCallback()
                    }
                }
            }
    }

}
