/*
 * Click handler for the VIP center button that only calls the onClickVipCenter callback it was
 * given.
 */
package com.zebra.pedia.home.misc

internal class VipCenterButtonClickAction(
    private val onClickVipCenter: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickVipCenter()
    }
}
