package unnamed

import androidx.compose.ui.graphics.Brush

/**
 * One set of button colors of a DualResultSource: the enabled and disabled text, fill and border
 * colors, and the shadow color. Colors are packed Compose color longs; ZButtonColors reads the
 * fields by name.
 */
class ResultItem(
    @JvmField val textColor: Long,
    @JvmField val solidColor: Brush,
    @JvmField val borderColor: Long,
    @JvmField val disabledTextColor: Long,
    @JvmField val disabledSolidColor: Brush,
    @JvmField val disabledBorderColor: Long,
    @JvmField val shadowColor: Long,
)
