/*
 * Stateless action whose invoke only writes an info log entry through logInfo.
 */
package com.vallenix.android.zebraenglish.download

import unnamed.ZebraFileDownloaderLogKt.logInfo

private object ShowDownloadFailedDialog : () -> Unit {
    override fun invoke() {
        logInfo("show download failed dialog")
    }
}
