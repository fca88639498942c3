/*
 * Shows a full-screen popup for a locked card set, built from a CardSet parsed out of the
 * fragment's JSON argument. afterViewsInflate dismisses at once when parsing fails or the set has
 * no alert. Otherwise it logs an exposure event and wires the image tap to route to the alert's
 * promotion URL and the close view to dismiss, each logging its own click event with the card set
 * id. The image width is capped at the screen width. Its picture is either a bundled default
 * drawable or the alert's pop image loaded by Glide, as a boolean argument chooses.
 */
package com.zebra.pedia.home.frame.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zensazo.android.common.injector.ViewId
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.home.explore.data.CardSet
import unnamed.Analytics
import unnamed.DrawableResourceIds4
import unnamed.GsonUtils
import unnamed.LayoutResources2
import unnamed.ScreenUtils
import unnamed.StyleResources
import unnamed.ViewUtils2
import unnamed.ViewClickBinder

@StabilityInferred(parameters = 0)
class ExploreLockedDialog : BaseHomeDialogFragment() {

    /**
     * Read in afterViewsInflate; reading it before assignment throws
     * UninitializedPropertyAccessException, as does closeIv below.
     */
    @ViewId(resName = "imageIv")
    private lateinit var imageIv: ImageView

    @ViewId(resName = "closeIv")
    private lateinit var closeIv: View

    /**
     * Chosen once when the fragment is constructed: special devices get the HD layout variant.
     */
    @LayoutRes
    private val dialogLayout = if (ProductConfigManager.isSpecialDevice())
        LayoutResources2.dialog_explore_locked_hd else LayoutResources2.dialog_explore_locked

    /**
     * runCatching turns any parsing exception into null, which afterViewsInflate treats as a
     * reason to dismiss.
     */
    private val cardSet by lazy {
        runCatching {
            GsonUtils.fromJson2(arguments?.getString("arg_explore_locked"), CardSet::class.java)
        }.getOrNull()
    }

    /**
     * Null arguments or an absent key both give false, so the remote pop image is used by default.
     */
    private val useDefaultBg by lazy { arguments?.getBoolean("arg_use_default_bg") ?: false }

    override fun getDialogStyle(): Int {
        return StyleResources.FullScreenDialog_Theme_Dim70
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the same dim full-screen theme that getDialogStyle reports.
        return Dialog(requireContext(), StyleResources.FullScreenDialog_Theme_Dim70).apply {
            setContentView(dialogLayout)
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        // Stretches the window to full height; the width is left to the theme.
        dialog.window?.attributes?.apply {
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        val cd = cardSet
        // Without an alert there is no promotion URL or image, so the dialog closes before any
        // exposure is logged.
        if (cd == null || cd.alert == null) {
            dismissAllowingStateLoss()
            return
        }
        // 曝光
        Analytics.reportEventWithDuration(
            "/expose/CardsetUnlockPopup/enter", 17415L, "cardsetid" to cardSet?.id)

        // Captured as a non-null local so the click handler and image load below can use it
        // directly.
        val alert = cd.alert ?: return

        // Routes first, then dismisses, then logs the purchase click.
        ViewClickBinder.setOnClick(imageIv) {
            // 跳内购
            ZebraActivityRouter.routeUrl(alert.promotionUrl)
            dismissAllowingStateLoss()
            // 点击
            Analytics.reportEventWithDuration(
                "/click/CardsetUnlockPopup/purchase", 17416L, "cardsetid" to cardSet?.id)
        }

        ViewClickBinder.setOnClick(closeIv) {
            dismissAllowingStateLoss()
            // 点击关闭
            Analytics.reportEventWithDuration(
                "/click/CardsetUnlockPopup/close", 17417L, "cardsetid" to cardSet?.id)
        }
        // For example, if 280 dp converts to 560 px on a 480 px-wide screen, the image is set to
        // 480 px; on a wider screen it stays 560 px.
        val wdth = ViewUtils2.dpToPx(if (ProductConfigManager.isSpecialDevice()) 336 else 280)
        val maxWidth = ScreenUtils.getScreenWidth()
        if (wdth > maxWidth) {
            imageIv.setLayoutWidth(maxWidth)
        } else {
            imageIv.setLayoutWidth(wdth)
        }

        // The default drawable skips the network load entirely.
        if (useDefaultBg) {
            imageIv.setImageResource(DrawableResourceIds4.home_explore_dialog_default_bg)
        } else {
            Glide.with(this).load(alert.popImageUrl).into(imageIv)
        }
    }
}
