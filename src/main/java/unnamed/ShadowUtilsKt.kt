package unnamed

import android.view.View
import com.zebra.android.lib.zebraUi.ThemeManager

/**
 * The View forms of ShadowUtils.applyShadowFull$default that the Kotlin callers use: each value
 * left out comes from the UI theme's shadow.
 */
fun View.applyShadowFull(
    radius: Int = ThemeManager.getTheme().shadowTheme.shadowOffsetX,
    elevation: Int = ThemeManager.getTheme().shadowTheme.shadowOffsetY,
    alpha: Float = ThemeManager.getTheme().shadowTheme.alpha,
    shadowColor: Int = ThemeManager.getTheme().shadowTheme.color
) {
    ShadowUtils.applyOutlineShadow(this, radius, elevation, alpha, shadowColor)
}
