/*
 * Shows a non-cancelable notice with one confirm button that dismisses it, and logs where it was
 * opened from. innerCreateDialog inflates the binding and builds the Dialog. afterViewsInflate
 * then sizes the window, wires the button and logs, so it relies on binding already being set.
 */
package com.zebra.android.login.frequency.control

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity

import com.vallenix.android.zebraenglish.account.biz.databinding.DialogTooManyRequestsBinding
import com.vallenix.android.zebraenglish.log.SlsClog

import com.zebra.android.common.util.DeviceHelper

import unnamed.BaseDialogFragment
import unnamed.DialogWindowUtil
import unnamed.ScreenUtils
import unnamed.ThemeRes
import unnamed.ViewUtils

class TooManyRequestsDialog : BaseDialogFragment() {
  companion object {
    const val DEFAULT_CODE = 0
  }

  lateinit var binding: DialogTooManyRequestsBinding
  /**
   * Read once, on first access; falls back to "unknown" when there are no arguments or no
   * ARG_OPEN_SOURCE entry.
   */
  private val openSource by lazy {
    arguments?.getString("ARG_OPEN_SOURCE") ?: "unknown"
  }

  override fun afterViewsInflate(dialog: Dialog) {
    super.afterViewsInflate(dialog)
    // Sizing is skipped when configureWindow yields null, but the button and log still run.
    DialogWindowUtil.configureWindow(dialog, false, true)?.let { window ->
      val attrs = window.attributes
      val screenWidth = ScreenUtils.getScreenWidth()
      val screenHeight = ScreenUtils.getScreenHeight()
      // Pads base the width on half the screen height, phones on the screen width, and 96dp of
      // margin is taken off; for example, width 1080 minus a 288px margin gives 792.
      val width = (if (DeviceHelper.isPad) screenHeight / 2 else screenWidth) - ViewUtils.dpToPx(96)
      val defaultW = ViewUtils.dpToPx(280)
      // Clamps the width to at least 280dp; if that is 840px, the 792 above becomes 840.
      attrs.width = if (width < defaultW) defaultW else width
      attrs.gravity = Gravity.CENTER
      window.attributes = attrs
    }
    binding.tooManyRequestsConfirm.setOnClickListener {
      dismiss()
    }
    SlsClog.logToConan("TooManyRequestsDialog", "source" to openSource)
  }

  /**
   * Returning false leaves the confirm button as the way out set up by this class.
   */
  override fun cancelable(): Boolean {
    return false
  }

  override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
    binding = DialogTooManyRequestsBinding.inflate(layoutInflater, null, false)
    return Dialog(requireActivity(), ThemeRes.LoginProtocolDialog).apply {
      setContentView(binding.root)
    }
  }
}
