/*
 * Keeps the children-protection usage clock when invoked; going by the 10 it adds each call, it is
 * meant to run on a repeating tick, though the scheduling is not in this file. Each tick it
 * advances a session counter and a total-use counter on ZebraVideoChildrenProtectUtil and persists
 * them. While the app is not locked, it posts an eye-protect event every nightProtectDuration and
 * switches on night or normal protection. The flags it sets are read elsewhere to decide locking.
 */
package com.vallenix.zebraenglish.moment.common.utils

import com.vallenix.zebraenglish.moment.common.data.ZebraEyeProtectEvent
import java.util.Date
import org.greenrobot.eventbus.EventBus
import unnamed.AppContextProvider
import unnamed.Logger

object ChildrenProtectTimeTicker : () -> Unit {

    override fun invoke() {
        if (!ZebraVideoChildrenProtectUtil.isLocked && !ZebraVideoChildrenProtectUtil.isNightProtect) {
            val current = ZebraVideoChildrenProtectUtil.currentTime
            // The check runs before the increment, so with nightProtectDuration 900 the event
            // fires at 900, 1800 and so on; a duration that is not a multiple of 10 never matches.
            if (current % ZebraVideoChildrenProtectUtil.nightProtectDuration == 0L && current > 0) {
                EventBus.getDefault().post(ZebraEyeProtectEvent())
            }

            ZebraVideoChildrenProtectUtil.currentTime += 10L
        }

        if (!ZebraVideoChildrenProtectUtil.isLocked) {
            Logger.tag("ZebraVideoChildrenProtectUtilTag").i(
                StringBuilder("totalUseDuration=${ZebraVideoChildrenProtectUtil.totalUseDuration}  duration=${ZebraVideoChildrenProtectUtil.normalProtectDuration}").toString()
            )
            AppContextProvider.getAppContext()?.let { app ->
                ZebraVideoChildrenProtectUtil.saveCurrentTime(app)
                ZebraVideoChildrenProtectUtil.saveTotalUseDuration(app)
                ZebraVideoChildrenProtectUtil.totalUseDuration += 10L

                // The current time is formatted and re-parsed through timeFormat, so it is
                // compared with the range strings using the same pattern.
                val current = ZebraVideoChildrenProtectUtil.timeFormat.run { parse(format(Date())) }
                // With the defaults 22 and 6, the range is "21:59:00" to "06:00:00"; isNightUnlock
                // skips the night check entirely.
                if (!ZebraVideoChildrenProtectUtil.isNightUnlock && ZebraVideoChildrenProtectUtil.isInTimeRange(
                        current,
                        "${ZebraVideoChildrenProtectUtil.nightStartHour - 1}:59:00",
                        "0${ZebraVideoChildrenProtectUtil.nightEndHour}:00:00"
                    )
                ) {
                    // Setting isNightProtect also stops the first block from advancing currentTime
                    // on later ticks.
                    ZebraVideoChildrenProtectUtil.isNormalProtect = true
                    ZebraVideoChildrenProtectUtil.isNightProtect = true
                } else if (ZebraVideoChildrenProtectUtil.totalUseDuration > ZebraVideoChildrenProtectUtil.normalProtectDuration) {
                    ZebraVideoChildrenProtectUtil.isNormalProtect = true
                    ZebraVideoChildrenProtectUtil.isNightProtect = false
                }
            }
        }
    }
}
