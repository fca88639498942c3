package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * Unpacks zip files shipped in the app's assets.
 */
object ZipUtils {
    /**
     * Unpacks the asset zip into destDir, creating folders as needed and overwriting files that
     * exist. Entries whose path would leave destDir are skipped.
     */
    @JvmStatic
    fun unzipAsset(context: Context, assetName: String, destDir: String) {
        val root = File(destDir).canonicalFile
        ZipInputStream(context.assets.open(assetName)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name).canonicalFile
                if (target.path.startsWith(root.path + File.separator)) {
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        FileOutputStream(target).use { zip.copyTo(it) }
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
