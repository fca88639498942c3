/*
 * Exposes the children-protection settings through a routed service interface. Every method reads
 * or writes the shared fields on ZebraVideoChildrenProtectUtil. The fetch method loads the remote
 * time config and derives the usage limit and the night window from it, falling back to defaults.
 */
package com.vallenix.zebraenglish.moment.common.utils

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.zebraenglish.moment.common.api.ZebraVideoCommonShowApi
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentTimeConfig
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringUtils

@Route(path = "/videocommon/children_protect")
class ZebraVideoChildrenProtectUtilWrapper : IZebraVideoChildrenProtectUtil {

    override fun init(context: Context?) {

    }

    override fun getZebraVideoChildrenProtectTimeConfig() {
        // Runs on the main dispatcher. A failed request is logged and treated as a null config, so
        // every value below falls back to its default.
        GlobalScope.launch(Dispatchers.Main) {
            val timeConfig = try {
                ZebraVideoCommonShowApi.INSTANCE.getTimeConfig()
            } catch (e: Throwable) {
                Logger.global.error(e)
                null
            }

            ZebraVideoChildrenProtectUtil.timeConfig = timeConfig

            val defaultTime = ZebraVideoChildrenProtectUtil.timeConfig?.defTime ?: 15L
            // 设置的上限值， 分钟为单位
            val limitTime : String? =
                StringBuilder().append(defaultTime).append("分钟").let {
                    // The limit is stored as a number followed by "分钟", and the fallback is the
                    // config default in that form, for example "15分钟".
                    MMKV.defaultMMKV().getString("moment_setting_cur_time_limit", it.toString()) //得到当前设置的时间
                }

            // 去掉末尾的"分钟"
            val str =  limitTime?.subSequence(0, limitTime.length - 2).toString()
            // For example, "30分钟" becomes "30", which gives 1800. An empty or unparseable number
            // gives 0, and so does a null stored value, because its toString is "null".
            ZebraVideoChildrenProtectUtil.normalProtectDuration =
                if (StringUtils.isEmpty(str)) {
                    0L
                } else {
                    try {
                        str.toLong()
                    } catch (e: Exception) {
                        0L
                    }
                } * 60

            ZebraVideoChildrenProtectUtil.nightStartHour = ZebraVideoChildrenProtectUtil.timeConfig?.startBreak ?: 22
            ZebraVideoChildrenProtectUtil.nightEndHour = ZebraVideoChildrenProtectUtil.timeConfig?.endBreak ?: 6
            // The fallbacks are 22 and 6 for the night hours and 900 for the eye-protect interval.
            ZebraVideoChildrenProtectUtil.nightProtectDuration = ZebraVideoChildrenProtectUtil.timeConfig?.succession ?: 15 * 60L

        }
    }

    override fun getTimeConfig(): ZebraMomentTimeConfig? {
        return ZebraVideoChildrenProtectUtil.timeConfig
    }

    override fun setChildrenProtectData(duration: Long) {
        // Overwrites the limit directly, so the caller must pass it already multiplied by 60.
        ZebraVideoChildrenProtectUtil.normalProtectDuration = duration
    }

    override fun isNeeLock() = ZebraVideoChildrenProtectUtil.isNormalProtect
}
