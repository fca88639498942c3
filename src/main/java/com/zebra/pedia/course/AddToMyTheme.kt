/*
 * Adds this view model's pack to my theme through the encyclopedia API, calling onSuccess for each
 * Success response and onError for each ErrorBase response; any other response calls neither.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.flow.onEach
import unnamed.ZResponse

suspend fun CoursePackDetailListViewModel.addToMyTheme(onSuccess:() ->Unit,onError:()->Unit) {
    with(FlowExtension) {
        EncyclopediaApi.service.postAddMyTheme(packId).onEach {
            if (it is ZResponse.Success) onSuccess()
        }.onEach {
            if (it is ZResponse.ErrorBase) onError()
        }.withRequestPolicy().await()
    }
}
