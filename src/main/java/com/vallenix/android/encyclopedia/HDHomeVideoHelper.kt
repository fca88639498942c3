/*
 * Decides once, on first read, whether the home page shows video: a cached remote switch must be
 * on and the device must not be excluded.
 */
package com.vallenix.android.encyclopedia

import android.os.Build
import com.zebra.service.config.ConfigServiceApi

object HDHomeVideoHelper {

    /**
     * 首页是否展示视频
     */
    val showVideo: Boolean by lazy {
        // A missing switch value defaults to true, and the YFD Y1 device always gets false
        // whatever the switch says.
        ConfigServiceApi.getSwitchManager().getCachedBooleanByKey("pedia.home.showVideo", true) &&
                !("YFD" == Build.BRAND && "Y1" == Build.MODEL)
    }
}
