/*
 * A singleton no-argument action whose invoke has an empty body.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

object ShowWithoutAnimationAction : () -> Unit {
    override fun invoke() {
    }

}
