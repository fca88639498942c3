/*
 * Handles an MQTT logout message by comparing the timestamp prefix of its uniqId with the login
 * time stored for the current user. A message older than that login is reported back as expired
 * through MqttServiceApi, and the outcome is written to the clog. Any other message leads to a
 * delayed logout. The report runs in the class's own lazily created main-thread scope, so
 * process() returns without waiting for it.
 */
package com.vallenix.android.zebraenglish.mqtt

import com.vallenix.android.zebraenglish.api.MqttReportData
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.mqtt.MqttServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import unnamed.ActivityManager2
import unnamed.ClogBuilder
import unnamed.KvStorage
import unnamed.Logger4
import unnamed.MqttMessageProcessor
import unnamed.UserInfoHolder
import unnamed.UserSession
import unnamed.ZResponse

class LogoutMqttMessageProcessor : MqttMessageProcessor {

    /**
     * SupervisorJob keeps a failed report flow from cancelling the scope for later messages.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    private val clog by lazy { ClogBuilder.createClog("MQTT") }

    override suspend fun process(message: String, topic: String) {
        addFrogByPath("/event/SystemLogOut/enter", "userid" to AccountServiceApi.getUserLogic().getUserId())
        // Keeps the text before the first "-", so "1700-ab" gives 1700. A missing extensionParam
        // or uniqId gives "", toLong throws, and the result falls back to 0.
        val uniqId = try {
            val jsonObj = JSONObject(message)
            val extensionParam = jsonObj.optJSONObject("extensionParam")
            (extensionParam?.optString("uniqId") ?: "").substringBefore("-").toLong()
        } catch (e: Throwable) {
            Logger4.tag("LogoutMqttMessageProcessor").error(e, "parse msgTs error")
            0L
        }

        // Defaults to 0 when no login time is stored. With uniqId 0 and loginTs 0, the check 0 < 0
        // is false and the logout runs.
        val loginTs = KvStorage.getStorage("STORAGE_LOGIN_TIME", UserSession.getInstance().getUserId()).get("KEY_LOGIN_TS", 0L)
        // A message sent before the latest login is stale: report it instead of logging out
        val outExpiredTime = uniqId < loginTs

        if (outExpiredTime) {
            // optString returns "" when the message has no uuid.
            val uuid = JSONObject(message).optString("uuid")
            val params = MqttReportData(
                uuid,
                1,
                101,
                UserInfoHolder.yfdUser.toString(),
                AccountServiceApi.getUserLogic().getUserId().toLong(),
                topic,
                reportType = 1,
                expired = true
            )

            Logger4.tag("LogoutMqttMessageProcessor").debug("reportMessageExpired params:$params")

            // The two onEach stages log the error and the success responses separately. autoRetry
            // waits 500 ms between attempts, and launchIn returns at once.
            MqttServiceApi.reportMessageArrived(params).onEach {
                if (it is ZResponse.ErrorBase) {
                    clog.extra("status", "0")
                        .extra("uuid", uuid)
                        .extra("payload", message)
                        .extra("topic", topic)
                        .extra("type", "1")
                        .i("reportMessageExpired")
                }
            }.onEach {
                if (it is ZResponse.Success) {
                    clog.extra("status", "1")
                        .extra("uuid", uuid)
                        .extra("type", "1")
                        .i("reportMessageExpired")
                }
            }.autoRetry(delayMilliSecond = 500L).launchIn(scope)
        } else {
            handleLogout()
        }
    }

    private suspend fun handleLogout() {
        // After the 2-second wait, the login state is checked again, so nothing happens if the
        // user is already logged out by then.
        delay(2_000L)
        val api = AccountServiceApi
        if (api.getUserLogic().isLogin()) {
            SlsClog.logToConan(
                "event/userLogout",
                "type" to "1008",
                "ZEBRA_YFD_U" to UserInfoHolder.yfdUser.toString(),
                "ZEBRA_F" to UserInfoHolder.zebraF.toString(),
            )
            val activity = ActivityManager2.getInstance().getCurrentActivity()
            api.getLogoutLogic().logout(activity, true)
        }
    }
}
