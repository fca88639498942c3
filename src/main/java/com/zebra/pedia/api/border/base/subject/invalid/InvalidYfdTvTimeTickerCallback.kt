/*
 * A shared no-argument callback object whose invocation performs no action.
 */
package com.zebra.pedia.api.border.base.subject.invalid

internal object InvalidYfdTvTimeTickerCallback: ()->Unit {
    override fun invoke() {
    }

}
