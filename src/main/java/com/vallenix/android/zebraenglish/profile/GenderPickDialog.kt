/*
 * Shows a bottom-anchored sheet with three gender rows and reports the choice as an integer
 * through onGenderSelected: 1 for the boy row, 2 for the girl row and 0 for the none row. The
 * binding is inflated in innerCreateDialog and then used in afterViewsInflate, which sizes the
 * window and wires the rows.
 */
package com.vallenix.android.zebraenglish.profile

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.vallenix.android.zebraenglish.account.biz.databinding.DialogGenderPickBinding
import com.zebra.android.common.util.ProductConfigManager
import unnamed.BaseDialogFragment
import unnamed.DialogWindowUtil
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.ScreenMetrics
import unnamed.ThemeRes

class GenderPickDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT = 0
    }

    lateinit var binding: DialogGenderPickBinding

    var onGenderSelected: (Int) -> Unit = {}

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        DialogWindowUtil.configureWindow(dialog, true, true)?.apply {
            attributes = attributes.apply {
                if (ProductConfigManager.isSpecialDevice()) {
                    // Special devices get a window half the screen width, centred at the bottom
                    // and 20dp above the edge, plus their own background.
                    width = ScreenMetrics.screenWidth / 2
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    y = DimenUtils.dpToPx(20f)
                } else {
                    gravity = Gravity.BOTTOM
                }
            }
        }
        if (ProductConfigManager.isSpecialDevice()) {
            binding.root.setBackgroundResource(DrawableIds.country_code_hd_bg)
        }
        binding.boyWrap.setOnClickListener {
            // Each row dismisses first and invokes the callback afterwards, so the callback runs
            // while the dialog is already being dismissed.
            dismissAllowingStateLoss()
            onGenderSelected(1)
        }
        binding.girlWrap.setOnClickListener {
            dismissAllowingStateLoss()
            onGenderSelected(2)
        }
        binding.noneWrap.setOnClickListener {
            dismissAllowingStateLoss()
            onGenderSelected(0)
        }
    }

    override fun innerCreateDialog(bundle: Bundle?): Dialog {
        // binding is lateinit and is set only here, so afterViewsInflate depends on this method
        // having run first.
        binding = DialogGenderPickBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), ThemeRes.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

}
