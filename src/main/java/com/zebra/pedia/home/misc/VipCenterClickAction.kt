/*
 * Click handler for the VIP center that only calls the onClickVipCenter callback it was given.
 */
package com.zebra.pedia.home.misc

internal class VipCenterClickAction(
    private val onClickVipCenter: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickVipCenter()
    }
}
