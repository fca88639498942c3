/*
 * Wraps a response flow so each error response is logged by ErrorLoggingCollector before reaching
 * the downstream collector.
 */
package com.zebra.pedia.home.hd.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

/**
 * 错误日志收集：失败时记录日志
 */
internal fun Flow<ZResponse<Boolean>>.onError(): Flow<ZResponse<Boolean>> =
    flow {
        collect(
            ErrorLoggingCollector(
                collector = this
            )
        )
    }
