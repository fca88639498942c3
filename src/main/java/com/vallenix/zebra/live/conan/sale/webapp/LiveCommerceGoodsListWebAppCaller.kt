/*
 * Forwards goods-list commands from native code to the web page as bridge calls on the fragment's
 * web view. Each interface method wraps its call in a Runnable and hands it to the fragment. The
 * list, card and treasure-task calls go through runWhenJsReadyAndShowOtherParts, which may also
 * reveal the other-parts container. State and data updates use runWhenJsReady instead. The static
 * send helpers build the callJs payloads and can be called without an instance, and only
 * closeButtonPressed checks jsReadyData itself and acts at once.
 */
package com.vallenix.zebra.live.conan.sale.webapp

import com.vallenix.android.ytkjsbridge.callJs
import com.vallenix.android.ytkjsbridge.jsBridge
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment.Companion.clogger
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.GoodsListWebviewCaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveCommerceGoodsListWebAppCaller(private val fragment: LiveWebAppFragment) : GoodsListWebviewCaller {

    /**
     * Races the page against a timer: with js ready, a Main coroutine waits timeoutInMillis and
     * then runs runClose, while the page's reply to closeButtonPressed cancels that coroutine.
     * Example: with a timeout of 3000 and a reply at 1200 ms, the timer is cancelled and runClose
     * is not run here; with no reply, runClose runs at 3000 ms.
     */
    override fun closeButtonPressed(timeoutInMillis: Long, runClose: Runnable) {
        if (fragment.jsReadyData.value == true) {
            clogger.i( "closeButtonPressed", "js is ready")

            // 启动倒计时任务
            val closeJob = fragment.launch(Dispatchers.Main) {
                delay(timeoutInMillis)
                clogger.i( "exitWithoutJs", "退出房间,超时没有收到 js 回复,自动退出")
                runClose.run()
            }

            fragment.webView.jsBridge().call("closeButtonPressed") {
                clogger.i( "exitRecvJsResp", "收到 js 回复, 取消自动退出")
                closeJob.cancel()
            }
        } else {
            // Without a ready page no reply can come, so the close runs immediately.
            clogger.i("closeButtonPressed", "js not ready")
            runClose.run()
        }
    }

    override fun commodityCardPressed(jsonString: String, show_detail: Boolean) {
        fragment.runWhenJsReadyAndShowOtherParts(Runnable {
            fragment.webView.callJs("commodityCardPressed", jsonString, show_detail)
        })
    }

    override fun openTreasureTask(rawJson: String) {
        fragment.runWhenJsReadyAndShowOtherParts(Runnable { sendOpenTreasureTask(fragment, rawJson) })
    }

    /**
     * Room state goes through runWhenJsReady only, so it never reveals the other-parts container.
     */
    override fun roomStateChange(live: LiveCommerceWebAppRoomState.LiveState?, comment: LiveCommerceWebAppRoomState.CommentState?) {
        fragment.runWhenJsReady(Runnable { sendRoomState(live, comment, fragment) })
    }

    override fun showCommodityList() {
        fragment.runWhenJsReadyAndShowOtherParts(Runnable { sendShowCommodityListNoSource(fragment) })
    }

    override fun treasureCountDown(value: Long) {
        fragment.runWhenJsReady(Runnable {
            fragment.webView.callJs("treasureCountDown", value)
        })
    }

    override fun treasureRadioData(rawJson: String) {
        fragment.runWhenJsReady(Runnable { sendTreasureRadioData(fragment, rawJson) })
    }

    override fun widgetData(string: String) {
        fragment.runWhenJsReady(Runnable { sendWidgetData(fragment, string) })
    }

    override fun showCommodityList(rawJson: String) {
        fragment.runWhenJsReadyAndShowOtherParts(Runnable { sendShowCommodityListWithSource(fragment, rawJson) })
    }

    companion object {
        @JvmStatic
        fun sendTreasureRadioData(fragment: LiveWebAppFragment, raw_json: String) {
            fragment.webView.callJs("treasureRadioData", raw_json)
        }

        /**
         * Builds one object holding only the non-null parts: live set and comment null gives
         * {"liveState": live.str} with no commentState key, and both null sends an empty object.
         */
        @JvmStatic
        fun sendRoomState(live: LiveCommerceWebAppRoomState.LiveState?, comment: LiveCommerceWebAppRoomState.CommentState?, fragment: LiveWebAppFragment) {
            val roomStateJson = JSONObject()

            live?.run { roomStateJson.put("liveState", live.str) }
            comment?.run { roomStateJson.put("commentState", comment.str) }

            clogger.i("roomStateChange", roomStateJson.toString())

            fragment.webView.callJs("roomStateChange", roomStateJson)
        }

        @JvmStatic
        fun sendOpenTreasureTask(fragment: LiveWebAppFragment, raw_json: String) {
            fragment.webView.callJs("openTreasureTask", raw_json)
        }

        @JvmStatic
        fun sendShowCommodityListWithSource(fragment: LiveWebAppFragment, raw_json: String) {
            clogger.i("showCommodityList", "withSource", true)
            fragment.webView.callJs("showCommodityList", raw_json)
        }

        @JvmStatic
        fun sendWidgetData(fragment: LiveWebAppFragment, data: String) {
            fragment.webView.callJs("widgetData", data)
        }

        @JvmStatic
        fun sendShowCommodityListNoSource(fragment: LiveWebAppFragment) {
            clogger.i("showCommodityList")
            fragment.webView.callJs("showCommodityList")
        }

    }
}
