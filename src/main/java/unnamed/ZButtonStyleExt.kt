package unnamed

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zebra.android.lib.zebraUi.ThemeManager
import com.zebra.android.ui.button.ZButton
import com.zebra.android.ui.util.ZButtonStyle

/**
 * Gives the button one of the predefined looks of ZButtonStyle, from the theme's button styles:
 * SECOND takes the secondary look and every other style the primary one. INACTIVE is the disabled
 * button; the text styles drop the background and take their colour (TEXT keeps the button's own);
 * the WRAP styles wrap their text. A resource id left 0 in the theme keeps the button's own value.
 */
fun ZButton.applyStyle(style: ZButtonStyle) {
    when (style) {
        ZButtonStyle.TEXT, ZButtonStyle.GREEN_TEXT, ZButtonStyle.BLUE_TEXT, ZButtonStyle.GRAY_TEXT -> {
            bgDrawable = null
            when (style) {
                ZButtonStyle.GREEN_TEXT -> textColorRes = ColorResourceIds3.z_button_green
                ZButtonStyle.BLUE_TEXT -> textColorRes = ColorResourceIds3.z_button_blue
                ZButtonStyle.GRAY_TEXT -> textColorRes = ColorResourceIds3.z_button_gray
                else -> {}
            }
        }
        else -> {
            val styles = ThemeManager.theme.zButtonTheme
            val look = if (style == ZButtonStyle.SECOND) styles.secondary else styles.primary
            if (look.textColorRes != 0) textColorRes = look.textColorRes
            if (look.textColorDisabledRes != 0) textColorDisabledRes = look.textColorDisabledRes
            if (look.bgDrawableRes != 0) bgDrawableRes = look.bgDrawableRes
            if (look.bgDisabledDrawableRes != 0) bgDisabledDrawableRes = look.bgDisabledDrawableRes
            if (look.shadowColorRes != 0) shadowColor = ContextCompat.getColor(context, look.shadowColorRes)
            if (style == ZButtonStyle.WRAP || style == ZButtonStyle.SMALL_WRAP || style == ZButtonStyle.MIDDLE_WRAP || style == ZButtonStyle.LARGE_WRAP) {
                layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
    disabled = style == ZButtonStyle.INACTIVE
}
