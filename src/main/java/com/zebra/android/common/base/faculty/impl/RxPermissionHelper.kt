package com.zebra.android.common.base.faculty.impl

import android.os.Handler
import android.os.Looper
import com.zebra.android.common.util.RxPermissionHandler
import com.zebra.android.common.util.RxPermissionRunnable
import unnamed.BaseYtkActivity
import unnamed.ue0

class RxPermissionHelper : BaseYtkActivity(), RxPermissionHandler.SafePermissionRunner {

    private val permissionHandler by lazy {
        RxPermissionHandler(v())
    }

    /**
     * A null action is dropped without posting anything.
     */
    override fun safeRxPermission(action: (() -> ue0)?) {
        if (action == null) return

        // The action is always posted to the main looper, even when called there, so it runs on a
        // later loop pass.
        Handler(Looper.getMainLooper()).post(
                RxPermissionRunnable(
                        permissionHandler,
                        action
                )
        )
    }
}
