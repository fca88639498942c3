package com.zebra.pedia.home.misc

import unnamed.VisibilityListener2

/**
 * Same adapter as ProductChildLockCallback: the action runs only when isShow is true; onClose does
 * nothing.
 */
class MiscChildLockCallback(private val action: () -> Unit) : VisibilityListener2 {
    // Runs the action only once the parent verification passed
    override fun onVisibilityChanged(isShow: Boolean) {
        if (isShow) action()
    }

    override fun onClose() {
    }
}
