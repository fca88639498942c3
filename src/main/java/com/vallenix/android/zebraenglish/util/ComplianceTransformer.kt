package com.vallenix.android.zebraenglish.util

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ComplianceTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // Each emitted item passes through unchanged; as a side effect the pending permission job
        // is cancelled and the dialog parent is posted its hide animation.
        return upstream.map {
            PermissionUtil.job?.cancel()
            PermissionUtil.job = null
            PermissionUtil.permissionDialogBinding?.parent?.let { parent ->
                parent.post { PermissionUtil.animateHide(parent) }
            }
            it
        }
    }
}
