package unnamed

import java.io.IOException
import okhttp3.Response

/**
 * The download step itself: saves the response body to the request's file, through a temp file
 * beside it, so a broken transfer leaves no partial file under the real name.
 */
class DefaultDownloadInterceptor : DownloadInterceptor {
    override suspend fun intercept(downloadRequest: DownloadRequest, response: Response): Throwable? {
        if (!response.isSuccessful) {
            return IOException("HTTP ${response.code} for ${downloadRequest.url}")
        }
        val file = downloadRequest.getFile()
        val temp = java.io.File(file.parentFile, file.name + ".tmp")
        return runCatching {
            file.parentFile?.mkdirs()
            response.body!!.byteStream().use { input ->
                temp.outputStream().use { output -> input.copyTo(output) }
            }
            if (file.exists()) file.delete()
            if (!temp.renameTo(file)) throw IOException("rename to $file failed")
        }.exceptionOrNull()
    }
}
