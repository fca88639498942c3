package com.zebra.android.service.zebraDataReport.config

import com.vallenix.android.arouter.ZConfig

import java.io.File

/**
 * The app-side settings of the data-report service, registered at
 * /IZebraDataReportConfig/IZebraDataReportConfig.
 */
interface IZebraDataReportConfig : ZConfig {

    /**
     * The zipped salvage package a log-upload request names in extra, or null when there is none.
     */
    suspend fun getSalvageZipFile(extra: String?): File?
}
