/*
 * Wraps a flow so that action runs only once, on the first value matching predicate, before that
 * value is emitted; every value passes through unchanged.
 */
package com.zebra.android.common.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 添加首次扩展。predicate第一次为true时执行action，之后不再判断，也不再执行action。所有值都会照常下发。
 */
fun <T> Flow<T>.onFirst(predicate: suspend T.() -> Boolean, action: suspend T.() -> Unit): Flow<T> =
        flow {
            var called = false
            this@onFirst.collect { v ->
                if (!called && predicate(v)) {
                    action(v)
                    called = true
                }

                emit(v)
            }
        }
