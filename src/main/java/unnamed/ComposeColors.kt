@file:JvmName("ComposeColors")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Color.toString and SolidColor(Color) for Java callers, which cannot name them (Color is a value
 * class, so its JVM names are mangled): [color] is the packed value a Java field holds.
 */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
