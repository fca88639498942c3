package unnamed

import java.io.File
import java.util.zip.ZipFile

/**
 * Unpacks a zip file into a directory.
 */
object ZipExtractor {
    /**
     * Writes every entry of zip under destDir (directories included) and returns the entry names.
     * With deleteZip the zip file is deleted afterwards.
     */
    @JvmStatic
    fun unzip(zip: File, destDir: File, deleteZip: Boolean): List<String> {
        val names = ArrayList<String>()
        ZipFile(zip).use { zipFile ->
            for (entry in zipFile.entries()) {
                val out = File(destDir, entry.name)
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    zipFile.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                }
                names.add(entry.name)
            }
        }
        if (deleteZip) {
            zip.delete()
        }
        return names
    }
}
