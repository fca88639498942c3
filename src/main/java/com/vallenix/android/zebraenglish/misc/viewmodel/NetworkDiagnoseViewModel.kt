/*
 * Runs a network diagnosis and streams its progress text to observers. getPublicNetworkIP fetches
 * the public IP, then after a 500 ms pause checkCdnResource requests each CDN url in order, then
 * executes the PingTraceTask built from the resolved domains. The task reports back through the
 * two listener methods, whose text goes both to logLiveData and into logBuilder. When the task
 * reports its result, finishedLiveData turns true and, for logged-in users, the gathered log is
 * written to a file and uploaded. onCleared stops a started task and uploads a partial log if an
 * unfinished run lasted at least a minute.
 */
package com.vallenix.android.zebraenglish.misc.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.misc.api.DiagnoseApi
import com.google.gson.reflect.TypeToken
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.diagno.ZebraDiagnoServiceApi
import com.zebra.service.uploader.UploaderServiceApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import unnamed.DeviceUtils
import unnamed.GsonUtils
import unnamed.Logger
import unnamed.DeviceIdProvider
import unnamed.NetDiagnoListener
import unnamed.NetDiagnoReport
import unnamed.PingTraceTask
import unnamed.ReportManager2

class NetworkDiagnoseViewModel(
    private val application: Application,
    private val givenDomains: List<String>,
    private val givenCdnUrls: List<String>,
    private val enableTraceRoute: Boolean,
) : ViewModel(), NetDiagnoListener {

    /**
     * Set only after diagnoseService.execute() has run, so onCleared never creates the lazy task
     * just to stop it.
     */
    private var started = false

    /**
     * Receives one progress chunk at a time, while logBuilder keeps the whole text.
     */
    val logLiveData = MutableLiveData<String?>()
    /**
     * Turns true once the task reports its result; onCleared reads it to decide whether a partial
     * log should be uploaded.
     */
    val finishedLiveData = MutableLiveData(false)



    private val defaultDomains =
        listOf(
            "service.example",
            "images.example",
            "static.example",
            "portal.example",
            "assets.example"
        )

    private val defaultCdnUrls = listOf(
        "https://cdn1.example/probe.png",
        "https://cdn2.example/probe.png",
    )

    /**
     * Domains come from givenDomains first, then from the JSON array under
     * "home.networkDiagnose.hosts" with nulls dropped, and only then from defaultDomains; a parse
     * failure gives null and the default "[]" gives an empty list, and both end in defaultDomains.
     */
    private val domains: List<String> by lazy {
        if (givenDomains.isNotEmpty()) {
            return@lazy givenDomains
        }
        runCatching {
            val valueStr = ConfigServiceApi.switchManager.getString(
                "home.networkDiagnose.hosts",
                "[]"
            )
            GsonUtils.fromJsonList(valueStr, object : TypeToken<List<String?>>() {})
                .filterNotNull()
        }.getOrNull()?.let { domainStr ->
            if (domainStr.isNotEmpty()) {
                return@lazy domainStr
            }
            defaultDomains
        } ?: defaultDomains
    }

    /**
     * Uses the same fallback order as domains: a null or empty config array leads to
     * defaultCdnUrls.
     */
    private val cdnUrls by lazy {
        if (givenCdnUrls.isNotEmpty()) {
            return@lazy givenCdnUrls
        }
        ConfigServiceApi.switchManager
            .getObject("common.networkDiagnose.cdnUrls", null, Array<String>::class.java)
            ?.toList()
            ?.takeIf {
                it.isNotEmpty()
            } ?: defaultCdnUrls
    }

    private val useJniCTrace =
        ConfigServiceApi.switchManager
            .getBoolean("all.networkDiagnose.useJniCTrace", false)

    /**
     * Set when the ViewModel is built and reset by getPublicNetworkIP; onCleared measures the run
     * length from this value.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Holds the text of every non-null progress update, and uploadDiagnoseFile writes it out in
     * full.
     */
    private val logBuilder = StringBuilder()
    private val diagnoseService by lazy {
        // A userId of -1 is passed to the task as the string "(null)".
        val uid = if (AccountServiceApi.userLogic.userId == -1) {
            "(null)"
        } else {
            AccountServiceApi.userLogic.userId.toString()
        }
        // The project's copy of the diagnosis engine (PingTraceTask, 0 = its default ping count) has
        // no traceroute, JNI-trace or model-info switches: it always pings, traces and logs the model.
        PingTraceTask(
            application,
            0,
            DeviceUtils.getVersionName(),
            ReportManager2.getInstance().appName,
            DeviceIdProvider.getDeviceId(),
            "",
            uid,
            domains,
            null,
            null,
            null,
            null,
            this
        )
    }

    private fun logger() = Logger.tag("NetworkDiagnose")

    override fun onDiagnosisResult(report: NetDiagnoReport?) {
        // postValue is used so this callback may arrive on any thread.
        finishedLiveData.postValue(true)
        Logger.tag("NetDiagnoseViewModel").d("OnNetDiagnoFinished")
        uploadDiagnoseFile()
    }

    override fun OnNetDiagnoUpdated(log: String?) {
        logLiveData.value = log
        if (log != null) {
            logBuilder.append(log)
        }
        Logger.tag("NetDiagnoseViewModel").d("OnNetDiagnoUpdated log = $log")
    }


    fun getPublicNetworkIP() {
        // Restarts the clock that onCleared compares against its one-minute limit.
        startTime = System.currentTimeMillis()
        logLiveData.postValue("获取公网 IP ......\n")
        (DiagnoseApi.instance.service as DiagnoseApi.DiagnoseService).getPublicNetworkIp()
            .onSuccessBody {
                logLiveData.postValue("本机公网 IP: ${it.ip}\n\n")
                logger().i("getPublicNetworkIp success: ${it.writeJson()}")
            }
            .onError {
                logLiveData.postValue("获取公网 IP 失败，请检查你的网络\n\n")
                logger().e(it.exception, "getPublicNetworkIp failed")
            }
            .onCompletion {
                delay(500)
                checkCdnResource()
            }
            .launchIn(viewModelScope)

        Logger.tag("NetDiagnoseViewModel").d("startDiagnose")
    }

    // Requests every CDN url in turn, then starts the network diagnosis.
    private fun checkCdnResource() {
        // Main.immediate keeps the LiveData.value assignments on the main thread. Each request is
        // moved to IO and awaited there, so the urls are checked strictly one after another.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            cdnUrls.forEach { cdn ->
                logLiveData.value = "开始请求资源: $cdn\n\n"
                try {
                    val response = withContext(Dispatchers.IO) {
                        (DiagnoseApi.instance.service as DiagnoseApi.DiagnoseService).checkCdnResource(cdn)!!
                    }
                    if (response.isSuccessful) {
                        logLiveData.value = "资源获取成功\n"
                        logLiveData.value = "资源 header 信息:\n ${response.headers()}\n\n"
                    } else {
                        logLiveData.value = "资源获取失败\n\n"
                        logger().i("$cdn get failed code: ${response.code()}")
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that a cleared ViewModel ends the loop instead
                    // of logging each remaining url as a failure.
                    if (e is CancellationException) throw e
                    logLiveData.value = "资源获取失败\n\n"
                    logger().e(e, "$cdn get failed")
                }
            }
            // This runs only after every url has been tried, whatever the outcome of each request.
            diagnoseService.execute()
            started = true
        }
    }

    private fun uploadDiagnoseFile() {
        // Users who are not logged in get no file and no upload.
        if (!AccountServiceApi.userLogic.isLoggedIn()) {
            return
        }
        // GlobalScope is used because this is also called from onCleared, and viewModelScope is
        // already cancelled by then.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                ZebraDiagnoServiceApi.run {
                    removeFileOverTime()
                    val logger = newLogFile()
                    // use closes the buffered sink even if the write throws, and the whole log is
                    // written as UTF-8.
                    logger.sink().buffer().use {
                        it.writeString(logBuilder.toString(), Charsets.UTF_8)
                        it.flush()
                    }
                    val logManager = UploaderServiceApi.logManager
                    // When logManager is null nothing is uploaded; both the success and the
                    // failure callback remove one file from the queue.
                    logManager?.uploadPendingFiles(
                        {
                            logManager.removeOneFileOfQueue()
                            Logger.tag("NetDiagnoseViewModel").d("uploadDiagnoseFile success")
                        },
                        {
                            logManager
                                .removeOneFileOfQueue()
                            Logger.tag("NetDiagnoseViewModel").w("uploadDiagnoseFile failed with reason:$it")
                        }
                    )
                }
            } catch (e: Throwable) {
                Logger.tag("NetDiagnoseViewModel").e(e, "uploadDiagnoseFile failed")
            }
        }
        Logger.tag("NetDiagnoseViewModel").d("uploadDiagnoseFile")
    }

    override fun onCleared() {
        super.onCleared()
        if (started) {
            diagnoseService.stop()
        }
        Logger.tag("NetDiagnoseViewModel").d("stopDiagnose")
        // Only an unfinished run can upload here. For example, a clear at 75000 ms after startTime
        // gives 75000 ≥ 60000, so the partial log is uploaded, while a clear at 30000 ms uploads
        // nothing.
        if (finishedLiveData.value != true) {
            val timeGap = System.currentTimeMillis() - startTime
            if (timeGap >= 60000L) {
                uploadDiagnoseFile()
            }
        }
    }
}
