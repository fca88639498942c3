package com.vallenix.android.zebraenglish.activity.portal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.data.UploadXueersiCPSRequest
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.launch

class WelcomeViewModel : ViewModel() {

    /**
     * Fire-and-forget upload: both result handlers are empty, so success and failure look the same
     * to callers.
     */
    fun uploadXueersiCPS(talDeviceSn: String, talId: String) {
        // Tied to viewModelScope, so the request is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            with(FlowExtension) {
                (WelcomeApi.getService() as WelcomeApi.Service)
                    .uploadXueersiCPS(UploadXueersiCPSRequest(talDeviceSn, talId))
                    .onSuccess2 {
                    }
                    .onError {
                    }
                    .await()
            }
        }
    }
}
