/*
 * Click handler that forwards a header tap unchanged to the onClickHeader callback it was given.
 */
package com.zebra.pedia.home.misc

internal class HeaderClickAction(
    private val onClickHeader: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickHeader()
    }
}
