/*
 * Opens a third-party app for routes that match the third-party keys, driven by the url, hint,
 * keyfrom, fallbackUrl and showParentControl parameters. A local jump builds a view intent and
 * logs a frog event. jumpTask tries url first, then fallbackUrl, then shows hint. When
 * showParentControl is set and there is a top activity, jumpTask is handed to the verify-parent
 * dialog through a ParentVerifyCallback instead of running at once.
 */
package com.zebra.service.router

import android.content.Intent
import android.net.Uri

import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.router.NativeUrlTag
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager

import unnamed.ActivityManager2
import unnamed.AppUtils2
import unnamed.Logger4
import unnamed.RouteHandler
import unnamed.TitleBar2
import unnamed.UrlParamUtils
import unnamed.Utf8CallableUtils

class ThirdPartSchemeNativeRouterHandler : RouteHandler {
    override fun getValidNativePatterns() = Utf8CallableUtils.thirdPartyKeys

    override fun route(path: String, parameters: Map<String, String>, data: Any?): Boolean {
        val url = UrlParamUtils.INSTANCE.getDecodedParam(parameters, "url")
        val hint = UrlParamUtils.INSTANCE.getDecodedParam(parameters, "hint")
        val showParentControl = UrlParamUtils.INSTANCE.getBooleanParam(parameters, "showParentControl")
        val keyfrom = UrlParamUtils.INSTANCE.getDecodedParam(parameters, "keyfrom")
        val fallbackUrl = UrlParamUtils.INSTANCE.getDecodedParam(parameters, "fallbackUrl")
        val jump = fun(openUrl: String?, keyfrom: String?) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(openUrl))
            // The flag is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val context = AppUtils2.getAppContext()
            context.startActivity(intent)
            // This event is logged only after startActivity returns, so a failed launch records no
            // scenario event.
            addFrogByPath(
                "/event/special/callUpThirdPartyApp",
                "scenario" to openUrl,
                "keyfrom" to keyfrom
            )
        }

        val jumpTask = fun(): Result<Unit> {
            //启动第三方应用，失败时尝试打开备用链接
            return runCatching { jump(url, keyfrom) }
                .onFailure {
                    Logger4.tag(NativeUrlTag.NativeUrl.tag).error(it, url)
                    runCatching { jump(fallbackUrl, keyfrom) }
                        .onFailure {
                            // The toast and the uninstalled event happen only when both launches
                            // fail and hint is non-empty; the error below is logged either way.
                            if (!hint.isNullOrEmpty()) {
                                showToast(hint)
                                addFrogByPath(
                                    "/event/special/callUpThirdPartyApp",
                                    "scenario" to "uninstalled",
                                    "keyfrom" to keyfrom
                                )
                            }
                            Logger4.tag(NativeUrlTag.NativeUrl.tag).error(it, fallbackUrl)
                        }
                }
        }
        val resumedActivity = ActivityManager2.getInstance().topActivity
        if (showParentControl && resumedActivity != null) {
            val verifyParentDialog =
                ZebraUiConfigManager.zebraUiConfig.verifyParentDialog
            // Only a TitleBar2 dialog receives the callback; any other dialog is still shown, but
            // nothing here calls jumpTask for it.
            if (verifyParentDialog is TitleBar2) {
                verifyParentDialog.setCallback(ParentVerifyCallback(jumpTask))
            }
            verifyParentDialog.show(resumedActivity.supportFragmentManager, null)
        } else {
            jumpTask()
        }
        // Returns true on every path, including failed launches and launches waiting on the
        // dialog.
        return true
    }
}
