/*
 * Fetches MQTT credentials from a server, builds a Paho MqttClient from them, connects it, and
 * hands each incoming message to a processor looked up by bizType and action. requestMqttLinkInfo
 * drives the chain. When the response is valid, it closes the previous client with disconnect,
 * creates a new one through createClientWithRetry, installs the callback, then connects through
 * connectWithRetry. The shared client field holds the client in use, and disconnect clears it. A
 * lost connection restarts the chain from requestMqttLinkInfo. Messages with bizType 1 can also be
 * reported back to the server and deduplicated against a local database before processing.
 */
package com.vallenix.android.zebraenglish.mqtt

import com.vallenix.android.zebraenglish.api.MqttReportData
import com.vallenix.android.zebraenglish.api.ZebraMqttConanApi
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.mqtt.data.MqttDatabase
import com.vallenix.android.zebraenglish.mqtt.data.RepeatableMqttMessage
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.loader.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttClientPersistence
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.internal.NetworkModuleService
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.ClogBuilder
import unnamed.Logger
import unnamed.MqttMessageProcessor
import unnamed.UserInfoHolder

object MqttLinkHelper {

    val clog by lazy {
        ClogBuilder.create("MQTT")
    }

    /**
     * SupervisorJob keeps one failing child, such as a report flow or a processor launch, from
     * cancelling the scope and the later launches. Main.immediate starts launched work on the main
     * thread.
     */
    val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    // 每次访问都重新获取带 tag 的 logger
    val logger
        get() = Logger.tag("MqttLinkHelper")

    /**
     * Null until a client is first created, and again after disconnect. It is assigned before
     * connecting, so a client whose connect failed can still be closed later.
     */
    var client: MqttClient? = null

    /**
     * MqttConfig.config is read once, on first access. Every later call reuses that snapshot.
     */
    val mqttConfig by lazy { MqttConfig.config }

