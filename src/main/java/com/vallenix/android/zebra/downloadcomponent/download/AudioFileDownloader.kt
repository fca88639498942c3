/*
 * Downloads one audio url on a new background thread with a ResourceDownloader and reports the
 * result through a FileCallback. When response headers arrive, the downloader's file is moved into
 * ResourceFileHelper.audioDir under a name built from the url's hashCode plus ".aac". onFileReady
 * then receives the moved file, while a failed move or a download error reports onDone instead.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.zebra.service.download.component.resourcedownloader.ErrorType
import unnamed.DownloadError2
import unnamed.FileCallback
import unnamed.DownloadListener2
import unnamed.Logger
import java.io.File
import kotlin.concurrent.thread

object AudioFileDownloader {

    fun downloadAudioFileByUrl(audioUrl: String, callback: FileCallback) {
        // Each call starts its own thread and its own ResourceDownloader, so concurrent calls
        // share no downloader state.
        thread(name = "AudioFileDownloader") {
            val downloader = ResourceDownloader()
            downloader.listener = object : DownloadListener2 {
                override fun onStart(url: String?) {

                }

                override fun onResponseHeaders(url: String?, size: Long, respHeaders: Map<String, out List<String>>) {
                    if (url != null) {
                        val file = downloader.file
                        // Nothing is reported from here if url is null or the downloader has no
                        // existing file yet.
                        if (file != null && file.exists()) {
                            // The name depends only on the url, so the same url always maps to the
                            // same target file; a negative hash gives names like "-1234.aac".
                            val fileName = url.hashCode().toString() + ".aac"
                            val targetFile = File(ResourceFileHelper.audioDir, fileName)
                            // If the move fails, onDone is reported instead of onFileReady.
                            if (file.renameTo(targetFile)) {
                                callback.onFileReady(targetFile)
                            } else {
                                callback.onDone()
                            }
                        }
                    }
                }

                override fun onProgress(url: String?, current: Long, total: Long, percent: Long) {

                }

                override fun onFinish(url: String?) {

                }

                override fun onError(url: String?, errorType: ErrorType, err: DownloadError2) {
                    Logger.tag("adr_download").i("onFailed, downloadAudioFile: $url, ${err.message}")
                    callback.onDone()
                }
            }
            downloader.download(audioUrl)
        }
    }
}
