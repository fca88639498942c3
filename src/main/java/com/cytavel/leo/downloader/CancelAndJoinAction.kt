/*
 * Holds one DownloadTask3 for a private suspending run, which throws NullPointerException.
 */
package com.cytavel.leo.downloader

import unnamed.DownloadTask3

internal class CancelAndJoinAction(private val task: DownloadTask3) {
    private suspend fun run(): Boolean {
        throw NullPointerException()
        return true
    }
}
