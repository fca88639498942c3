/*
 * Supplies login-verify settings through a router path: a black back tint, a fixed set of three
 * product ids built on first use, and a QR-code description string.
 */
package com.zebra.android.biz.login.verify.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ColorResources
import unnamed.StringResources

/**
 * This path is the one BizLoginVerifyConfigManager looks up to get its config.
 */
@Route(path = "/IBizLoginVerifyConfig/IBizLoginVerifyConfig")
internal class BizLoginVerifyConfig : IBizLoginVerifyConfig {
    override fun init(context: Context?) {
    }

    override fun getBackTintRes(): Int = ColorResources.global_black

    private val productIdsLazy: Set<String> by lazy {
        setOf("5000036", "5000013", "5000012")
    }

    override fun getProductIds(): Set<String> = productIdsLazy

    override fun getQrCodeVerifyDescRes(): Int = StringResources.qr_code_verify_desc
}
