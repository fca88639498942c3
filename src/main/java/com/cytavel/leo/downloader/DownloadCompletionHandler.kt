/*
 * Callback taking an optional Throwable; it locks on SimpleDownloader.instance and throws
 * NullPointerException while holding that lock.
 */
package com.cytavel.leo.downloader

import unnamed.DownloadTask3

internal class DownloadCompletionHandler(private val task: DownloadTask3) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(SimpleDownloader.instance) {
            throw NullPointerException()
        }
    }

}
