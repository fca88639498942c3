/*
 * Registers under a routing path as the network layer's configuration entry point. It hands out
 * cookie, DNS, header, host and interceptor settings, each created lazily once per NetConfig
 * instance. It also forwards the privacy and review-mode flags, keeps the shared server clock
 * offset current, and reports malformed server responses.
 */
package com.zebra.android.lib.net.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene
import com.zebra.biz.devtools.DevToolsServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import unnamed.CacheStore
import unnamed.CookieConfig
import unnamed.CookieConfigImpl
import unnamed.DnsProvider
import unnamed.HostSettings
import unnamed.InterceptorSettings
import unnamed.LogDispatcher
import unnamed.Clock
import unnamed.ZResponse
import kotlin.math.abs

@Route(path = "/INetConfig/INetConfig")
class NetConfig : INetConfig {
    private val cookieConfigLazy: CookieConfig by lazy { CookieConfigImpl() }
    override fun getCookieConfig(): CookieConfig = cookieConfigLazy

    private val dnsConfigLazy: DnsProvider by lazy { DnsConfig() }
    override fun getDnsConfig(): DnsProvider = dnsConfigLazy

    private val headerParameterConfigLazy: CacheStore by lazy { HeaderParameterConfig() }
    override fun getHeaderParameterConfig(): CacheStore = headerParameterConfigLazy

    private val hostConfigLazy: HostSettings by lazy { HostConfig() }
    override fun getHostConfig(): HostSettings = hostConfigLazy

    private val interceptorConfigLazy: InterceptorSettings by lazy { InterceptorConfig() }
    override fun getInterceptorConfig(): InterceptorSettings = interceptorConfigLazy

    /**
     * Debug is reported as false whatever the build type.
     */
    override fun isDebug(): Boolean = false

    override fun getUserPrivacyAgreed() = PrivacyServiceApi.userPrivacyAgreed()

    override fun getReviewModeFeatureEnabled() = DevToolsServiceApi.getReviewModeFeatureEnabled()

    override fun init(context: Context?) {
    }

    override fun syncTime(serverTimeMillis: Long) {
        // diff is server time minus local wall time. For example, a server time of 1,000,000 and a
        // local time of 995,000 give 5,000. With a stored offset of 1,000, the drift of 4,000
        // exceeds 3,000, so the offset is logged and replaced. A drift of exactly 3,000 keeps the
        // old offset.
        val diff = serverTimeMillis - Clock.currentWallMillis()
        // Only update the stored offset when it drifts by more than 3 seconds
        if (abs(diff - Clock.serverOffset.get()) > 3000L) {
            LogDispatcher.info("/infraComposed/time/updateDiff") { putExtra("diff", "$diff"); null }
            Clock.serverOffset.set(diff)
        }
    }

    override fun getOnConvertToZResponseError(): (ZResponse.ErrorBase<*>) -> Unit =
        { error ->
            when (error) {
                is ZResponse.JsonError -> {
                    ErrorReportServiceApi.getErrorReporter().report(Scene.NetworkError, ErrorType.InvalidServerData, ErrorLevel.LEVEL_0, "url" to error.url.toString(), "stringBody" to error.stringBody)
                }
                is ZResponse.InvalidDataError -> {
                    ErrorReportServiceApi.getErrorReporter().report(Scene.NetworkError, ErrorType.InvalidServerData, ErrorLevel.LEVEL_0, "url" to error.url.toString(), "stringBody" to error.stringBody)
                }
            }
        }
}
