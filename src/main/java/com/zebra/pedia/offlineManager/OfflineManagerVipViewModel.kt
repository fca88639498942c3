/*
 * Fetches the offline-download popup jump data once, when the ViewModel is created, and exposes it
 * to the UI as a read-only StateFlow. A successful response body is written into the private flow.
 * Until then, or if the request fails, the value stays null.
 */
package com.zebra.pedia.offlineManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zebra.pedia.course.api.CoursePackApi
import com.zebra.pedia.course.data.OfflineDownloadPopupJumpVO

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError

class OfflineManagerVipViewModel : ViewModel() {
    // 会员信息浮层相关数据
    private val mutablePopupJump = MutableStateFlow<OfflineDownloadPopupJumpVO?>(null)
    val popupJump: StateFlow<OfflineDownloadPopupJumpVO?> = mutablePopupJump.asStateFlow()

    init {
        // viewModelScope cancels the request if the ViewModel is cleared before it completes.
        viewModelScope.launch {
            CoursePackApi.INSTANCE.service.getOfflineDownloadPopupJump()
                .onSuccessBody {
                    mutablePopupJump.value = it
                }
                .onError {

                }
                .collect()
        }
    }
}
