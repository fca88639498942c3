/*
 * Runs block each time visibility becomes true and discards its Result; onClose does nothing.
 */
package com.zebra.service.router

import unnamed.VisibilityListener2

class ParentVerifyCallback(val block: () -> Result<Unit>) : VisibilityListener2 {
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            block()
        }
    }

    override fun onClose() {
    }
}
