/*
 * Runs a download for one DownloadTask3: it reads the task's stored info, resets and rereads it on
 * an md5 mismatch, then returns downloadAndValidate's result.
 */
package com.cytavel.leo.downloader

import com.cytavel.leo.downloader.task.downloadAndValidate
import unnamed.DownloadTask3
import unnamed.TaskCleaner
import unnamed.TaskLogger
import unnamed.readInfo

internal class DeferredDownloadAction(private val task: DownloadTask3) {
    private suspend fun run(): Boolean {
        readInfo(task)
        // the local md5 is never set
        val md5: String? = null

        task.md5.let { taskMd5 ->
            if (taskMd5.isNotEmpty() && md5 != taskMd5) {
                TaskLogger.log("not match with local md5: $md5 --> ${task.md5}, reset old task")
                TaskCleaner.clean(task)
                readInfo(task)
            }
        }

        return downloadAndValidate(task)
    }
}
