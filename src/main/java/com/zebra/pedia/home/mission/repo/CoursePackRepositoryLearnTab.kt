/*
 * Wraps the learn-tab request so each successful response is also saved in the background as
 * cached home course data, while every response is passed on unchanged.
 */
package com.zebra.pedia.home.mission.repo

import com.vallenix.android.network.data.Result
import com.zebra.pedia.home.mission.data.LearnTabVO
import com.zebra.pedia.home.mission.data.PackCoreData
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.BizTagProvider
import unnamed.CacheScope
import unnamed.CoursePackRepository
import unnamed.ZResponse
import unnamed.cacheStore

/**
 * 学习 Tab 请求成功时在 cacheScope 中写入缓存，响应原样传递给下游
 */
internal fun CoursePackRepository.getLearnTab(cacheScope: CoroutineScope): Flow<ZResponse<Result<LearnTabVO>>> = flow {
    requestLearnTab().collect {
        // 缓存逻辑
        if (it is ZResponse.Success) {
            // data may be null, and then both fields of the cached PackCoreData are null.
            val data = it.value.data
            // The write is launched in cacheScope, so emitting the response does not wait for it.
            cacheScope.launch {
                BizTagProvider.logger(this@getLearnTab).i("save cache")
                AccountServiceApi.cacheStore(CacheScope, "HomeCourseJSON")
                    .putObject("PackCoreData", PackCoreData(data?.packData, data?.commerceData))
            }
        }
        // 传递原始响应给调用方
        emit(it)
    }
}
