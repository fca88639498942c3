/*
 * Estimates how long the main Looper spends on one message by sampling its stack. A dispatch-start
 * log line arms a repeating task on a background Handler; each run hashes the main thread's stack,
 * tallies it and tracks the most frequent stack. The dispatch-end line stops the task and reports
 * that stack when its count times the interval exceeds the threshold.
 */
package com.bramenia.android.apm.lag

import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.util.Printer
import unnamed.ApmConfig
import unnamed.StackCount
import java.util.Collections

class LagLooperPrinter(
        private val reporter: LagReporter,
        private val sampleHandler: Handler
) : Printer {

    /**
     * Written by println on the looper's thread and read by the sample task on the handler's
     * thread; false ends the sample chain.
     */
    @Volatile
    private var dispatching = false
    /**
     * Entry of stackCounts with the highest count so far, null until the first sample of a
     * message.
     */
    private var maxSample: StackCount? = null
    /**
     * Keyed by summed element hash; synchronized because the sampler fills it while println clears
     * it.
     */
    private val stackCounts = Collections.synchronizedMap(mutableMapOf<Int, StackCount>())
    private val lagThreshold = ApmConfig.getLagThreshold()
    /**
     * Half the threshold, e.g. 1000 gives 500.
     */
    val sampleInterval by lazy { lagThreshold / 2L }
    private val mainThread = Looper.getMainLooper().thread

    override fun println(x: String) {
        if (ApmConfig.isMemoryEnabled() || Debug.isDebuggerConnected()) {
            return
        }
        // '>' 开头表示消息开始分发, 否则表示分发结束
        dispatching = x[0] == '>'
        if (dispatching) {
            stackCounts.clear()
            maxSample = null
            // Sampling starts half a threshold after dispatch begins, so a message must outlast
            // two intervals before any stack is taken. A repost left over from the previous
            // message is dropped first.
            sampleHandler.removeCallbacks(sampleTask)
            sampleHandler.postDelayed(sampleTask, sampleInterval)
        } else {
            sampleHandler.removeCallbacks(sampleTask)
            maxSample?.let {
                // Only repeats of the leading stack count: with threshold 1000 and interval 500,
                // two hits give 1000 and are not reported, three give 1500 and are.
                val duration = sampleInterval * it.count
                if (duration > lagThreshold) {
                    // The stack count passed on is the number of distinct stacks seen during the
                    // message.
                    reporter.onLag(duration, stackCounts.size, it.stackTrace)
                }
            }
            stackCounts.clear()
            maxSample = null
        }
    }

    private val sampleTask = object : Runnable {
        override fun run() {
            // Once dispatch has ended the task neither samples nor reposts.
            if (dispatching) {
                if (!ApmConfig.isMemoryEnabled()) {
                    mainThread.getStackTrace()?.let {
                        if (it.isNotEmpty()) {
                            // 以堆栈元素哈希之和作为堆栈标识
                            val stackHash = it.sumBy { elem -> elem.hashCode() }
                            if (stackCounts.containsKey(stackHash)) {
                                stackCounts[stackHash]?.let { s -> s.count++ }
                            } else {
                                stackCounts[stackHash] = StackCount(it, 1, stackHash)
                            }
                            val maxSampleValue = maxSample
                            // The first stack becomes the leader; if the new sample matches the
                            // leader, the increment above already shows through the same object.
                            if (maxSampleValue == null) {
                                maxSample = stackCounts[stackHash]
                            } else if (maxSampleValue.hash != stackHash) {
                                val count = stackCounts[stackHash]?.count ?: 0
                                val max = maxSample?.count ?: 0
                                // Strictly greater, so on a tie the earlier leader stays.
                                if (count > max) {
                                    maxSample = stackCounts[stackHash]
                                }
                            }
                        }
                    }
                    // Dispatch can end and the next begin while this sample runs; dropping any
                    // other pending run keeps a single sampling chain.
                    sampleHandler.removeCallbacks(this)
                    sampleHandler.postDelayed(this, sampleInterval)
                }
            }
        }
    }

    interface LagReporter {
        fun onLag(duration: Long, stackCount: Int, sampledStacktrace: Array<StackTraceElement>)
    }
}
