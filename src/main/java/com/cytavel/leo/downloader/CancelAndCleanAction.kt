/*
 * Holds one DownloadTask3 for a private suspending run, which throws NullPointerException.
 */
package com.cytavel.leo.downloader

import unnamed.DownloadTask3
import unnamed.TaskCleaner

internal class CancelAndCleanAction(private val task: DownloadTask3) {

    private suspend fun run() {
        throw NullPointerException()

        TaskCleaner.clean(task)
    }
}
