/*
 * Holds process-wide state for a bound moment service and forwards video-record-finish events to
 * it.
 */
package com.vallenix.zebraenglish.moment.common.utils

import android.content.ServiceConnection
import com.vallenix.android.zebraenglish.moment.IMomentAidlInterface
import com.vallenix.zebraenglish.moment.common.data.VideoRecordFinishEvent
import com.zebra.service.privacy.PrivacyServiceApi
import org.greenrobot.eventbus.Subscribe

object VideoRecordServiceHelper {
    @JvmField
    var serviceConnection: ServiceConnection? = null
    @JvmField
    var momentService: IMomentAidlInterface? = null
    @JvmField
    var serviceBound = false
    /**
     * Computed once on first access, so a later change to the privacy agreement is not reflected.
     */
    public val videoRecordProcessEnable by lazy { PrivacyServiceApi.userPrivacyAgreed() }

    @Subscribe
    fun onEvent(event: VideoRecordFinishEvent) {
        momentService?.finishVideoRecordActivity()
    }

}
