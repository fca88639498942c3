/*
 * Decides whether a config update request may go out and how long to delay it. The rules come from
 * a six-value list of minutes, which is either stored in SharedPreferences or sent by the server.
 * initProductTimeParams loads the stored list and the last-check time first. The two WithSP
 * methods replace these values in memory and in storage. isAllowRequestWithLimit checks requests
 * against a randomized minimum interval, and getDiscreteTime picks a random delay whose ceiling
 * depends on how long ago the last check was.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.text.TextUtils
import com.heytap.common.Logger
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.basekit.sp.SPUtils

class DiscreteTimeManager(cloudConfigCtrl: CloudConfigCtrl) {

    private val logger: Logger = cloudConfigCtrl.logger
    /**
     * 上次检查更新的时间戳
     */
    private var lastCheckUpdateTime: Long = 0

    /**
     * 离散时间参数，从服务器下发
     */
    private var intervalTimeParams = IntervalTimeParams()

    fun enableRandomTimeRequest(): Boolean {
        // Only the value 1 turns random delays on; blank or unparsable parameters give 0, so they
        // stay off.
        return intervalTimeParams.decentralizedSwitch == 1L
    }

    // 获取请求离散时间
    fun getDiscreteTime(): Long {
        val lastCheckUpdateTime = lastCheckUpdateTime
        val discreteIntervalTime = intervalTimeParams
        val timeBase: Long
        // Example with defaults: if 7 days (604800000 ms) or more have passed since the last
        // check, the ceiling is discreteTime1 of 3 minutes; otherwise it is discreteTime2 of 10
        // minutes.
        timeBase = if (System.currentTimeMillis() - lastCheckUpdateTime >= discreteIntervalTime.maxInterval) {
            logger.d(TAG_DELAY, "离散时间1: ${discreteIntervalTime.discreteTime1 / 1000} seconds")
            discreteIntervalTime.discreteTime1
        } else {
            logger.d(TAG_DELAY, "离散时间2: ${discreteIntervalTime.discreteTime2 / 1000} seconds")
            discreteIntervalTime.discreteTime2
        }
        // Picks uniformly from 0 to the ceiling inclusive, so a zero ceiling always yields no
        // delay.
        return (0L..timeBase).random().run {
            logger.d(TAG_DELAY, "请求延迟时间: ${this / 1000} seconds")
            this
        }
    }

    /*产品请求离散时间集合*/
    fun initProductTimeParams(env: Boolean, intervalParamsKey: String, lastCheckUpdateTimeKey: String) {
        val partingProductParams =
            SPUtils.getSpString(intervalParamsKey)
        updateLastCheckUpdateTime(SPUtils.getSpLong(lastCheckUpdateTimeKey))
        // TextUtils.isEmpty also treats null as empty; the null check below only lets the compiler
        // smart-cast the string. With nothing stored, env chooses between the enabled default and
        // the all-zero disabled set.
        if (TextUtils.isEmpty(partingProductParams)) {
            if (env) {
                updateIntervalTimeParams(DEFAULT_INTERVAL_PARAMETER)
            } else {
                updateIntervalTimeParams(BLANK_INTERVAL_PARAMETER)
            }
        } else if (partingProductParams != null) {
            updateIntervalTimeParams(partingProductParams)
        }
        logger.d(TAG_DELAY, "intervalParameter is $intervalTimeParams")
    }

    /**
     * 解析离散参数（分钟数）：0.开关，1.在第2和第3个值之间取随机间隔，2.最大间隔，3.离散时间1，4.离散时间2
     */
    private fun analyzeParams(timeParams: String): List<Long> {
        try {
            // Any non-numeric piece, including one with surrounding spaces, throws and lands in
            // the catch, giving the blank list.
            val params = timeParams.split(",").map { it.toLong() }
            if (params.size != discreteTimeParamsSize) {
                logger.d(TAG_DELAY, "服务端设置未配置离散参数或格式不正确")
                return BLANK_INTERVAL_PARAMETER_LIST
            }
            // Six minute values become five millisecond values because positions 1 and 2 collapse
            // into one random interval. For example, 1440 and 2880 give a value between 86400000
            // and 172800000 ms. A new value is drawn on every parse.
            return listOf(
                params[0],
                ((params[1] * 60 * 1000)..(params[2] * 60 * 1000)).random(),
                params[3] * 60 * 1000,
                params[4] * 60 * 1000,
                params[5] * 60 * 1000
            )
        } catch (e: Exception) {
            logger.d(TAG_DELAY, "服务端设置未配置离散参数或格式不正确")
            return BLANK_INTERVAL_PARAMETER_LIST
        }
    }

    private fun updateIntervalTimeParams(params: String) {
        val parameters = IntervalTimeParams()
        with(analyzeParams(params)) {
            parameters.decentralizedSwitch = this[0]
            parameters.intervalRandom = this[1]
            parameters.maxInterval = this[2]
            parameters.discreteTime1 = this[3]
            parameters.discreteTime2 = this[4]
        }
        // Swapped in only after all five fields are set.
        intervalTimeParams = parameters
    }

    private fun updateLastCheckUpdateTime(params: Long) {
        lastCheckUpdateTime = params
    }

    fun isAllowRequestWithLimit(): Boolean {
        var flag = false
        val lastCheckUpdateTime = lastCheckUpdateTime
        val intervalRandom = intervalTimeParams.intervalRandom
        // With blank parameters intervalRandom is 0, so any non-negative elapsed time passes.
        if (System.currentTimeMillis() - lastCheckUpdateTime >= intervalRandom) {
            flag = true
        } else {
            logger.d(TAG_DELAY, "当前时间不满足请求必须间隔时间:${intervalRandom / 1000 / 60} minutes")
        }
        return flag
    }

    fun updateIntervalTimeParamsWithSP(intervalParamsKey: String, partingProductMinutes: String) {
        updateIntervalTimeParams(partingProductMinutes)
        // Stores the raw minute string rather than the parsed values, so the next
        // initProductTimeParams parses it again and draws a new random interval.
        SPUtils.updateSpString(intervalParamsKey, partingProductMinutes)
    }

    fun updateLastCheckUpdateTimeWithSP(lastCheckUpdateTimeKey: String, updateTime: Long) {
        updateLastCheckUpdateTime(updateTime)
        SPUtils.updateSpLong(lastCheckUpdateTimeKey, updateTime)
    }

    companion object {

        /**
         * 空离散参数 禁用离散时间
         */
        private const val BLANK_INTERVAL_PARAMETER = "0,0,0,0,0,0"

        /**
         * 空离散参数
         */
        private val BLANK_INTERVAL_PARAMETER_LIST =
            listOf(0L, 0L, 0L, 0L, 0L, 0L)

        /**
         * A stored or received list must have exactly this many entries, or the blank list is
         * used.
         */
        private const val discreteTimeParamsSize = 6

        /**
         * 默认时间离散参数
         */
        private const val DEFAULT_INTERVAL_PARAMETER = "1,1440,2880,10080,3,10"

        private const val TAG_DELAY = "Delay"
    }
}
