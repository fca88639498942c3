package com.vallenix.android.zebraenglish.monitor.api

import unnamed.AudioMonitor

/**
 * All numeric parameters default to -1 and the event name to an empty string, so a call with no
 * arguments uses these values; the result is nullable, so callers must handle a null monitor.
 */
interface AudioMonitorFactory {

    /**
     * 新建防卡顿埋点
     * @param   recordTimeoutMs     防卡顿时长-毫秒
     * @param   recordDataKey       防卡顿数据Key
     * @param   recordEventName     事件名称
     * @param   playTimeoutCode     播放超时错误代码
     * @param   isCorrect:          播放数据的正误
     * @return  StutterMonitor
     */
    fun create(

            recordTimeoutMs: Int = -1,

            recordDataKey:Int = -1,

            recordEventName:String = "",

            playTimeoutCode:Int = -1,

            isCorrect: Boolean = false

    ): AudioMonitor?

}
