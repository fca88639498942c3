package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager

/**
 * A text size given in dp, as sp that ignore the user's font scale (see Float.toSp).
 */
@Composable
fun Dp.toSp(): TextUnit = value.toSp()

/**
 * The theme's card shadow with the theme's elevation; [shape] and the shadow colour [overlayColor]
 * default to the theme's.
 */
@Stable
fun Modifier.commonShadowWithDefaults(
    shape: Shape = ComposeThemeManager.getTheme().shadowComposeTheme.shape,
    overlayColor: Color = ComposeThemeManager.getTheme().shadowComposeTheme.color,
): Modifier = commonShadow(shape = shape, color = overlayColor)
