package com.zebra.service.uploader

import android.content.Context


import unnamed.ILogManager
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Singleton facade; its delegate is resolved once, when the class is first loaded.
 */
object UploaderServiceApi : UploaderService {
    private val delegate: UploaderService

    init {
        // The router lookup is tried first; ServiceLoader is used only when the router returns
        // null.
        var service: Any? = RouterUtils.getService(UploaderService::class.java)
        // A null result from both lookups leaves the delegate null, so every later call throws.
        delegate = (if (service == null) (ServiceLoaderHelper.loadService(UploaderService::class.java) as UploaderService?) else (service as UploaderService?)) as UploaderService
    }

    override fun getLogManager(): ILogManager {
        return delegate.getLogManager()
    }

    override fun getOssHelper(): IOSSHelper {
        return delegate.getOssHelper()
    }

    override fun getUploadManager(): IUploadManager {
        return delegate.getUploadManager()
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }
}
