/*
 * Holds a DownloadResult as an action whose invoke only references DownloadHelper, initializing
 * that singleton on first access.
 */
package com.vallenix.android.zebraenglish.download

import unnamed.DownloadResult

private class OnEndAction(
    private val downloadResult: DownloadResult
) : () -> Unit {
    override fun invoke() {
        DownloadHelper
    }
}
