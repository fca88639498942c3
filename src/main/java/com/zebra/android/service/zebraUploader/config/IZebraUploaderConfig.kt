/*
 * Declares what the uploader reads from the app: naming and routing settings for uploads, a
 * mapping from a stored key to its URL, and a suspend call that posts a log report and returns the
 * server's response.
 */
package com.zebra.android.service.zebraUploader.config

import com.vallenix.android.arouter.ZConfig
import com.vallenix.android.zebraenglish.util.logger.LogUploadReport

import unnamed.ZResponse

interface IZebraUploaderConfig : ZConfig {

    companion object {
        const val PATH = "/IZebraUploaderConfig/IZebraUploaderConfig"
    }

    fun convertKeyToUrl(pic: String): String

    val accelerate: AccelerateType

    val hostAlias: String

    val logServiceName: String

    val ossServiceName: String

    val useNewOssApi: Boolean

    suspend fun postLogReport(logUploadReport: LogUploadReport): ZResponse<Unit>

    /**
     * How uploads are routed: direct, without acceleration, or variable.
     */
    enum class AccelerateType {
        DIRECT,
        NO_ACCELERATE,
        VARIABLE
    }

}
