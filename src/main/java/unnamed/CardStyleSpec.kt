package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The card shadow style of a Compose theme: its shape, its elevation in dp and its shadow colour.
 */
interface CardStyleSpec {
    val shape: Shape
    val elevation: Float
    val color: Color
}
