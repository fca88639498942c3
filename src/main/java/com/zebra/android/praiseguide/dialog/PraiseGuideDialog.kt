/*
 * Shows a non-cancelable, dimmed, full-screen review prompt, with its width and spacing chosen
 * separately for special devices, landscape phones and other phones. afterViewsInflate reads
 * binding, which only innerCreateDialog assigns, so it must run after that method. It then sets
 * the click handlers, logs an exposure event and obtains the view model last. The OK button logs a
 * click and calls openCommentPB. Cancel logs a click, stores a pop count of 3 and dismisses.
 */
package com.zebra.android.praiseguide.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.vallenix.android.zebraenglish.util.ui.setBottomMargin
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setMargins
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.component.common.biz.databinding.DialogPraiseGuideBinding

import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.DialogWindowUtil
import unnamed.DimenUtils.dpToPx
import unnamed.PraiseGuideViewModel
import unnamed.R
import unnamed.ScreenUtils

class PraiseGuideDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    lateinit var binding: DialogPraiseGuideBinding
    /**
     * Stays null until the end of afterViewsInflate. The click handlers read it only when clicked,
     * so they see the assigned model.
     */
    var viewModel: PraiseGuideViewModel? = null
    /**
     * Computed once, on first access. A special device never counts as a landscape phone, even
     * when rotated.
     */
    val isLandscapePhone: Boolean by lazy {
        !ProductConfigManager.isSpecialDevice() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // If configureWindow returns null, the height is left alone. The width is set separately
        // on dialog.window.
        DialogWindowUtil.configureWindow(dialog, false, true)?.let {
            it.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.window?.run {
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (isLandscapePhone) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        if (ProductConfigManager.isSpecialDevice()) {
            binding.rlDialog.setLayoutWidth(dpToPx(336f))
        } else if (isLandscapePhone) {
            binding.rlDialog.setLayoutWidth(dpToPx(220f))
        } else {
            // Other phones get 280dp, capped at the screen width. For example, if 280dp converts
            // to 840 px on a 720 px-wide screen, the width becomes 720.
            val width = dpToPx(280f)
            val screenWidth = ScreenUtils.getScreenWidth()
            if (width > screenWidth) {
                binding.rlDialog.setLayoutWidth(screenWidth)
            } else {
                binding.rlDialog.setLayoutWidth(width)
            }
        }

        // Only special devices get the 20dp corner radius and the spacing below. Other devices
        // keep what the layout defines.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.rlDialog.setRadius(dpToPx(20f).toFloat())
            binding.rlDialog.setBottomMargin(dpToPx(20f))
            binding.llContent.setPadding(0, dpToPx(24f), 0, dpToPx(18f))
            binding.tvDesc.setTopMargin(dpToPx(14f))
            binding.btnOk.setMargins(0, dpToPx(24f), dpToPx(28f), dpToPx(28f))
            binding.btnCancel.setTopMargin(dpToPx(8f))
        }

        // This cannot undo the special-device margin above, because the two cases exclude each
        // other.
        if (isLandscapePhone) binding.rlDialog.setBottomMargin(dpToPx(0f))

        binding.btnOk.setOnClickListener {
            Analytics.trackEvent("/click/GoodReviewPopup/good", 18089L)
            viewModel?.openCommentPB()
        }

        binding.btnCancel.setOnClickListener {
            Analytics.trackEvent("/click/GoodReviewPopup/cancel", 18090L)
            viewModel?.recordingAction?.setPraiseGuidePopTimes(requireContext(), 3)
            dialog.dismiss()
        }

        Analytics.trackEvent("/expose/GoodReviewPopup/enter", 18088L)
        // ViewModelProvider scoped to this fragment returns the same PraiseGuideViewModel instance
        // each time for this fragment's store.
        ViewModelProvider(this)[PraiseGuideViewModel::class.java].also {
            viewModel = it
        }

    }

    override fun getDialogStyle(): Int = R.style.FullScreenDialog_Theme_Dim70

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPraiseGuideBinding.inflate(layoutInflater, null, false)
        return Dialog(requireActivity(), R.style.FullScreenDialog_Theme_Dim70).apply {
            setContentView(binding.root)
        }
    }

    override fun cancelable(): Boolean = false

}
