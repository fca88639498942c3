/*
 * Shows a bottom-anchored avatar source sheet with camera, gallery and cancel rows. The gallery
 * row calls openGallery and dismisses at once. The camera row first requests the CAMERA permission
 * and calls openCamera and dismisses only once that permission is granted. A denial keeps the
 * sheet open and shows a permission explanation dialog instead. innerCreateDialog creates the
 * binding that afterViewsInflate later wires.
 */
package com.vallenix.android.zebraenglish.profile

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.account.biz.databinding.DialogSelectAvatarBinding
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.util.ProductConfigManager
import unnamed.BaseDialogFragment
import unnamed.DialogWindowUtil
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.PermissionDialogFragment
import unnamed.ScreenMetrics
import unnamed.ThemeRes

class SelectAvatarDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT = 0
    }

    lateinit var binding: DialogSelectAvatarBinding

    var openCamera: () -> Unit = {}

    var openGallery: () -> Unit = {}

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        DialogWindowUtil.configureWindow(dialog, true, true)?.apply {
            attributes = attributes.apply {
                if (ProductConfigManager.isSpecialDevice()) {
                    // On special devices the window is half the screen width, centred at the
                    // bottom and raised 20dp.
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

        binding.openCamera.setOnClickListener {
            // The sheet is not dismissed here; dismissal waits for the permission result inside
            // checkCamera.
            checkCamera()
        }
        binding.openGallery.setOnClickListener {
            openGallery()
            dismissAllowingStateLoss()
        }
        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun checkCamera() {
        // Both ytkActivity lookups use safe calls, so with no activity attached nothing is
        // requested and the tap has no effect.
        ytkActivity?.safeRxPermission {
            ytkActivity?.let {
                // The answer comes back through the subscribe callback, so openCamera and the
                // dismissal happen only after the permission result is delivered.
                RxTipPermissions(it).request(Manifest.permission.CAMERA)
                    .subscribe { accept ->
                        if (accept) {
                            // openCamera runs before the dismissal, and only when the result is
                            // true.
                            openCamera()
                            dismissAllowingStateLoss()
                        } else {
                            // Permission denied: show the permission explanation dialog
                            mContextDelegate.showDialog(
                                PermissionDialogFragment::class.java,
                                bundleOf("permission.request.code" to 4)
                            )
                        }
                    }
            }
        }
    }

    override fun innerCreateDialog(bundle: Bundle?): Dialog {
        binding = DialogSelectAvatarBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), ThemeRes.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

}
