/*
 * Shows a full-screen dimmed dialog with a coupon image taken from the notification stored in the
 * fragment arguments. After the views are inflated, a notification with a background image URL
 * gets its click handlers, close button and image sizing, and a Glide load. Without one, the
 * dialog dismisses itself at once. The three callback fields are hooks the caller assigns; their
 * defaults do nothing, and they fire on tap, on close and when the image is shown.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardPopupNotification
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.setLayoutSize
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.zensazo.android.common.injector.ViewId
import com.zebra.android.common.util.ProductConfigManager

import unnamed.BaseDialogFragment
import unnamed.LayoutIds
import unnamed.ScreenUtils
import unnamed.StyleIds
import unnamed.bindClick
import unnamed.dpToPx

class CardCouponDialog : BaseDialogFragment() {
    @ViewId(resName = "couponIv")
    private lateinit var couponIv: ImageView

    @ViewId(resName = "closeIv")
    private lateinit var closeIv: View

    /**
     * Runs before the jump URL is routed when the coupon image is tapped.
     */
    var onJumpFrog: () -> Unit = {}

    var onExitFrog: () -> Unit = {}

    var onEnterFrog: () -> Unit = {}

    @LayoutRes
    val layoutRes: Int = LayoutIds.dialog_card_coupon

    override fun getDialogStyle(): Int {
        return StyleIds.FullScreenDialog_Theme_Dim70
    }

    /**
     * Uses the same style that getDialogStyle returns and inflates layoutRes as the content.
     */
    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext(),
            StyleIds.FullScreenDialog_Theme_Dim70,
        )
        dialog.setContentView(layoutRes)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // A null notification or image URL dismisses the dialog without calling any callback.
        if (notification?.backgroundImageUrl != null) {
            couponIv.bindClick {
                onJumpFrog()
                // With no jumpUrl, the tap still fires onJumpFrog and dismisses.
                notification?.jumpUrl?.let { ZebraActivityRouter.handleWebUrl(it) }
                this.dismissAllowingStateLoss()
            }
            closeIv.bindClick {
                onExitFrog()
                this.dismissAllowingStateLoss()
            }
            // Special devices keep the close button's size and margin from the layout.
            if (!ProductConfigManager.isSpecialDevice()) {
                closeIv.setLayoutSize(32f.dpToPx(), 32f.dpToPx())
                closeIv.setTopMargin(16.dpToPx())
            }
            // The coupon image never gets wider than the screen
            val width = (if (ProductConfigManager.isSpecialDevice()) 336 else 210).dpToPx()
            val screenWidth = ScreenUtils.getScreenWidth()
            // For example, at density 3 the 210dp width is 630px, so on a 600px-wide screen the
            // image gets 600px.
            if (width > screenWidth) {
                couponIv.setLayoutWidth(screenWidth)
            } else {
                couponIv.setLayoutWidth(width)
            }
            Glide.with(this).load(notification?.backgroundImageUrl).into(couponIv)
            onEnterFrog()
        } else {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * Read once on first use; it is null when there are no arguments or no value under the key.
     */
    val notification: EncyclopediaCardPopupNotification? by lazy {
        arguments?.get("arg_card_coupon") as EncyclopediaCardPopupNotification?
    }
}
