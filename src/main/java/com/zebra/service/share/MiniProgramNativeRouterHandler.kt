/*
 * Handles a native route that opens a WeChat mini program, taking its name, path and numeric type
 * from the route parameters. Invalid input is logged and dropped. Otherwise the handler opens the
 * program through ShareServiceApi: directly when there is no top activity, when the config
 * disables the prompt, or when ignoreCheck is set; in every other case only after the user
 * confirms a dialog. Every path returns true, so the route counts as handled even when nothing
 * opens.
 */
package com.zebra.service.share

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.android.service.zebraShare.ZebraShareConfigManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.ActivityManager2
import unnamed.NullCheckUtils
import unnamed.RouteHandler
import unnamed.UrlParamUtils
import unnamed.Logger

/**
 * MiniProgramNativeRouterHandler
 * Mini program navigation handler
 */
class MiniProgramNativeRouterHandler : RouteHandler {
    /**
     * A getter rather than a stored value, so each access builds a new Tagged logger.
     */
    private val logger
        get() = Logger.Tagged("MiniProgramNRH", "tag(commonTag.tag)")

    override fun getValidNativePatterns(): Array<String> {
        return NullCheckUtils.PARAMETER_KEYS
    }

    /**
     * The dialog branch runs in a coroutine, so this returns true before the user has answered.
     */
    override fun route(path: String, parameters: Map<String, String>, extra: Any?): Boolean {
        val name = UrlParamUtils.INSTANCE.getDecodedParam(parameters, "name")
        val programPath = UrlParamUtils.INSTANCE.getDecodedParam(parameters, "path")
        val typeStr = UrlParamUtils.INSTANCE.getDecodedParam(parameters, "type")
        val ignoreCheck = UrlParamUtils.INSTANCE.getBooleanParam(parameters, "ignoreCheck")

        // All three must be non-empty; for example, a missing "type" stops the route here after
        // logging.
        if (name.isEmpty() || programPath.isEmpty() || typeStr.isEmpty()) {
            logger.error("miniProgram missing required params")
            return true
        }

        // A type of "2" becomes 2; a non-numeric value such as "abc" gives null and stops the
        // route.
        val type = typeStr.toIntOrNull()
        if (type == null) {
            logger.error("Invalid type parameter: $typeStr")
            return true
        }

        // With no foreground activity there is nothing to host the dialog, so the prompt is
        // skipped even if the config asks for it.
        val topActivity = ActivityManager2.getInstance().topActivity
        if (topActivity == null) {
            logger.error("No current activity available")
            // Call directly without showing dialog
            ShareServiceApi.commonOpenWXMiniProgram(name, programPath, type)
            return true
        }

        val config = ZebraShareConfigManager.config

        // The prompt is shown only when the config asks for it and ignoreCheck is false.
        if (config.showAlertToMineProgram && !ignoreCheck) {
            // The coroutine is tied to the activity's lifecycle, so it is cancelled if the
            // activity is destroyed while the dialog is open.
            topActivity.lifecycleScope.launch {
                try {
                    val hint = "即将离开示例应用，\n打开“微信”"
                    val confirmed = topActivity.showAlertDialog(
                        message = hint,
                        okText = "继续",
                        cancelText = "取消"
                    )
                    if (confirmed) {
                        ShareServiceApi.commonOpenWXMiniProgram(name, programPath, type)
                    } else {
                        logger.info("User canceled mini program launch")
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled coroutine ends quietly instead
                    // of reaching the fallback launch below.
                    throw e
                } catch (e: Exception) {
                    // Any dialog failure other than cancellation still launches the mini program.
                    logger.error("Dialog failed: " + e.toString())
                    // Fallback direct launch on failure
                    ShareServiceApi.commonOpenWXMiniProgram(name, programPath, type)
                }
            }
        } else {
            // Call directly when dialog is not needed
            ShareServiceApi.commonOpenWXMiniProgram(name, programPath, type)
        }

        return true
    }
}
