package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.vallenix.android.zebraenglish.compose.ui.ColorPalette

/**
 * Dark colors are the primary result and light colors the secondary one.
 */
class PlayerColorPalette : DualResultSource {
    object GradientColors {
        val gradientStart = Color(0xFF00CC66)
        val gradientEnd = Color(0xFF1BC465)
        val accentStart = Color(0xFFCCCCCC)
        val accentEnd = Color(0xFFC9C9C9)

    }

    /**
     * Gradients carry the filled look on dark backgrounds, with the secondary and accent slots
     * left transparent.
     */
    val darkColors = PaletteColors(
        status = Color.White,
        primary = Brush.horizontalGradient(colors = listOf(GradientColors.gradientStart, GradientColors.gradientEnd)),
        secondary = Color.Transparent,
        highlight = Color.White,
        highlightColor = Brush.horizontalGradient(colors = listOf(GradientColors.accentStart, GradientColors.accentEnd)),
        accentColor = Color.Transparent,
        progress = ColorPalette.Colors.Zebra,
    )

    /**
     * The light set swaps solid white into the brush slots and uses the brand color for status and
     * the secondary text.
     */
    val lightColors = PaletteColors(
        status = ColorPalette.Colors.Zebra,
        primary = SolidColor(Color.White),
        secondary = ColorPalette.Colors.Zebra,
        highlight = ColorPalette.Colors.GRAY_DARK,
        highlightColor = SolidColor(Color.White),
        accentColor = ColorPalette.Colors.GRAY_DARK,
        progress = ColorPalette.Colors.Zebra
    )

    override val primaryResult: PaletteColors
        get() = darkColors
    override val secondaryResult: PaletteColors
        get() =  lightColors
}
