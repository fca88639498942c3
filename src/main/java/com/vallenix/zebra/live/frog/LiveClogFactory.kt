/*
 * Builds loggers that report structured log events. createBaseLog returns a wrapper that counts
 * each i, w and e call against a per-minute limit, then hands the call to a new DebugLog. DebugLog
 * turns the tag and path into a URL path and packs the arguments, section, level, episode, product
 * and app version into a property map. It reports that map through CommonLogClient and also writes
 * it as a query string to the local Logger. A Timer started at initialization clears the shared
 * counter every minute.
 */
package com.vallenix.zebra.live.frog

import androidx.collection.ArrayMap
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.LiveCommonModule
import com.vallenix.zebra.live.common.util.LogUtils
import com.bramenia.android.common.log.CommonLog
import com.bramenia.android.common.log.CommonLogClient
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger

object LiveClogFactory {
    const val TAG = "CLOG"
    private var debugCLogger = createBaseLog("DebugLoggerFactory")
    private var logTimes = 0
    private const val DEFAULT_CLOG_REPORT_TIMES = 120
    const val MIN_CLOG_REPORT_TIMES = 90
    @JvmField
    var clogReportTimes = DEFAULT_CLOG_REPORT_TIMES
    private const val PERIOD_PER_MINUTE = 60 * 1000L
    private val timer = Timer()
    /**
     * This one task is shared by every logger, and it resets the single counter that all of them
     * increment.
     */
    private val task = object: TimerTask() {
        override fun run() {
            logTimes = 0
        }
    }

    /**
     * With a limit of 120, calls 1 to 120 raise logTimes to 120. Call 121 warns and sets it to
     * 121. Later calls match no branch, so they are neither counted nor warned about until the
     * timer resets it.
     */
    private fun checkWarningNeeded() {
        when {
            logTimes < clogReportTimes -> logTimes++
            logTimes == clogReportTimes -> {
                logTimes++
                debugCLogger.w("more than $clogReportTimes logs in $PERIOD_PER_MINUTE")
                if (LiveAndroid.supports.isTest) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // 测试环境下切到主线程，目前不做处理
                    }
                }
            }
        }
    }

    init {
        // timer and task are declared above, so they are initialized before this runs. The first
        // reset fires immediately, then one follows every 60000 ms.
        timer.schedule(task, 0L, PERIOD_PER_MINUTE)
    }

    class CLoggerWrapper(private val tag: String, private val section: String) : ICLogger {
        override fun i(path: String, vararg args: Any) {
            checkWarningNeeded()
            DebugLog(tag, section).i(path, *args)
        }

        override fun w(path: String, vararg args: Any) {
            checkWarningNeeded()
            DebugLog(tag, section).w(path, *args)
        }

        override fun e(path: String, vararg args: Any) {
            checkWarningNeeded()
            DebugLog(tag, section).e(path, *args)
        }

        /**
         * This returns a separate DebugLog, so the extra applies only to calls made on that
         * returned object. Those calls skip checkWarningNeeded.
         */
        override fun extra(key: String, value: Any): ICLogger = DebugLog(tag, section).extra(key, value)
    }

    class DebugLog(private val tag: String, private val section: String) : ICLogger {
        private val extra = ArrayMap<String, String>()

        // level: 0 = error, 1 = warn, 2 = info
        override fun i(path: String, vararg args: Any) {
            log(2, path, getValue(*args))
        }

        override fun w(path: String, vararg args: Any) {
            log(1, path, getValue(*args))
        }

        override fun e(path: String, vararg args: Any) {
            log(0, path, getValue(*args))
        }

        override fun extra(key: String, value: Any): ICLogger {
            extra[key] = value.toString()
            return this
        }


        private fun buildUrl(vararg args: String): String {
            // For tag CLOG and path enter, this gives /CLOG/enter.
            return args.joinToString(separator = "/", prefix = "/")
        }

        private fun log(level: Int, path: String, value: String, version: Int = 1) {
            val url = buildUrl(tag, path)
            val clog = CommonLog(url)
            // The map keeps insertion order. A reused key keeps its first position but takes the
            // later value.
            val map: MutableMap<String, String> = LinkedHashMap()
            clog.version = version
            val productId = LiveAndroid.supports.productId
            val appVersion = LiveAndroid.supports.appVersion
            val section = section
            map["section"] = section
            map["value"] = value
            map["level"] = level.toString()
            val episodeId = LiveCommonModule.supports().episodeId
            map["episodeId"] = episodeId.toString()
            // 根据其他参数拼接
            for (key in extra.keys) {
                map[key] = extra[key] ?: "null"
            }
            LogUtils.i(String.format("%s:%s", url, value))
            // productId and appVersion are written after the extras, so they replace any extras
            // with the same keys. The earlier fixed keys can be replaced by extras.
            map["productId"] = productId.toString()
            map["appVersion"] = appVersion
            clog.properties = map
            CommonLogClient.report(clog)
            // The report has already been sent at this point. runCatching only guards the local
            // Logger write and drops its failures.
            runCatching {
                val url = mapToParam(url, clog.properties)
                when (level) {
                    2 -> Logger.tag("CLOG").info(url)
                    1 -> Logger.tag("CLOG").warn(url)
                    0 -> Logger.tag("CLOG").error(url)
                }
            }
        }


        // 按 key:value; 的形式拼接参数
        private fun getValue(vararg args: Any): String {
            // Arguments pair up as key:value;. For example, (uid, 5, room, 7) gives uid:5;room:7;.
            // An odd trailing argument is appended bare, so (a, 1, b) gives a:1;b. No arguments
            // give an empty string.
            val stringBuilder = StringBuilder()
            var index = 0
            while (index < args.size) {
                stringBuilder.append(args[index])
                index++
                if (index < args.size) {
                    stringBuilder.append(":").append(args[index]).append(";")
                    index++
                }
            }
            return stringBuilder.toString()
        }

        fun mapToParam(url: String?, paramsMap: Map<String, String>?): String {
            // 创建字符串构建器
            val postDataBuilder = StringBuilder(url)
            if (paramsMap != null) {
                val paramsApi = paramsMap.keys
                if (paramsApi!=null){
                    // ? is added whenever the map is non-null. An empty map therefore yields the
                    // URL followed by a bare ?.
                    postDataBuilder.append("?")
                    paramsApi.forEach {
                        var key=it
                        var value=paramsMap[key]
                        if (key!=null && value!=null){
                            postDataBuilder.append(key).append("=").append(value).append("&")
                        }
                    }

                }
            }
            // /CLOG/enter with section=s and level=2 becomes /CLOG/enter?section=s&level=2 once
            // the trailing & is trimmed.
            return postDataBuilder.trimEnd('&').toString()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun createBaseLog(tag: String, section: String = tag): ICLogger = CLoggerWrapper(tag, section)
}
