/*
 * Runs a once-per-second countdown on the main thread, sending the remaining whole seconds to the
 * view behind videoStatusChanger and then calling toStartSoon. Starting again cancels the running
 * job first; after destroy, every method returns immediately.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时器，用于控制倒计时
 */
class DownCounter(var videoStatusChanger: VideoStatusChanger?){
    private var downCounterEnded: Boolean = false
    private var job: Job? = null

    fun destroy(){
        if(downCounterEnded){
            return
        }
        downCounterEnded = true
        job?.cancel()
        job = null
    }
    /**
     * 开始倒计时
     * @param[leftTime] 倒计时时长,单位是毫秒
     */
    fun startCountDownFrom(leftTime: Long){
        if(downCounterEnded){
            return
        }

        stopCountdown()
        job = GlobalScope.launch(Dispatchers.Main) {
            if(leftTime > 0){
                // Integer division drops the remainder: 3500 ms gives 3, 2, 1, 0, then toStartSoon
                // about four seconds later.
                for (remainingTime in (leftTime / 1000) downTo 0) {
                    videoStatusChanger?.v?.updateRemainingTime(remainingTime)
                    delay(1000)
                }
            }
            videoStatusChanger?.toStartSoon()
        }
    }

    // 停止倒计时
    fun stopCountdown(){
        if(downCounterEnded){
            return
        }
        job?.cancel()
    }
}
