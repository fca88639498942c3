/*
 * Shares a web page to WeChat, to a chat or to the timeline, once WeChat is found installed; the
 * type string picks the target.
 */
package com.vallenix.android.encyclopedia.dialog

import android.graphics.Bitmap
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringResourceIds11

object PediaAppShareDialog {
    @JvmField
    val WECHAT_SHARE_TARGETS = listOf("WeChat", "WeChatTimeline")

    @JvmStatic
    fun shareToWeChat(activity: YtkActivity, type: String, url:String?, thumb:Bitmap, title:String?, description:String?): Boolean {
        // Without WeChat, a toast shows and false returns before any share starts.
        if (!ShareServiceApi.weChatUtils.isWeChatInstalled(activity)) {
            ZToast.showToast(LangUtils.getString(StringResourceIds11.zebra_common_wechat_not_installed))
            return false
        }
        if (type == "WeChatTimeline") {
            // Launched as a main-dispatcher coroutine, so true means the share started, not
            // finished; any other type still returns true.
            activity.launch(Dispatchers.Main) {
                ShareServiceApi.weChatUtils.shareWebPageWithFlag(url, thumb, title, description)
            }
        }else if (type == "WeChat") {
            activity.launch(Dispatchers.Main) {
                ShareServiceApi.weChatUtils.shareWebPage(url, thumb, title, description)
            }
        }
        return true
    }
}
