package com.zebra.service.misc

import android.content.Context
import unnamed.DeviceInfoReporter
import unnamed.Logger6
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Singleton facade over ZebraMiscService; the implementation is resolved once, when the class is
 * first loaded.
 */
object ZebraMiscApi : ZebraMiscService {

    private val delegate: ZebraMiscService

    init {
        // Router lookup wins over the service loader, which runs only when the router returns
        // null.
        var service: ZebraMiscService? = RouterUtils.getService(ZebraMiscService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.loadService(ZebraMiscService::class.java)
        }
        delegate = service as ZebraMiscService
    }

    override fun getDeviceInfoUtils(): DeviceInfoReporter {
        return delegate.getDeviceInfoUtils()
    }

    override fun getVideoPlayerInfoLogger(): Logger6 {
        return delegate.getVideoPlayerInfoLogger()
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }
}
