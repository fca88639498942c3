/*
 * Forwards permission-guarded actions to an RxPermissionHandler that is built lazily for the
 * attached activity.
 */
package com.zebra.android.common.base.faculty.impl

import com.zebra.android.common.util.RxPermissionHandler
import unnamed.BaseYtkActivity
import io.reactivex.disposables.Disposable

class RxPermissionHelper : BaseYtkActivity(), RxPermissionHandler.SafePermissionRunner {

    private val permissionHandler by lazy {
        RxPermissionHandler(attachedActivity)
    }

    override fun safeRxPermission(action: (() -> Disposable?)?) {
        // Returning early on a null action means the handler is never created for it.
        if (action == null) return

        permissionHandler.safeRxPermission(action)
    }
}
