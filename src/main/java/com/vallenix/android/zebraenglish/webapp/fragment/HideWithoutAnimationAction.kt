/*
 * A singleton no-argument action whose invoke does nothing when called.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

object HideWithoutAnimationAction : () -> Unit {
    override fun invoke() {
    }

}
