/*
 * Handles a kick-out MQTT message by reading a timestamp from the tail of extensionParam.uniqId
 * and comparing it with the account's loginTs. If the message is older, it is reported back to the
 * MQTT service as expired and process returns without logging out. The report runs as a flow
 * launched in the processor's own main-thread scope. Otherwise handleLogout waits one second and,
 * if a user is still logged in, logs an event and runs the kick-out logout on the top activity.
 */
package com.zebra.android.login.verify.kickout

import com.vallenix.android.zebraenglish.api.MqttReportData
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.account.logout.LogoutLogicParam
import com.zebra.account.logout.LogoutType
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.mqtt.MqttServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import org.json.JSONObject
import unnamed.ActivityStack
import unnamed.ClogBuilder
import unnamed.KvStorage
import unnamed.MqttMessageProcessor
import unnamed.Logger
import unnamed.UserInfoHolder

class KickOutMqttMessageProcessor : MqttMessageProcessor {

    /**
     * SupervisorJob keeps one failed report from cancelling the scope, so later reports can still
     * launch; every report from this processor shares this lazily built scope.
     */
    private val scope by lazy {
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        )
    }

    private val clog by lazy { ClogBuilder.create("MQTT") }

    override suspend fun process(payload: String, topic: String) {
        // For example, a uniqId of "abc-12345" parses to 12345, while a missing extensionParam or
        // uniqId gives an empty string that fails toLong, so the timestamp falls back to 0 and is
        // treated as expired whenever loginTs is positive.
        val msgTimeStamp = kotlin.runCatching {
            JSONObject(payload).optJSONObject("extensionParam")?.optString("uniqId").orEmpty()
                .substringAfterLast("-").toLong()
        }.onFailure {
            Logger.tag("KickOutMqttMessageProcessor")
                .error(it, "parse msgTs error")
        }.getOrDefault(0L)
        val accountSer = AccountServiceApi
        // A kick-out sent before the current login is only reported as expired
        if (msgTimeStamp < accountSer.loginTs) {
            val uuid = JSONObject(payload).optString("uuid")
            val reportData = MqttReportData(
                uuid,
                1,
                103,
                UserInfoHolder.yfdUser.toString(),
                accountSer.userLogic.getUserId().toLong(),
                topic,
                "",
                1,
                true
            )
            Logger.tag("KickOutMqttMessageProcessor")
                .debug("reportMessageExpired params:$reportData")
            with(FlowExtension) {
                // launchIn returns at once, so process does not wait for the report. The flow
                // resends with a 500 ms delay via autoRetry, and its callbacks log status 0 on
                // error or 1 on success.
                MqttServiceApi.reportMessageArrived(reportData)
                    .onError {
                        clog.extra("status", "0")
                            .extra("uuid", uuid)
                            .extra("payload", payload)
                            .extra("topic", topic)
                            .extra("type", "1")
                            .i("reportMessageExpired")
                    }.onSuccessBody {
                        clog.extra("status", "1")
                            .extra("uuid", uuid)
                            .extra("type", "1")
                            .i("reportMessageExpired")
                    }.autoRetry(delayMilliSecond = 500L)
            }.launchIn(
                scope
            )
            return
        }
        handleLogout()
    }

    private suspend fun handleLogout() {
        // The login check runs only after this one-second wait, so it sees the state after the
        // delay.
        delay(1000)
        val userLogic = AccountServiceApi.userLogic
        if (userLogic.isLogin()) {
            SlsClog.logToConan(
                "event/userLogout",
                "type" to "1010",
                "ZEBRA_YFD_U" to UserInfoHolder.yfdUser.toString(),
                "ZEBRA_F" to UserInfoHolder.zebraF.toString()
            )
            val ytkActivity = ActivityStack.getInstance().getTopActivity()
            AccountServiceApi.logoutLogic2.onLogout(
                LogoutLogicParam(
                    ytkActivity,
                    LogoutType.KICK_OUT,
                    afterLogout = {
                        KvStorage.getStorage("STORAGE_KICK_OUT", null)
                            .putBoolean("KEY_SHOW_KICK_OUT_DIALOG", true)
                    }
                )
            )
        }
    }
}