    /**
     * Each call launches a new request flow in scope. Because connectionLost calls this method
     * again, it runs once per dropped connection as well as at start-up.
     */
    fun requestMqttLinkInfo() {
        logger.log("handleMqttLink")

        val retryCount = mqttConfig.connectionInfoRetryCount
        logger.log("requestMqttLinkInfo retryCount:$retryCount")
        // The product check takes precedence over useNewServerPath. The legacy getMqttToken is
        // used only when neither applies.
        val linkInfoFlow = if (ProductConfigManager.isProduct1311()) {
            ZebraMqttConanApi.INSTANCE.service.getEvaMqttToken()
        } else if (mqttConfig.useNewServerPath) {
            ZebraMqttConanApi.INSTANCE.service.getMqttTokenNew()
        } else {
            ZebraMqttConanApi.INSTANCE.service.getMqttToken()
        }
        with(FlowExtension) {
            // Errors are logged with status "1" and the stack trace. autoRetry receives
            // connectionInfoRetryCount, and onSuccessBody handles the body of a successful
            // response.
            linkInfoFlow.onError {
                val t = it.exception
                logger.error(t, "handleMqttLink failed.")
                clog.extra("msg", t?.stackTraceToString())
                    .extra("status", "1")
                    .i("getMqttToken")
            }.autoRetry(retryCount.toLong()).onSuccessBody { stsMqttData ->
                withContext(Dispatchers.IO) {
                    logger.log("handleMqttLink success data:$stsMqttData")
                    clog.extra("status", "0")
                        .extra("isValid", stsMqttData.isValid().toString())
                        .extra("data", stsMqttData.toString())
                        .i("getMqttToken")
                    // An invalid response returns before disconnect is reached, so any existing
                    // client and connection stay as they were.
                    if (!stsMqttData.isValid()) {
                        logger.d("StsMqttData is not valid")
                        return@withContext
                    } else {
                        // isAllValid is only logged; a result of false does not stop the
                        // connection. The full data is attached to the log only in that false
                        // case.
                        val allValid = stsMqttData.isAllValid()
                        clog.extra("status", if (allValid) "0" else "1").apply {
                            if (!allValid) {
                                extra("mqttData", stsMqttData)
                            }
                            i("isAllValid")
                        }
                    }
                    // The old client is closed before clientId is checked. If the clientId is
                    // empty, no client is left at all.
                    disconnect()
                    val clientId = stsMqttData.clientId
                    logger.log("clientId:$clientId")
                    if (clientId.isEmpty()) {
                        logger.d("clientId isEmpty")
                        return@withContext
                    }

                    val mcClient = createClientWithRetry(
                        "tcp://" + stsMqttData.endPoint + ":1883",
                        clientId,
                        MemoryPersistence(),
                        mqttConfig.clientRecreateRetryCount
                    )
                    if (mcClient == null) {
                        logger.d("createMqttClient failed clientId:$clientId")
                        return@withContext
                    }
                    client = mcClient
                    // Paho measures setTimeToWait in milliseconds. It bounds how long blocking
                    // client actions wait before failing.
                    mcClient.setTimeToWait(mqttConfig.actionWaitTime.toLong())

                    mcClient.setCallback(object : MqttCallbackExtended {
                        override fun connectComplete(reconnect: Boolean, serverURI: String) {
                            logger.log("connectComplete reconnect:$reconnect, serverURI:$serverURI")
                        }

                        // Restarts from the credential request, which first disconnects this
                        // client and removes this callback.
                        override fun connectionLost(cause: Throwable) {
                            logger.w(cause, "connectionLost cause ")
                            clog.i("ConnectLost")
                            requestMqttLinkInfo()
                        }

                        override fun deliveryComplete(token: IMqttDeliveryToken) {
                            logger.log("deliveryComplete topics:${token.topics}")
                        }

                        // The payload is decoded as UTF-8 and parsed as JSON. A missing uuid
                        // becomes "" and a missing bizType or action becomes 0. The outer
                        // runCatching catches parse or processing errors and logs them, so they
                        // are not thrown back to the client.
                        override fun messageArrived(topic: String, message: MqttMessage) {
                            kotlin.runCatching {
                                val s = message.payload.toString(Charsets.UTF_8)
                                logger.log("messageArrived topic:$topic, payload:$s")
                                val jsonObject = JSONObject(s)
                                val uuid = jsonObject.optString("uuid")
                                val bizType = jsonObject.optInt("bizType")
                                val action = jsonObject.optInt("action")
                                clog.extra("bizType", bizType.toString())
                                    .extra("action", action.toString())
                                    .i("ReceiveMessage")

                                // Only bizType 1 with action 101, 102 or 103 is reported. The
                                // report flow is launched in scope and not awaited, so
                                // processMessage below runs without waiting for it. The inner
                                // runCatching catches failures raised while building the report
                                // parameters.
                                if (bizType == 1 && (action == 101 || action == 102 || action == 103)) {
                                    runCatching {
                                        with(FlowExtension) {
                                            val service = ZebraMqttConanApi.INSTANCE.service
                                            val reportParam = MqttReportData(
                                                messageId = uuid,
                                                bizType = bizType,
                                                action = action,
                                                deviceId = UserInfoHolder.yfdUser.toString(),
                                                userId = AccountServiceApi.userLogic.getUserId().toLong(),
                                                topic = topic,
                                            )
                                            logger.log("reportMessageArrived params:$reportParam")
                                            service.reportMessageArrived(reportParam).onError {
                                                clog.extra("status", "0")
                                                    .extra("uuid", uuid)
                                                    .extra("payload", s)
                                                    .extra("topic", topic)
                                                    .extra("type", "0")
                                                    .i("reportMessageArrived")
                                            }.onSuccessBody {
                                                clog.extra("status", "1")
                                                    .extra("uuid", uuid)
                                                    .extra("type", "0")
                                                    .i("reportMessageArrived")
                                            }.autoRetry(
                                                mqttConfig.reportMessageArrivedRetryCount.toLong()
                                            ).launchIn(scope)
                                        }
                                    }.onFailure {
                                        logger.error(it, "reportMessageArrived onFailure ")
                                    }
                                }
                                // Runs for every message that parsed, whether or not it was
                                // reported, including one whose bizType defaulted to 0.
                                processMessage(bizType, action, jsonObject, s, topic)
                            }.onFailure {
                                logger.error(it, "messageArrived process onFailure ")
                            }
                        }

                    })

                    // cleanSession false asks the broker to keep the session across connections.
                    // Paho takes keepAlive (90) and connectionTimeout (50) in seconds. The
                    // username is built as "Token|accessKey|instanceId" and the password as "RW|"
                    // plus the token.
                    val options = MqttConnectOptions()
                    options.setUserName("Token|${stsMqttData.accessKey}|${stsMqttData.instanceId}")
                    val password = stsMqttData.token
                    options.setPassword(("RW|$password").toCharArray())
                    options.setCleanSession(false)
                    options.setKeepAliveInterval(90)
                    options.setConnectionTimeout(50)
                    connectWithRetry(mcClient, options, mqttConfig.connectRetryCount)
                }
            }.launchIn(scope)
        }
    }

