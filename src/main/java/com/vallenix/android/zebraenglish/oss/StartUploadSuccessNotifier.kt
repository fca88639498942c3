/*
 * Reports a finished upload by giving the optional callback the path and the host URL built from
 * the task key.
 */
package com.vallenix.android.zebraenglish.oss

internal class StartUploadSuccessNotifier(
    private val onSuccess: ((Pair<String, String>) -> Unit)?,
    private val path: String,
    private val taskKey: String,
) {

    fun notifySuccess() {
        onSuccess?.invoke(Pair(path, OSSApi.buildHostUrl(taskKey)))
    }
}
