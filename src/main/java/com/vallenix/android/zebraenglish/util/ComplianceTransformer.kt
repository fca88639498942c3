package com.vallenix.android.zebraenglish.util

import unnamed.Observable
import unnamed.ObservableSource
import unnamed.ObservableTransformer
import unnamed.ViewPostRunnable

class ComplianceTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // Each emitted item passes through unchanged; as a side effect the pending permission job
        // is cancelled and the dialog parent gets a posted runnable.
        return upstream.map {
            PermissionUtil.job?.cancel()
            PermissionUtil.job = null
            PermissionUtil.permissionDialogBinding?.parent?.let { parent ->
                parent.post(ViewPostRunnable(parent, 1))
            }
            it
        }
    }
}
