package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.vallenix.android.zebraenglish.sale.data.TrialMemberZoneExt
import com.vallenix.android.network.storage.NetworkStore
import unnamed.TrialZoneTimer
import unnamed.toCountdownText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The sale grid's trial-member-zone entry card: a recommend card (NewCardItemView) that also shows
 * in its top-right tag how long the trial zone offer lasts, and calls onCardExpired once it has run
 * out. No class, binding or layout of it is in the tree; written from its callers (its epoxy model,
 * HDRecommendView, TrialZoneTimer).
 */
class TrialZoneEntryCardView(context: Context) : NewCardItemView(context) {
    var trialZoneExt: TrialMemberZoneExt? = null
    var onCardExpired: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    fun bindCard() {
        bindView()
        refreshCountdown()
    }

    fun onBindFinished() {
        bindCard()
    }

    /**
     * Countdown mode 1, or less time left than preciseThresholdMs: the time left, refreshed every
     * second; otherwise the end time (Beijing time), refreshed when the precise countdown begins.
     */
    fun refreshCountdown() {
        timer?.cancel()
        timer = null
        val ext = trialZoneExt ?: return
        val left = ext.expireTimestamp - NetworkStore.getInstance().serverTime
        if (left <= 0) {
            binding.rightTopTagWrap.visibility = View.GONE
            onCardExpired?.invoke()
            return
        }
        val precise = ext.countdownMode == 1 || left <= ext.preciseThresholdMs
        binding.rightTopTagWrap.visibility = View.VISIBLE
        binding.tvRightTopTag.visibility = View.VISIBLE
        binding.tvRightTopTag.text = if (precise) {
            left.toCountdownText("限时")
        } else {
            "限时至 " + SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                .apply { timeZone = BEIJING_TIME_ZONE }.format(Date(ext.expireTimestamp))
        }
        val next = if (precise) (left % 1000).takeIf { it > 0 } ?: 1000 else left - ext.preciseThresholdMs
        timer = TrialZoneTimer(next, this).start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshCountdown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

    companion object {
        @JvmField
        val BEIJING_TIME_ZONE: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")
    }
}
