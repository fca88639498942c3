package unnamed

import java.io.File
import java.util.zip.ZipFile

/**
 * Unpacks a zip file into a directory.
 */
object ZipExtractor {
    /**
     * Writes every entry of zip under destDir (directories included) and returns the entry names.
     * Entries whose path would leave destDir are skipped. With deleteZip the zip file is deleted
     * afterwards.
     */
    @JvmStatic
    fun unzip(zip: File, destDir: File, deleteZip: Boolean): List<String> {
        val names = ArrayList<String>()
        val destPath = destDir.canonicalPath
        ZipFile(zip).use { zipFile ->
            for (entry in zipFile.entries()) {
                val out = File(destDir, entry.name)
                val outPath = out.canonicalPath
                if (outPath != destPath && !outPath.startsWith(destPath + File.separator)) continue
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
