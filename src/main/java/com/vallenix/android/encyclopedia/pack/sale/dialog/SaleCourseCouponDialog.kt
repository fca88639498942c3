/*
 * Shows a full-height dimmed dialog with an image from a SaleCourseCoupon argument, or dismisses
 * at once if that argument or its imageUrl is null. Tapping the image or the close view logs an
 * analytics event with the login state and the comma-joined couponIds, then dismisses. An image
 * tap by a logged-out user also calls showOnlyLogin on the activity-scoped
 * SaleCoursePackDetailBaseViewModel unless isProduct24000007 is true. The image width is the
 * smaller of the screen width and 280 dp, or 336 dp when isSpecialDevice is true.
 */
package com.vallenix.android.encyclopedia.pack.sale.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.encyclopedia.data.SaleCourseCoupon
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zensazo.android.common.injector.ViewId
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.Layout2
import unnamed.ResourceStyles
import unnamed.ScreenUtils
import unnamed.ViewUtils2
import unnamed.ViewClickBinder

/**
 * 优惠券弹窗
 */
class SaleCourseCouponDialog : BaseDialogFragment() {

    @LayoutRes
    val layoutId: Int = Layout2.dialog_sale_course_coupon

    /**
     * Read lazily on first use; the cast needs the argument to be a SaleCourseCoupon or absent.
     */
    private val coupon by lazy { arguments?.get("arg_sale_course_coupon") as SaleCourseCoupon? }

    @ViewId(resName = "couponIv")
    private lateinit var couponIv: ImageView

    @ViewId(resName = "closeIv")
    private lateinit var closeIv: View

    /**
     * Scoped to the activity under a fixed key, so every caller using that key in the same
     * activity gets this same instance.
     */
    private val viewModel: SaleCoursePackDetailBaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (coupon?.imageUrl != null) {
            ViewClickBinder.bind(couponIv) {
                Analytics.logEvent(
                    "/click/CommerceIntroWechat/couponPop",
                    "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
                    "couponIds" to coupon?.couponIds?.joinToString(separator = ",")
                )
                // The dialog closes in every case, whether or not login was requested.
                if (!AccountServiceApi.userLogic.isLogin() && !ProductConfigManager.isProduct24000007()) {
                    viewModel.showOnlyLogin()
                }
                dismissAllowingStateLoss()
            }
            ViewClickBinder.bind(closeIv) {
                Analytics.logEvent(
                    "/click/CommerceIntroWechat/couponPop/exit",
                    "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
                    "couponIds" to coupon?.couponIds?.joinToString(separator = ",")
                )
                dismissAllowingStateLoss()
            }
            // Example: with isSpecialDevice true and 3 px per dp, 336 dp is 1008 px, so a 1080 px
            // wide screen keeps 1008 px.
            val maxWidth = ViewUtils2.dpToPx(if (ProductConfigManager.isSpecialDevice()) 336 else 280)
            val parentWidth = ScreenUtils.getScreenWidth()
            if (maxWidth > parentWidth) {
                couponIv.setLayoutWidth(parentWidth)
            } else {
                couponIv.setLayoutWidth(maxWidth)
            }
            com.bumptech.glide.Glide.with(this)
                    .load(coupon?.imageUrl)
                    .into(couponIv)
        } else {
            // Without an image URL, no click handler is bound and no image is loaded; the dialog
            // is dismissed right after inflating.
            dismissAllowingStateLoss()
        }
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(
                requireContext(),
            ResourceStyles.FullScreenDialog_Theme_Dim70
    ).apply { setContentView(layoutId) }
    }

    override fun getDialogStyle(): Int = ResourceStyles.FullScreenDialog_Theme_Dim70
}