    /**
     * The callback is removed first, so tearing down this client cannot trigger connectionLost and
     * start another credential request. With disconnectIgnoreState set, disconnect is attempted
     * even when the client is not connected. Any exception falls back to disconnectForcibly.
     */
    fun disconnect() {
        val cl = client ?: return
        kotlin.runCatching {
            cl.setCallback(null)
            if (mqttConfig.disconnectIgnoreState) {
                cl.disconnect()
                logger.i("disconnect successfully")
            } else {
                if (cl.isConnected) {
                    cl.disconnect()
                    logger.i("disconnect successfully if connected")
                }
            }
        }.onFailure {
            logger.error(it, "disconnect onFailure ")
            kotlin.runCatching {
                cl.disconnectForcibly()
                logger.i("disconnect Forcibly successfully")
            }.onFailure {
                logger.error(it, "disconnect Forcibly onFailure ")
            }
        }

        // Reached in every path, even when both disconnect attempts failed.
        client = null
    }

    /**
     * 按 extensionParam.uniqId 去重，确保消息幂等：已记录过的 uniqId 不再交给 onPassed
     */
    private suspend fun handleFirstReceivedMsg(
        action: Int,
        jsonObject: JSONObject,
        onPassed: suspend (JSONObject) -> Unit,
    ) {
        val extensionParamObj = jsonObject.optJSONObject("extensionParam")
        // Null when extensionParam or its uniqId is absent. Such messages pass straight to
        // onPassed and no record is stored for them.
        val uniqId: String? = extensionParamObj?.optString("uniqId", null)
        if (uniqId == null) {
            onPassed.invoke(jsonObject)
            logger.log("extensionParam or uniqId is null")
            return
        }

        val mqttMessageDao = MqttDatabase.getInstance(AppContextProvider.getContext()).repeatableMessageDao()
        val repeatableMessage = mqttMessageDao.query(uniqId)
        // A uniqId already stored is logged as a repeat and onPassed is not called.
        if (repeatableMessage != null) {
            SlsClog.logToConan(
                "mqtt/commonbiz/repeat",
                "uniqId" to uniqId,
                "actionType" to action.toString()
            )
            logger.log("uniqId exists: $uniqId")
        } else {
            onPassed.invoke(jsonObject)
            logger.log("uniqId not exists: $uniqId")
        }
        // The insert runs after onPassed. If onPassed throws, the insert is skipped, so a
        // redelivered copy of the same uniqId would pass again.
        mqttMessageDao.insert(RepeatableMqttMessage(uniqId))
    }

