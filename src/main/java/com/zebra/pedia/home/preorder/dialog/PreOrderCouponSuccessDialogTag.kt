/*
 * Supplies the fixed tag string that identifies the coupon success dialog.
 */
package com.zebra.pedia.home.preorder.dialog

import unnamed.PlaybackListener2

/**
 * 标识 [PreOrderCouponSuccessDialog] 的 Tag。
 */
class PreOrderCouponSuccessDialogTag : PlaybackListener2 {
    override fun getTag(): String = "PreOrderCouponSuccessDialog"
}
