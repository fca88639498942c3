package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier.height for Java callers, which cannot name the Kotlin function (Dp is a value class, so
 * its JVM name is mangled): [height] is in dp.
 */
fun Modifier.heightDp(height: Float): Modifier = height(height.dp)
