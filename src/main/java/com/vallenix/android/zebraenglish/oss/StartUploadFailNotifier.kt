/*
 * Hands the path and failure reason to an optional callback, using an empty string when the reason
 * is null.
 */
package com.vallenix.android.zebraenglish.oss

internal class StartUploadFailNotifier(
    private val onFail: ((Pair<String, String>) -> Unit)?,
    private val path: String,
    private val reason: String?,
) {

    fun notifyFailure() {
        onFail?.invoke(Pair(path, reason ?: ""))
    }
}
