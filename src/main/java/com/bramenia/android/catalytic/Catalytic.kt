/*
 * Runs each added entry through a list of handlers on one background thread and passes each
 * non-null result to callback. In FCFS mode only the first handler whose predicate accepts the
 * entry runs. In BROADCAST mode every handler runs in list order, and predicates are not checked.
 */
package com.bramenia.android.catalytic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.GroupResult
import unnamed.Handler
import unnamed.Item
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.filterNotNull
import kotlin.sequences.map

/**
 * 基于责任链模式实现的复杂调度组件
 */
internal class Catalytic<Plain : Item, SelfContained : GroupResult>(val mode: CatalyticMode = CatalyticMode.FCFS) : CoroutineScope {
    private val job = Job()

    /**
     * With a single thread, launched blocks run one at a time in the order add was called.
     */
    private val context = job + Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override val coroutineContext: CoroutineContext
        get() = context
    /**
     * 调用链条，分为以下几类：
     * 1. 责任链
     * 2. 观察者
     */

    val handlers = mutableListOf<Handler<Plain, SelfContained>>()

    var callback: ((SelfContained) -> Unit)? = null

    fun add(entry: Plain) {
        launch {
            // Holding the instance lock makes a whole pass over handlers atomic for any other code
            // that locks this instance.
            synchronized(this@Catalytic) {
                when (mode) {
                    CatalyticMode.FCFS -> {
                        handlers.firstOrNull {
                            it.predicate.accept(entry)
                        }?.handle(entry)?.let {
                            callback?.invoke(it)
                        }
                    }
                    CatalyticMode.BROADCAST -> {
                        handlers.asSequence().map { it.handle(entry) }.filterNotNull().forEach {
                            callback?.invoke(it)
                        }
                    }
                }
            }
        }
    }
}
