/*
 * A singleton no-argument action; calling invoke performs no work.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

object SlideOutToBottomAction : () -> Unit {
    override fun invoke() {
    }

}
