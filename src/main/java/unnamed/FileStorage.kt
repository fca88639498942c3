package unnamed

import com.vallenix.android.zebraenglish.storage.StorageUtil
import java.io.File

/**
 * Files of the app's own storage, kept in one folder per kind ("photo" ...) under the app's files
 * directory.
 */
object FileStorage {

    @JvmStatic
    fun getFile(dir: String, name: String): File = File(StorageUtil.getExternalFilesDir(dir), name)
}
