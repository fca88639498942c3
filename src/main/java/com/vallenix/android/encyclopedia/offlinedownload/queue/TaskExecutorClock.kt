/*
 * Supplies the executor's default clock as wall-clock milliseconds.
 */
package com.vallenix.android.encyclopedia.offlinedownload.queue

/**
 * 任务执行器的默认时钟：返回当前系统毫秒时间。
 */
internal object TaskExecutorClock : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