    /**
     * Builds the lookup key from bizType and action. For example, bizType 1 and action 101 give
     * "/mqtt/bizType/1/action/101". The work then runs in a coroutine launched in scope.
     */
    private fun processMessage(
        bizType: Int,
        action: Int,
        jsonObject: JSONObject,
        payload: String,
        topic: String
    ) {
        logger.log("processMessage bizType:$bizType, action:$action, payload:$payload, topic:$topic")
        val key = "/mqtt/bizType/$bizType/action/$action"
        scope.launch {
            // The processor is resolved by key each time a message arrives. The class loader is
            // the one on the thread running this launch.
            val processor = ServiceLocator.loadSingleService(
                MqttMessageProcessor::class.java,
                key,
                Thread.currentThread().contextClassLoader
            )
            // A missing processor is logged as "noImpl" and the message is dropped.
            if (processor == null) {
                logger.d("there is no processor for key:$key")
                SlsClog.logToConan(
                    "MqttSpi/process",
                    "payload" to payload,
                    "spiKey" to key,
                    "success" to "noImpl",
                )
                return@launch
            }
            runCatching {
                // Only bizType 1 goes through the uniqId check. "succeed" is logged even when a
                // duplicate was skipped without calling the processor.
                if (bizType == 1) {
                    logger.log("handleFirstReceivedMsg")
                    handleFirstReceivedMsg(action, jsonObject) {
                        processor.process(payload, topic)
                    }
                } else {
                    logger.log("onMessageArrived")
                    processor.process(payload, topic)
                }

                logger.log("process mqtt message key:$key ok")
                SlsClog.logToConan(
                    "MqttSpi/process",
                    "payload" to payload,
                    "spiKey" to key,
                    "success" to "succeed",
                )
            }.onFailure {
                logger.error(it, "process mqtt message key:$key onFailure ")
                SlsClog.logToConan(
                    "MqttSpi/process",
                    "payload" to payload,
                    "spiKey" to key,
                    "success" to "failed",
                    "message" to it.stackTraceToString(),
                )
            }
        }
    }

    /**
     * retry is the total number of attempts. With retry 3, the constructor is tried at most three
     * times, one immediately after another; with retry 0 or less, the method returns null without
     * trying. Returns the first client created, or null once attempts run out.
     */
    fun createClientWithRetry(
        serverURI: String, clientId: String,
        persistence: MqttClientPersistence, retry: Int
    ): MqttClient? {
        if (retry <= 0) {
            return null
        }
        val r = kotlin.runCatching {
            MqttClient(serverURI, clientId, persistence)
        }
        r.onSuccess {
            logger.log("createMqttClient success")
            clog.extra("status", "0").i("createMqttClient")
        }
        r.onFailure {
            logger.error(it, "createMqttClient onFailure: ")
            clog.extra("status", "1")
                .extra("msg", it.stackTraceToString())
                .i("createMqttClient")
            // Validates the URI only to log the result. The outcome has no effect on the next
            // attempt.
            kotlin.runCatching {
                NetworkModuleService.validateURI(serverURI)
            }.onFailure {
                logger.error(it, "validateURI onFailure: ")
                clog.extra("status", "1")
                    .extra("msg", it.stackTraceToString())
                    .i("validateURI")
            }.onSuccess {
                logger.log("validateURI success")
                clog.extra("status", "0").i("validateURI")
            }
            return createClientWithRetry(serverURI, clientId, persistence, retry - 1)
        }
        return r.getOrNull()

    }

    /**
     * i is the total number of connect attempts, made one after another with no delay. If every
     * attempt fails, the method returns without reporting it. The client stays stored in client
     * but unconnected until requestMqttLinkInfo runs again.
     */
    fun connectWithRetry(mcClient: MqttClient, mqttConnectOptions: MqttConnectOptions, i: Int) {
        logger.log("connectReal retry:$i")
        if (i <= 0) {
            return
        }

        val r = runCatching {
            mcClient.connect(mqttConnectOptions)
        }.onSuccess {
            logger.log("connect success")
            clog.extra("status", "0").i("connectReal")
        }
        r.onFailure {
            logger.error(it, "connect onFailure")
            clog.extra("status", "1")
                .extra("msg", it.stackTraceToString())
                .extra("clientId", mcClient.clientId ?: "")
                .i("connectReal")
            // Each failure logs the clientId and then tries again with one attempt fewer.
            connectWithRetry(mcClient, mqttConnectOptions, i - 1)
        }
    }
}
