package com.zebra.service.upgrade

import android.content.Context

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment


import unnamed.DownloadProgressDisplay
import unnamed.PlaybackController3
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Singleton facade that forwards every call to whichever implementation is found at class-load
 * time.
 */
object UpgradeServiceApi : UpgradeService {
    private val delegate: UpgradeService

    init {
        // The router lookup runs first; ServiceLoader is the fallback only when the router returns
        // null.
        var service: Any? = RouterUtils.getService(UpgradeService::class.java)
        // If both lookups fail the delegate is null and every forwarded call throws a
        // NullPointerException.
        delegate = (if (service == null) (ServiceLoaderHelper.loadService(UpgradeService::class.java) as UpgradeService?) else (service as UpgradeService?)) as UpgradeService
    }

    override fun getDownloadAppProgressDialog(): DownloadProgressDisplay? {
        return delegate.getDownloadAppProgressDialog()
    }

    override fun getUpgradeDialogClass(): Class<out BaseHomeDialogFragment> {
        return delegate.getUpgradeDialogClass()
    }

    override fun getUpgradeHelper(): PlaybackController3 {
        return delegate.getUpgradeHelper()
    }

    /**
     * Forwards init to the delegate; the router implementation itself does nothing with it.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun isNewVersionReferralRedDotShow(): Boolean {
        return delegate.isNewVersionReferralRedDotShow()
    }

    override fun setNewVersionReferralRedDotShow(show: Boolean) {
        delegate.setNewVersionReferralRedDotShow(show)
    }
}
