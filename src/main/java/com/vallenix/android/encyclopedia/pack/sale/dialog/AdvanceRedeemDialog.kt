/*
 * Shows a full-height dimmed dialog with one image, loaded by Glide from an argument URL, and a
 * close view. Tapping the image passes the jump URL argument to jumpCallback when both exist, then
 * dismisses. Tapping close only dismisses. The image width is the smaller of 280 dp and the screen
 * width.
 */
package com.vallenix.android.encyclopedia.pack.sale.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zensazo.android.common.injector.ViewId
import unnamed.Layout2
import unnamed.ResourceStyles
import unnamed.ScreenUtils
import unnamed.ViewUtils2
import unnamed.ViewClickBinder

/**
 * 超前兑换 弹框
 */
class AdvanceRedeemDialog : BaseHomeDialogFragment() {
    @LayoutRes
    val layoutId: Int = Layout2.dialog_advance_redeem
    /**
     * Arguments are read once on first access; a missing key yields null, and a non-String value
     * throws on the cast.
     */
    private val imageUrl by lazy { arguments?.get("arg_advance_image_url") as String? }
    private val jumpUrl by lazy { arguments?.get("arg_advance_redeem_jump_url") as String? }
    @ViewId(resName = "imageIv")
    private lateinit var imageIv: ImageView

    @ViewId(resName = "closeIv")
    private lateinit var closeIv: View
    /**
     * Set by the host; if it is null, a tap on the image still dismisses the dialog.
     */
    var jumpCallback: ((String) -> Unit)? = null

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        ViewClickBinder.bind(imageIv) {
            jumpUrl?.apply { jumpCallback?.invoke(this) }
            dismissAllowingStateLoss()
        }
        ViewClickBinder.bind(closeIv) {
            dismissAllowingStateLoss()
        }
        // Example: if 280 dp converts to 840 px on a 720 px wide screen, the image gets 720 px.
        val maxWidth = ViewUtils2.dpToPx(280)
        val parentWidth = ScreenUtils.getScreenWidth()
        if (maxWidth > parentWidth) {
            imageIv.setLayoutWidth(parentWidth)
        } else {
            imageIv.setLayoutWidth(maxWidth)
        }
        com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .into(imageIv)
    }

    /**
     * imageIv and closeIv are lateinit, so they must be bound from this layout before
     * afterViewsInflate reads them.
     */
    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(
                requireContext(),
                ResourceStyles.FullScreenDialog_Theme_Dim70
        ).apply { setContentView(layoutId) }
    }

    override fun getDialogStyle(): Int = ResourceStyles.FullScreenDialog_Theme_Dim70
}
