/*
 * Returns the data-report service's salvage zip by passing the request's extra string on to the
 * subject service and giving back its file unchanged.
 */
package com.zebra.android.service.zebraDataReport.config

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zebra.biz.base.subject.BaseSubjectServiceApi

import java.io.File

/**
 * The data-report config: salvage packages come from the subject service.
 */
@Route(path = "/IZebraDataReportConfig/IZebraDataReportConfig")
class ZebraDataReportConfig : IZebraDataReportConfig {

    override suspend fun getSalvageZipFile(extra: String?): File? {
        return BaseSubjectServiceApi.getSalvageZipFile(extra)
    }

    /**
     * Needs no setup, so the Context is ignored.
     */
    override fun init(context: Context?) {
    }
}
