/*
 * Switches the title bar and phone group between skippable and regular modes. Skippable mode hides
 * the left view and hides the phone group. It turns the right view into a centred 14dp Skip text
 * button that closes the screen. Regular mode shows the left view, hides the right one and shows
 * the phone group.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.vallenix.android.zebraenglish.util.ui.setMarginStart2
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.curry.resources.LangUtils
import unnamed.ResourceIds3
import unnamed.StringResources7
import unnamed.ViewUtils2

fun EditProfileActivity.updateTitleBarForMode(skippable: Boolean) {
    binding.titleBar.apply {
        if (skippable) {
            leftView().gone()
            // This margin is not reset in the other branch, so it persists if the left view is
            // later made visible.
            leftView().setMarginStart2(ViewUtils2.dpToPx(36))
            rightView().visible()
            rightView().setText(LangUtils.getString(StringResources7.profile_skip))
            rightView().setPadding(
                rightView().paddingLeft,
                rightView().paddingTop,
                ViewUtils2.dpToPx(16),
                rightView().paddingBottom
            )
            rightView().setTextColor(
                ContextCompat.getColor(
                    this@updateTitleBarForMode,
                    ResourceIds3.profile_4
                )
            )
            rightView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            rightView().gravity = Gravity.CENTER
            rightView().includeFontPadding = false
            // Skip finishes without setting a result, unlike finishWithResult.
            rightView().setOnClickListener {
                finish()
            }
        } else {
            leftView().visible()
            rightView().gone()
        }
    }
    binding.phoneGroup.isGone = skippable
}
