/*
 * Runs the given action each time the observed view reports becoming visible; hiding and closing
 * do nothing.
 */
package com.zebra.pedia.home.misc

import unnamed.VisibilityListener2

class ChildLockCallback(private val action: () -> Unit) : VisibilityListener2 {
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            action()
        }
    }

    override fun onClose() = Unit
}
