/*
 * A boolean callable that reports whether the fragment is resumed, read fresh on each call.
 */
package com.zebra.pedia.home.preorder

class ResumedCheck(
    private val f: HomePreOrderFragment
) : () -> Boolean {
    override fun invoke() = f.isResumed
}
