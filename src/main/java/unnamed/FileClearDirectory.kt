@file:JvmName("FileClearDirectory")

package unnamed

import java.io.File

/**
 * Removes this directory with everything in it, so a half-written unzip leaves nothing behind that
 * a later check could take for a finished one. Gives whether nothing of it is left.
 */
fun File.clearDirectory(): Boolean = !exists() || deleteRecursively()
