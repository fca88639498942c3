/*
 * Opens the registration, privacy and children's privacy documents, with URLs read lazily from
 * ZebraPrivacyConfigManager.config. Each show method first tries openInBrowser and falls back to
 * an in-app web page with a Chinese title only when that returns false. Because the URLs are lazy,
 * each one is read once on first use and later config changes are not picked up.
 */
package com.vallenix.android.zebraenglish.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import com.zebra.android.service.zebraPrivacy.ZebraPrivacyConfigManager
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.web.router.WebPageRouter
import com.zebra.service.webapp.WebAppPageRouter
import unnamed.UserProtocolProvider

object UserProtocolHelper : UserProtocolProvider {
    private val userRegisterProtocolUrl: String by lazy {
        ZebraPrivacyConfigManager.config.userRegistrationUrl
    }

    private val userPrivacyProtocolUrl: String by lazy {
        ZebraPrivacyConfigManager.config.privacyPolicyUrl
    }

    private val userPrivacyAbstractUrl: String by lazy {
        ZebraPrivacyConfigManager.config.privacyAbstractUrl
    }

    private val childPrivacyProtocolUrl: String by lazy {
        ZebraPrivacyConfigManager.config.privacyPolicyForChildrenUrl
    }

    @Suppress("unused", "MemberVisibilityCanBePrivate")
    val certificatePublicityUrl: String by lazy {
        ZebraPrivacyConfigManager.config.certificationPublicityUrl
    }

    override fun showUserRegisterProtocol(context: Context) {
        val url = userRegisterProtocolUrl
        if (openInBrowser(context, url)) return
        WebAppPageRouter.startWebAppActivity(context, url, "用户注册协议")
    }

    override fun showUserPrivacyProtocol(context: Context) {
        val url = userPrivacyProtocolUrl
        if (openInBrowser(context, url)) return
        WebAppPageRouter.startWebAppActivity(context, url, "用户隐私政策")

    }

    /**
     * Returns true only when the brand matches, the URL is valid and startActivity does not throw.
     * Any exception is logged and turned into false so the caller falls back to the in-app page.
     */
    override fun openInBrowser(context: Context, url: String?): Boolean {
        // 仅 EEBBK 设备使用系统浏览器打开
        if (Build.BRAND != "EEBBK") {
            return false
        }
        // A null or malformed URL fails here, so it goes to the web-page fallback instead of the
        // browser.
        if (!URLUtil.isValidUrl(url)) {
            return false
        }
        return runCatching {
            @Suppress("DEPRECATION")
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is needed because the context may not be an Activity, and CLEAR_TASK clears
            // any existing task the browser activity would join.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            true
        }.onFailure {
            tag(BizTag.Privacy, ContainerTag.NativeContainer).f(
                it, "call native web browser failed"
            )
        }.getOrElse { false }
    }


    override fun showChildPrivacyProtocol(context: Context) {
        val url = childPrivacyProtocolUrl
        if (openInBrowser(context, url)) return
        WebAppPageRouter.startWebAppActivity(context, url, "儿童隐私保护政策")
    }

    override fun showUserPrivacyAbstract(context: Context) {
        val url = userPrivacyAbstractUrl
        if (openInBrowser(context, url)) return
        // The abstract page goes through WebPageRouter's share-capable page instead of
        // WebAppPageRouter.
        WebPageRouter.startGeneralShareWebAppActivity(context, url, "用户隐私政策摘要")
    }
}
