package com.zebra.android.service.web.config

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.arouter.ZConfig

/**
 * Config contract the web pages read: the channel gif, the WeChat share switch and the OPPO pay
 * entry points.
 */
interface IWebConfig : ZConfig {
    fun getChannelGifRes(): Int

    val useNewWechatShare: Boolean

    fun oppoPay(
        activity: Activity,
        prePayToken: String,
        lifecycleOwner: LifecycleOwner,
        payCallback: ((payLevel: String) -> Unit)?
    )

    fun supportOppoPay(context: Context): Boolean
}
