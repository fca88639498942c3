package com.vallenix.zebraenglish.moment.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentTimeConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BaseActivityLifecycle

/**
 * The children-protect state of the moments videos: how long they have been watched (seconds, in
 * steps of ChildrenProtectTimeTicker), the limits from the time config, and whether the lock screen
 * is up. The counters and the lock state are kept in the "zebra_video_children_protect" preferences.
 */
object ZebraVideoChildrenProtectUtil {
    private const val PREFS = "zebra_video_children_protect"
    private const val TICK_MILLIS = 10_000L

    @JvmField var timeConfig: ZebraMomentTimeConfig? = null

    /** Allowed use in seconds before the overtime lock. */
    @JvmField var normalProtectDuration = 15 * 60L
    @JvmField var nightStartHour = 22L
    @JvmField var nightEndHour = 6L
    /** Continuous use in seconds after which an eye-protect reminder is posted. */
    @JvmField var nightProtectDuration = 15 * 60L

    /** Continuous use in seconds. */
    @JvmField var currentTime = 0L
    /** Use in seconds since the last unlock. */
    @JvmField var totalUseDuration = 0L
    @JvmField var isLocked = false
    @JvmField var isNightProtect = false
    @JvmField var isNormalProtect = false
    @JvmField var isNightUnlock = false
    @JvmField var unlockTime = 0L

    @JvmField val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

    private var restored = false

    /** True when the time of day lies from start to end; a range whose end is before its start runs over midnight. */
    @JvmStatic
    fun isInTimeRange(current: Date?, start: String, end: String): Boolean {
        val now = current ?: return false
        val from = timeFormat.parse(start) ?: return false
        val to = timeFormat.parse(end) ?: return false
        return if (!from.after(to)) {
            !now.before(from) && !now.after(to)
        } else {
            !now.before(from) || !now.after(to)
        }
    }

    @JvmStatic
    fun saveCurrentTime(context: Context) {
        prefs(context).edit().putLong("current_time", currentTime).apply()
    }

    @JvmStatic
    fun saveTotalUseDuration(context: Context) {
        prefs(context).edit().putLong("total_use_duration", totalUseDuration).apply()
    }

    /** An unlocked state also clears the pending lock, so the next tick does not lock again at once. */
    @JvmStatic
    fun saveLockState(context: Context, locked: Boolean, nightProtect: Boolean) {
        isLocked = locked
        isNightProtect = nightProtect
        if (!locked) {
            isNormalProtect = false
        }
        prefs(context).edit().putBoolean("is_locked", locked).putBoolean("is_night_protect", nightProtect).apply()
    }

    @JvmStatic
    fun saveUnlockState(context: Context) {
        prefs(context).edit().putBoolean("is_night_unlock", isNightUnlock).apply()
    }

    @JvmStatic
    fun startProtectActivity(activity: Activity, nightProtect: Boolean, normalProtect: Boolean) {
        activity.startActivity(
            Intent(activity, ZebraVideoChildrenProtectActivity::class.java)
                .putExtra("is_night_protect", nightProtect)
                .putExtra("is_normal_protect", normalProtect)
        )
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun restore(context: Context) {
        if (restored) return
        restored = true
        val prefs = prefs(context)
        currentTime = prefs.getLong("current_time", 0L)
        totalUseDuration = prefs.getLong("total_use_duration", 0L)
        isLocked = prefs.getBoolean("is_locked", false)
        isNightProtect = prefs.getBoolean("is_night_protect", false)
        isNightUnlock = prefs.getBoolean("is_night_unlock", false)
        unlockTime = prefs.getLong("is_night_unlock_time", 0L)
    }

    /**
     * Counts the time a moments screen is in front: every 10 seconds the ticker runs, and once a
     * limit is reached the lock screen opens over the screen. A screen opened while locked shows the
     * lock screen at once. The lock screen itself is not counted.
     */
    class ChildrenProtectLifecycleCallback : BaseActivityLifecycle() {
        private val handler = Handler(Looper.getMainLooper())
        private var tick: Runnable? = null

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            if (activity is ZebraVideoChildrenProtectActivity) return
            restore(activity.applicationContext)
            if (isLocked) {
                JudgeLockAction(activity).invoke()
                return
            }
            stopTicking()
            val next = object : Runnable {
                override fun run() {
                    ChildrenProtectTimeTicker.invoke()
                    if (isNormalProtect) {
                        tick = null
                        JudgeLockAction(activity).invoke()
                    } else {
                        handler.postDelayed(this, TICK_MILLIS)
                    }
                }
            }
            tick = next
            handler.postDelayed(next, TICK_MILLIS)
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            if (activity !is ZebraVideoChildrenProtectActivity) stopTicking()
        }

        private fun stopTicking() {
            tick?.let { handler.removeCallbacks(it) }
            tick = null
        }
    }
}
