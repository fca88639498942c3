/*
 * Captures progress and total counts as an action whose invoke only references DownloadHelper.
 */
package com.vallenix.android.zebraenglish.download

private class OnProgressAction(
    private val progress: Long,
    private val total: Long
) : () -> Unit {
    override fun invoke() {
        DownloadHelper
    }
}
