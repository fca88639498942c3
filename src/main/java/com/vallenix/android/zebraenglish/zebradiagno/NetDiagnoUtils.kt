/*
 * Runs a network diagnosis through PingTraceTask, acts as its result listener and stores each
 * result as a log file. startDiagno picks the host list, uses isRunning to refuse overlapping
 * runs, starts the task and purges old files on an IO coroutine. onDiagnosisResult reports a slice
 * of the log when extraInfo is set, writes the full log to a new file on IO, and clears isRunning
 * when that write ends. extraInfo is replaced on every startDiagno call, even when a run is
 * already in progress and the call otherwise does nothing.
 */
package com.vallenix.android.zebraenglish.zebradiagno

import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.lib.log.tags.BizTag
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BizLogger
import unnamed.Logger
import unnamed.NetDiagnoListener
import unnamed.NetDiagnoReport
import unnamed.PingTraceTask

object NetDiagnoUtils : NetDiagnoListener, CoroutineScope {

    /**
     * Computed once, when the object is first used, as a "net" folder inside the app log directory
     * that is created if missing.
     */
    private val diagnoDir: String = run {
        val netDiagnoDir = File(
            com.vallenix.android.zebraenglish.storage.ResourceFileHelper.instance.zebraLogDir,
            "net"
        )
        with(com.vallenix.android.zebraenglish.storage.StorageUtil.instance) {
            netDiagnoDir.ensureDirectory()
        }
        netDiagnoDir.absolutePath
    }
    private var diagnoService: PingTraceTask? = null
    private var extraInfo: Map<String, String?>? = null

    /** 请求诊断接口列表, null或者空列表走默认诊断地址 */
    private val defaultHosts = if (com.zebra.android.common.util.ProductConfigManager.isAnySpecialEnv()) {
        // Used whenever startDiagno gets a null or empty host list; which list is used is decided
        // once, at object initialisation.
        listOf(
            "api-one.overseas-service.example",
            "cdn-one.overseas-service.example",
            "media-one.overseas-service.example",
            "assets-one.overseas-service.example"
        )
    } else {
        listOf(
            "api-two.home-service.example",
            "cdn-two.home-service.example",
            "media-two.home-service.example",
            "bucket-two.storage-service.example",
            "assets-two.home-service.example"
        )
    }

    /**
     * Set in startDiagno and cleared only in the result coroutine's finally block, so no new run
     * can start until a result has arrived and been written.
     */
    private var isRunning = false

    private val appName = unnamed.AppInfo.getAppName()
    private val appVersion = unnamed.AppInfo.getAppVersion()
    private val appId = unnamed.AppInfo.getAppId()

    @Throws(IOException::class)
    fun createLogFile(): File {
        var file = File(diagnoDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        // The pattern gives 14 digits, from year to second, and the file is named
        // ND_<userId>_<timestamp>.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss").format(Date()).toString()
        val fileName = "/ND_${com.zebra.service.account.AccountServiceApi.userLogic.userId}_$timeStamp"
        val filePath = unnamed.ComposeUtils.concat(diagnoDir, fileName)
        file = File(filePath)
        // A second call in the same second for the same user gets back the existing file.
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /** First non-loopback address of any network interface, or "" if there is none. */
    private fun localIpAddress(): String {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val inetAddresses = networkInterfaces.nextElement().inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val address: InetAddress = inetAddresses.nextElement()
                    if (!address.isLoopbackAddress) {
                        return address.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
            Logger.tag("DeviceInfoUtil").e(e)
        }
        return ""
    }

    override fun onDiagnosisResult(report: NetDiagnoReport?) {
        val log = report?.log
        // The reported slice runs from "ping:", or from the log start if that marker is absent, up
        // to the end marker or the log end; "x ping: a 网络诊断结束" gives "ping: a".
        if (!extraInfo.isNullOrEmpty() && log != null) {
            var index = log.indexOf("ping:")
            index = if (index < 0) 0 else index
            val index2 = log.indexOf("网络诊断结束")
            val result = log.substring(index, if (index2 < 0) log.length else index2).trim()

            extraInfo?.let {
                // Each extraInfo entry becomes a vararg pair, followed by the diagnoseRes pair.
                SlsClog.logToConan("uploadFile/failed/diagnose", *it.toList().toTypedArray(), "diagnoseRes" to result)
            }
        }
        BizLogger.log(BizTag.OssUpload, "NetDiagnoUtils", log)
        SlsClog.logToConan("TriggerNetDiagnoEnd", "IpAddress" to localIpAddress())
        // The file is created even when log is null, and then stays empty.
        launch(Dispatchers.IO) {
            var os: FileOutputStream? = null
            try {
                with(createLogFile()) {
                    val bytes = log?.toByteArray(Charsets.UTF_8)
                    if (bytes != null) {
                        os = FileOutputStream(this)
                        os?.write(bytes)
                    }
                }
            } catch (e: Exception) {
                SlsClog.logToConan("TriggerNetDiagnoFail", "IpAddress" to localIpAddress())
                Logger.tag("NetDiagnoUtils").e(e)
            } finally {
                // Reset whether or not the write failed, so a failed write does not block later
                // runs.
                isRunning = false
                os?.close()
            }
        }
    }

    override fun OnNetDiagnoUpdated(log: String?) {

    }

    fun deleteExpiredFiles() {
        try {
            var path = File(diagnoDir)
            if (!path.exists()) {
                return
            }
            val files = ArrayList<File>()
            val listFiles = path.listFiles()
            if (listFiles != null) {
                for (file in listFiles) {
                    files.add(file)
                }
            }
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatting and parsing both times cuts them to whole seconds before they are
            // subtracted.
            val parse1 = simpleDateFormat.parse(simpleDateFormat.format(Date(System.currentTimeMillis())))
            for (file in files) {
                val parse2 = simpleDateFormat.parse(simpleDateFormat.format(Date(file.lastModified())))
                val diff = parse1.time - parse2.time
                // 15 days is 1,296,000,000 ms, which still fits in an Int; any entry modified at
                // least that long ago is deleted.
                if ((15 * 24 * 60 * 60 * 1000) <= diff) {
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.tag("NetDiagnoUtils").e(e)
        }
    }

    /**
     * A single Job, created on first use, is the parent of every coroutine this object launches.
     */
    override val coroutineContext: CoroutineContext by lazy { Job() }

    fun startDiagno(hosts: List<String>?, info: Map<String, String?>?) {
        extraInfo = info
        // For example, hosts = emptyList() runs the diagnosis against defaultHosts.
        val netHosts: List<String> = if (hosts.isNullOrEmpty()) defaultHosts else hosts!!
        if (!isRunning) {
            SlsClog.logToConan("TriggerNetDiagnoStart", "IpAddress" to localIpAddress())
            isRunning = true
            diagnoService = PingTraceTask(
                unnamed.AppUtils2.getAppContext(), 0, appName, appVersion, appId,
                com.zebra.service.account.AccountServiceApi.userLogic.userId.toString(), null, netHosts,
                null, null, null, null, this
            )
            diagnoService?.execute()

            // Old files are purged only when a new run actually starts, not when a call is
            // refused.
            launch(Dispatchers.IO) {
                deleteExpiredFiles()
            }
        }
    }
}
