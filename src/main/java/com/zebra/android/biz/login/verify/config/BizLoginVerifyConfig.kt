package com.zebra.android.biz.login.verify.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ColorResources
import unnamed.StringResources

/**
 * This path must match the string BizLoginVerifyConfigManager passes to RouterUtils.getZConfig, or
 * the lookup will not find this class.
 */
@Route(path = "/IBizLoginVerifyConfig/IBizLoginVerifyConfig")
internal class BizLoginVerifyConfig : IBizLoginVerifyConfig {
    override fun init(context: Context?) {
    }

    override val backTintRes: Int
        get() = ColorResources.global_black

    /**
     * Built once on first access; later reads return the same set.
     */
    override val productIds: Set<String> by lazy {
        setOf("5000036", "5000013", "5000012")
    }

    override val qrCodeVerifyDescRes: Int
        get() = StringResources.qr_code_verify_desc
}
