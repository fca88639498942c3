/*
 * Fixed card look: 16dp rounded corners, elevation 8 as a plain number, and black at 4% alpha.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class CardStyle : CardStyleSpec {

    override val shape: Shape = RoundedCornerShape(16.dp)
    override val elevation = 8.dp.value
    override val color: Color = Color.Black.copy(alpha = 0.04f)
}
