package unnamed

import com.bramenia.android.common.util.FileUtils
import java.io.File

/** Creates the directory at a path and its parents; the work is FileUtils.ensureDirectory's. */
object FileUtils2 {
    @JvmStatic
    fun mkdirs(path: String) {
        FileUtils.ensureDirectory(File(path))
    }
}
