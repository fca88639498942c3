/*
 * Runs action on every element concurrently and collects the results. One coroutine feeds elements
 * into an input channel, max workers on the dispatcher apply action and send results to an output
 * channel, and the caller drains output into a list. A shared atomic counter closes output after
 * the last element, which ends the collecting loop. Results appear in completion order, which may
 * differ from input order.
 */
package com.zebra.android.downloader.utils

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 多线程遍历元素，并返回结果到一个集合
 *
 * 当所有元素都遍历结束后，最终的结果列表将会被返回
 *
 * 释义：
 * * dispatcher - 协程派发器，处理元素的协程在其上运行
 * * max - 并发协程数（协程并发数，线程占用情况由 [dispatcher] 决定）
 */
suspend fun <T, R> Collection<T>.parallel(
    dispatcher: CoroutineDispatcher,
    max: Int,
    action: suspend CoroutineScope.(T) -> R
): Iterable<R> {
    // coroutineScope waits for the feeder and all workers before returning.
    return coroutineScope {
        // 集合为空的时候直接返回，避免通道无限等待
        if (isEmpty()) {
            return@coroutineScope emptyList()
        }

        // 输入通道，传递待处理的元素
        val input = Channel<T>()
        // 输出通道，所有元素处理完毕后由处理协程关闭
        val output = Channel<R>()
        // 统计遍历完毕的元素数目，以便关闭输出通道
        val counter = AtomicInteger(0)

        // 投递元素任务
        launch {
            forEach {
                input.send(it)
            }
            // Closing input ends each worker's consumeEach loop once the channel is drained.
            input.close()
        }

        // 指定协程数目接收、处理元素
        repeat(max) {
            launch(dispatcher) {
                // With 3 elements, the third increment reaches size 3 and that worker closes
                // output.
                input.consumeEach { element ->
                    output.send(action(element))
                    // 累加统计元素数量并判断是否结束
                    if (counter.incrementAndGet() == size) output.close()
                }
            }
        }

        val list = ArrayList<R>()
        // 在元素遍历结束之前，本协程将会挂起，所有并发的任务执行完毕，output 通道被关闭时，可以遍历结束
        for (result in output) {
            // Output is unbuffered, so each worker's send suspends until this loop receives it.
            list.add(result)
        }
        return@coroutineScope list
    }
}
