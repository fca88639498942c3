/*
 * Handles a native route that opens the encyclopedia AI web app. It reads the url, fromTop,
 * source, question and search values from the route parameters and logs them under a composed tag.
 * On the pre flavor it only asks the user to upgrade. Otherwise it opens the HD or the standard
 * activity through RouterUtils, picked by device type, and applies a slide-from-top animation when
 * asked.
 */
package com.vallenix.android.encyclopedia.router

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.R
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.common.utils.AppStoreUtil
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.launch
import unnamed.ActivityManager
import unnamed.ArrayUtils
import unnamed.Logger
import unnamed.RouteHandler
import unnamed.RouterUtils
import unnamed.SubUserManager

class EncyclopediaAiWebAppNativeRouterHandler : RouteHandler {
    /**
     * The patterns this handler claims are whatever SubUserManager.webParamKeys holds.
     */
    override fun getValidNativePatterns(): Array<String> {
        return SubUserManager.webParamKeys
    }

    override fun route(path: String, parameters: MutableMap<String, String>, tag: Any?): Boolean {
        // Url and question are URL-decoded only when their key is present, and a missing key
        // becomes an empty string; source is passed on undecoded and may be null.
        val mUrl = if (parameters.containsKey("url")) ArrayUtils.urlDecode(parameters["url"]) else ""
        // String.toBoolean() is true only for "true" in any letter case, so a missing or other
        // value gives false.
        val fromTop: Boolean = parameters["fromTop"]?.toBoolean() ?:  false
        val source = parameters["source"]
        val question: String = if (parameters.containsKey("question")) ArrayUtils.urlDecode(parameters["question"]) else ""
        val search = parameters["search"]?.toBoolean() ?: false
        // Log tag is "bizTag-containerTag-funcTag"; no funcTag is set here
        val funcTag: String? = null
        val logTree = Logger.tag("${BizTag.Encyclopedia.tag}-${ContainerTag.NativeContainer.tag}-$funcTag")
        Logger.Tagged("EncyclopediaAiWebApp", logTree)
            .log("url: $mUrl, fromTop: $fromTop, source: $source, question: $question, search: $search")

        // On the pre flavor nothing is navigated and the route still counts as handled; with no
        // top activity the safe calls skip the dialog entirely.
        if (ProductFlavorUtils.isPreFlavor()) {
            val activity = ActivityManager.getInstance().getTopActivity()
            activity?.lifecycleScope?.launch {
                val confirm = activity.showAlertDialog(
                    message = "当前应用版本低，请升级至最新版本体验AI对话功能",
                    okText = "下载并更新"
                )
                // Only a confirmed dialog sends the user to the app store for this package.
                if (confirm) {
                    AppStoreUtil.INSTANCE.goAppStoreIfMatch(activity, activity.packageName)
                }

            }
            return true
        }
        
        val context = ActivityManager.getInstance().getTopActivity()

        RouterUtils.buildRoute(if (ProductConfigManager.isSpecialDevice()) "/encyclopedia/HDPediaAiWebAppActivity" else "/encyclopedia/PediaAiWebAppActivity")
            .withString("url", mUrl)
            .withBoolean("fromTop", fromTop)
            .run {
                // The source extra is added only when non-null, and run returns this so the
                // builder chain continues.
                source?.let {
                    withString("source", it)
                }
                this
            }
            .withString("question", question)
            .withBoolean("search", search)
            .navigate(context)

        // The transition is overridden after navigate so it applies to the launch just made; a
        // null context skips it.
        if (fromTop) context?.overridePendingTransition(R.anim.activity_in_from_top, R.anim.activity_silent)
        return true
    }
}
