package com.vallenix.android.zebraenglish.monitor.api

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor

/**
 * Defaults match the audio factory, with -1 for numbers; extraParams is a callback rather than a
 * list, and both it and the list it returns may be null.
 */
interface VideoMonitorFactory {

    /**
     * 新建防卡顿埋点
     * @param   recordTimeoutMs     防卡顿时长-毫秒
     * @param   recordDataKey       防卡顿数据Key
     * @param   recordEventName     事件名称
     * @param   playTimeoutCode     播放超时错误代码
     * @param   isCached            是否只监控是否缓存即可播放
     * @param   extraParams         额外的埋点参数
     * @return  VideoMonitor
     */
    fun create(

            recordTimeoutMs: Int = -1,

            recordDataKey:Int = -1,

            recordEventName:String = "",

            playTimeoutCode:Int = -1,

            isCached: Boolean = false,

            extraParams: (() -> List<Pair<String, String>>?)? = null

    ): VideoMonitor?

}
