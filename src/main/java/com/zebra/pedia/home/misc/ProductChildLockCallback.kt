package com.zebra.pedia.home.misc

import unnamed.VisibilityListener2

/**
 * Adapts a parent-verification dialog listener to a plain action.
 */
class ProductChildLockCallback(private val action: () -> Unit) : VisibilityListener2 {
    // Runs the action only once the parent verification passed
    override fun onVisibilityChanged(isShow: Boolean) {
        if (isShow) action()
    }

    /**
     * Closing the dialog without passing leaves the action unrun.
     */
    override fun onClose() {
    }
}
