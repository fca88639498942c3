/*
 * Supplies two button color sets. The primary result is a gradient fill with white text and no
 * border. The secondary is a white fill with ColorPalette colors for text and border. Each set
 * also has disabled variants and a shadow color.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.vallenix.android.zebraenglish.compose.ui.ColorPalette

class PlayerColorPalette : DualResultSource {
    object GradientColors {
        val gradientStart = Color(0xFF00CC66)
        val gradientEnd = Color(0xFF1BC465)
        val accentStart = Color(0xFFCCCCCC)
        val accentEnd = Color(0xFFC9C9C9)

    }

    /**
     * Text and border fields take the same type as the ColorPalette.Colors entries, so Compose
     * colors are passed as their packed value converted to Long. The disabled fill keeps the
     * gradient but switches to the accent pair.
     */
    val darkColors = ResultItem(
        textColor = Color.White.value.toLong(),
        solidColor = Brush.horizontalGradient(colors = listOf(GradientColors.gradientStart, GradientColors.gradientEnd)),
        borderColor = Color.Transparent.value.toLong(),
        disabledTextColor = Color.White.value.toLong(),
        disabledSolidColor = Brush.horizontalGradient(colors = listOf(GradientColors.accentStart, GradientColors.accentEnd)),
        disabledBorderColor = Color.Transparent.value.toLong(),
        shadowColor = ColorPalette.Colors.ZEBRA,
    )

    val lightColors = ResultItem(
        textColor = ColorPalette.Colors.ZEBRA,
        solidColor = SolidColor(Color.White),
        borderColor = ColorPalette.Colors.ZEBRA,
        disabledTextColor = ColorPalette.Colors.GRAY_DARK,
        disabledSolidColor = SolidColor(Color.White),
        disabledBorderColor = ColorPalette.Colors.GRAY_DARK,
        shadowColor = ColorPalette.Colors.ZEBRA
    )

    override fun getPrimaryResult(): ResultItem = darkColors
    override fun getSecondaryResult(): ResultItem = lightColors
}
