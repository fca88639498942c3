/*
 * Logs that the download-failed dialog should be shown; the action does nothing else.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import unnamed.ZebraFileDownloaderLogKt.logInfo

val HANDLE_FAIL_DIALOG_ACTION: () -> Unit = {
    logInfo("show download failed dialog")
}
