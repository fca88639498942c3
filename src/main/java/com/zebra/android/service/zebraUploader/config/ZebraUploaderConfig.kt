/*
 * Supplies the uploader's fixed settings, such as service names, host alias and accelerate mode,
 * and one remotely switched setting that chooses the OSS API. It also builds storage URLs from
 * object keys and posts finished log-upload reports to the feedback service through Retrofit. The
 * @Route path is the same one ZebraUploaderConfigManager looks up, so that manager resolves to
 * this class.
 */
package com.zebra.android.service.zebraUploader.config

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.util.logger.LogUploadReport
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.config.ConfigServiceApi

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.ZResponse

@Route(path = "/IZebraUploaderConfig/IZebraUploaderConfig")
class ZebraUploaderConfig : IZebraUploaderConfig {
    /**
     * Builds the Retrofit service for whatever root URL BaseConanApi passes to createService;
     * postLogReport below reaches it through FeedbackApi.service.
     */
    object FeedbackApi : BaseConanApi<FeedbackApi.FeedbackService>() {

        override fun createService(rootUrl: String): FeedbackService {
            return ServiceGenerator.getDefault().createRetrofit(rootUrl, null).create(FeedbackService::class.java)
        }

        interface FeedbackService {
            @POST("/conan-feedback/android/device-log/upload-callback")
            suspend fun postLogReport(@Body report: LogUploadReport): ZResponse<Unit>
        }

    }

    override val ossServiceName: String by lazy { "conan-english" }

    override val logServiceName: String by lazy { "appclient" }

    override val hostAlias: String by lazy { "ke" }

    /**
     * The switch is read only on first access, so a later change to it within the same process
     * goes unseen; true is the default handed to the switch manager.
     */
    override val useNewOssApi: Boolean by lazy {
        ConfigServiceApi.getSwitchManager().getBoolean(USE_NEW_OSS_API_SWITCH_KEY, true)
    }


    /**
     * A plain value, not lazy, fixed when the instance is constructed.
     */
    override val accelerate: IZebraUploaderConfig.AccelerateType = IZebraUploaderConfig.AccelerateType.VARIABLE

    override suspend fun postLogReport(report: LogUploadReport): ZResponse<Unit> {
        return FeedbackApi.service.postLogReport(report)
    }

    override fun init(context: Context?) {
    }

    override fun convertKeyToUrl(key: String): String {
        return "${if (ProductConfigManager.getInstance().isOnlineHost) {
            "https://storage-online.example"
        } else {
            "http://storage-test.example"
        }}/${key}"
    }

    companion object {

        /**
         * Public so other code can read or set the same switch name that useNewOssApi reads.
         */
        const val USE_NEW_OSS_API_SWITCH_KEY = "uploader.useNewOssApi"

    }

}
