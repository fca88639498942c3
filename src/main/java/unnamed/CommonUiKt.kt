/*
 * Compose helpers: a shadow modifier driven by the theme, and a float-to-sp conversion that
 * cancels the user's font scale.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager

@Stable
fun Modifier.commonShadow(
    shape: Shape = ComposeThemeManager.getTheme().shadowComposeTheme.shape,
    elevation: Float = ComposeThemeManager.getTheme().shadowComposeTheme.elevation,
    color: Color = ComposeThemeManager.getTheme().shadowComposeTheme.color,
): Modifier {
    // Below API 28 the modifier comes back unchanged, so no shadow is drawn. The theme color is
    // used for both the ambient and the spot shadow.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        shadow(elevation.dp, shape, clip = false, color, color)
    } else this
}

/**
 * 根据字体大小翻译成SP单位
 */
@Composable
fun Float.toSp(): TextUnit {
    // Dividing by fontScale cancels system font scaling. For example, 16f at scale 1.25 gives
    // 12.8.sp, which renders the same as 16 at scale 1.
    return (this / LocalDensity.current.fontScale).sp
}
