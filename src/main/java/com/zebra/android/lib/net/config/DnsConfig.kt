/*
 * Supplies the network layer with a lazily built chained DNS resolver and sends resolution errors
 * to crash reporting outside debug builds. If posting the error itself throws, that failure is
 * logged locally instead.
 */
package com.zebra.android.lib.net.config

import com.tencent.bugly.crashreport.CrashReport
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import okhttp3.Dns
import unnamed.ChainedDnsResolver
import unnamed.DnsProvider
import unnamed.Logger

class DnsConfig : DnsProvider {
    override val dns: Dns by lazy { ChainedDnsResolver() }

    override fun reportError(e: Throwable?) {
        // Debug builds report nothing, and a null throwable is passed on unchanged.
        if (!ProductConfigManager.getInstance().isDebugBuildVersion) {
            runCatching { CrashReport.postCatchedException(e) }
                .onFailure {
                    // Tag is built as "<logic>-<container>-<function>", no function tag here
                    val tag = ContainerTag.NativeContainer
                    Logger.tag("HttpDNSLogic-${tag.tag}-null").error(it)
                }
        }
    }
}
