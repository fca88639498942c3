package unnamed

import java.io.File
import java.io.FileFilter

/**
 * The entries of an unpacked zip that count as its content: not hidden and not the "__MACOSX"
 * folder that archivers add.
 */
object UnzippedFileFilter : FileFilter {
    override fun accept(file: File): Boolean = !file.name.startsWith(".") && file.name != "__MACOSX"
}
