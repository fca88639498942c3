package unnamed

import okhttp3.Response

/**
 * One step run on a fetched response, in list order (save the body, unzip...). Returns the error
 * that failed the download, or null when the step went well.
 */
interface DownloadInterceptor {
    suspend fun intercept(downloadRequest: DownloadRequest, response: Response): Throwable?
}
