package com.vallenix.android.zebraenglish.util

import android.animation.Animator

/**
 * Removes the permission tip dialog from the current activity's content view once the close animation ends.
 */
internal object CloseAnimationEndAction : ((Animator) -> Unit) {
    override fun invoke(animator: Animator) {
        val activity = PermissionUtil.currentActivityRef?.get() ?: return
        val contentView = PermissionUtil.getContentView(activity) ?: return
        PermissionUtil.permissionDialogBinding?.root?.let {
            contentView.removeView(it)
        }

        // Not reached when there is no activity or content view, so the binding is kept for a
        // later removal attempt.
        PermissionUtil.permissionDialogBinding = null
    }
}
