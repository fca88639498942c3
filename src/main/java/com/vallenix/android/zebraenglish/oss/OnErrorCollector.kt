/*
 * Passes each token response on to a wrapped collector, and handles error responses first. For an
 * error, it logs the exception, tells the optional listener and the upload task manager under
 * taskKey, and writes an upload log entry. That entry has the exception class name, its message
 * and a server address cut out of that message. Every response, error or not, is then emitted
 * downstream unchanged.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.service.uploader.IOSSHelper
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.UploadClogger
import unnamed.Logger
import unnamed.MissionUtilsImpl.getErrorMessage
import unnamed.NetworkTools.isNetworkAvailable

class OnErrorCollector<T> internal constructor(
    private val collector: FlowCollector<ZResponse<T>>,
    private val impl: OSSUploadHelperImpl,
    private val listener: IOSSHelper.UploadCallback?,
    private val taskKey: String,
    private val clogger: UploadClogger
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) = handleErrorAndEmit(value)

    private suspend fun handleErrorAndEmit(ia: ZResponse<T>) {
        when (ia) {
            is ZResponse.ErrorBase -> {
                // Uses the exception's cause when it has one. If the cause is null, the exception
                // itself must be non-null or the !! throws.
                val e: Throwable = ia.exception?.cause ?: ia.exception!!

                Logger.buildTag(impl).error(e, "get ossToken failed")

                listener?.onFailure(e.message)
                impl.uploadTaskManager.onCreateTaskFail(taskKey, e)

                // print log
                val simpleName = e.javaClass.simpleName
                val errorMessage = getErrorMessage(e)

                val p = "connect to"
                val q = "from"
                // the server address lies between "connect to" and "from" in the message
                val serverIp = if (errorMessage.isNotEmpty()) {
                    try {
                        val startIndex = errorMessage.indexOf(p)
                        val endIndex = errorMessage.indexOf(q)
                        // Example: for "connect to H from X", startIndex is 0 and endIndex is 13,
                        // so the result is " H " with its spaces. If the first "from" comes before
                        // "connect to", the result is "null".
                        if (startIndex <= endIndex && endIndex < errorMessage.length && startIndex != -1 && endIndex != -1) {
                            errorMessage.substring(
                                startIndex + p.length,
                                endIndex
                            )
                        } else {
                            "null"
                        }
                    } catch (t: Exception) {
                        // A failure while extracting falls back to the exception's own message.
                        Logger.buildTag(impl).exception(t)
                        t.message ?: "null"
                    }
                } else {
                    "null"
                }

                clogger.log(
                    if (isNetworkAvailable()) 4 else 6,
                    simpleName,
                    "errorMessage" to errorMessage,
                    "serverIp" to serverIp
                )
            }

            else -> {}
        }

        // Errors are forwarded too, so downstream still sees the failure after it is reported.
        collector.emit(ia)
    }
}
