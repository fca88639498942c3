/*
 * Drives a once-per-second countdown for SaleRenewalPopDialog. Each tick passes the remaining
 * hours, minutes and seconds to updateCountdownDisplay, and the dialog is dismissed when time runs
 * out.
 */
package com.zebra.pedia.home.frame.dialog

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

// 倒计时处理类
class SaleRenewalCountdownTimer(
    millisInFuture: Long,
    private val dialog: SaleRenewalPopDialog
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Hours wrap at 24, so 90,061,000 ms (25 h 1 m 1 s) is shown as 1, 1, 1.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        dialog.updateCountdownDisplay(hours.toInt(), minutes.toInt(), seconds.toInt())
    }

    override fun onFinish() {
        dialog.dismiss()
    }
}
