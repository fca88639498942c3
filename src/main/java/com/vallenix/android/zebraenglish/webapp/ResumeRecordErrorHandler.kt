/*
 * Logs a resumeRecord failure, then passes the same throwable, possibly null, to
 * onRecordInterrupted.
 */
package com.vallenix.android.zebraenglish.webapp

class ResumeRecordErrorHandler(private val api: WebAppApi) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        api.logError("resumeRecord encounter error", t)

        api.webApiHandler.onRecordInterrupted(t)
    }
}
