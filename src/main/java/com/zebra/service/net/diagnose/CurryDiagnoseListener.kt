/*
 * Listener that builds a network diagnosis log. Each update is forwarded to updateCallback and
 * appended to one shared buffer. When the result arrives, the listener stops the ping/trace task
 * and hands the buffer to finishCallback. It then uploads the text on an IO coroutine if
 * uploadToClog is set and the user is logged in.
 */
package com.zebra.service.net.diagnose

import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.NetDiagnoListener
import unnamed.NetDiagnoReport
import unnamed.PingTraceTask
import unnamed.TagBuilder

class CurryDiagnoseListener(
    private val updateCallback: ((log: String) -> Unit)?,
    private val finishCallback: ((log: StringBuilder) -> Unit)?,
    private val uploadToClog: Boolean,
    private vararg val clogExtras: Pair<String, String>
): NetDiagnoListener {
    /**
     * finishCallback receives this same StringBuilder, not a copy; the upload reads it later on
     * another thread, so edits made by finishCallback can end up in the uploaded text.
     */
    private val output: StringBuilder = StringBuilder()

    /**
     * Must be assigned by the caller for the task to be stopped on the result; if null, nothing is
     * stopped.
     */
    var service: PingTraceTask? = null

    val tag get() = NetDiagnoseServiceCurryImpl.TAG

    override fun onDiagnosisResult(report: NetDiagnoReport?) {
        this.service?.stop()
        finishCallback?.invoke(output)

        TagBuilder.tag(tag, ContainerTag.NativeContainer).log("OnNetDiagnoseFinished")

        if (uploadToClog && AccountServiceApi.userLogic.isLoggedIn()) {
            // The upload runs asynchronously, so the uploadDiagnoseFile log line below is written
            // before the upload has finished.
            GlobalScope.launch(Dispatchers.IO) {
                SlsClog.logToConan(
                    "curry/net/diagnose",
                    "from" to "诊断页面",
                    "diagnoseData" to output.toString(),
                    *clogExtras
                )
            }

            TagBuilder.tag(tag, ContainerTag.NativeContainer).log("uploadDiagnoseFile")
        }
    }

    override fun OnNetDiagnoUpdated(logInfo: String?) {
        // Null updates are dropped: they reach neither the callback nor the buffer.
        logInfo?.let {
            updateCallback?.invoke(it)
            output.append(it)
            TagBuilder.tag(tag, ContainerTag.NativeContainer).log("OnNetDiagnoseUpdated log = $it")
        }
    }
}
