/*
 * Resolves the data report config through the router on first read and reuses it. Without
 * @JvmStatic, Java callers reach it through the object's INSTANCE.
 */
package com.zebra.android.service.report

import com.zebra.android.service.zebraDataReport.config.IZebraDataReportConfig
import unnamed.RouterUtils

object ZebraDataReportConfigManager {

    val config: IZebraDataReportConfig by lazy {
        val path = "/IZebraDataReportConfig/IZebraDataReportConfig"
        val config = RouterUtils.getServiceByPath<Any>(path)
        if (config == null) {
            throw IllegalStateException("path:$path has no config")
        }
        RouterUtils.requireZConfig(path, config)
        config as IZebraDataReportConfig
    }

}
