/*
 * A singleton no-argument action whose invoke runs no code at all.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

object SlideInFromBottomAction : () -> Unit {
    override fun invoke() {
    }

}
