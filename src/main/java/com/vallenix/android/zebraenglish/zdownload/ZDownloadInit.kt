/*
 * Connects the shared download configuration to app logging. initZDownload installs
 * ZDownloadLogger as the config's logger, then launches GlobalScope collectors on the waiting,
 * started, succeeded and failed task flows, sending one SlsClog entry per event with the request
 * URL. The logger sends debug and verbose output only to logTree. Info, warn and error also go to
 * SlsClog with the message, throwable class name and throwable message, with each null sent as an
 * empty string. Calling initZDownload twice launches duplicate collectors, so each event is logged
 * twice.
 */
package com.vallenix.android.zebraenglish.zdownload

import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.downloader.state.DownloadState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BizTagProvider
import unnamed.ILogger
import unnamed.SharedConfigHolder
import unnamed.TagProvider

/**
 * The logger is set before the collectors start, so messages the downloader logs from then on
 * reach ZDownloadLogger.
 */
fun initZDownload() {
    val holder = SharedConfigHolder
    holder.config.logger = ZDownloadLogger()

    //等待中
    holder.taskEvents.waitingFlow.onEach {
        SlsClog.logToConan("ZDownload/onTaskWaiting",
            "requestUrl" to it.request.url
        )
    }.launchIn(GlobalScope)

    //下载中
    holder.taskEvents.startedFlow.onEach {
        SlsClog.logToConan("ZDownload/onTaskStarted",
            "requestUrl" to it.request.url
        )
    }.launchIn(GlobalScope)

    //下载成功
    holder.taskEvents.succeedFlow.onEach {
        // reason holds the source URL only while the task's current state is a DownloadingState;
        // for any other state it is empty.
        SlsClog.logToConan("ZDownload/onTaskSucceed",
            "requestUrl" to it.request.url,
            "reason" to (it.currentState() as? DownloadState.DownloadingState)?.source?.url.orEmpty()
        )
    }.launchIn(GlobalScope)

    //下载失败
    holder.taskEvents.failedFlow.onEach {
        // The state is read when the event is collected. If it is no longer a FailedState,
        // errorTag and reason are sent as empty strings.
        val error = (it.currentState() as? DownloadState.FailedState)?.error
        SlsClog.logToConan("ZDownload/onTaskFailed",
            "requestUrl" to it.request.url,
            "errorTag" to (error?.javaClass?.name.orEmpty()),
            "reason" to (error?.message.orEmpty())
        )
    }.launchIn(GlobalScope)
}

private class ZDownloadLogger : ILogger, BizTagProvider {
    /**
     * Each read creates a new ZDownloadTag, and every instance returns "ZDownload".
     */
    override val bizTag: TagProvider
        get() = ZDownloadTag()

    override fun debug(throwable: Throwable?, message: String?) {
        logTree.d(throwable, message)
    }

    override fun error(throwable: Throwable?, message: String?) {
        logTree.e(throwable, message)
        SlsClog.logToConan("ZDownload/error",
            "message" to message.orEmpty(),
            "errorTag" to throwable?.javaClass?.name.orEmpty(),
            "reason" to throwable?.message.orEmpty()
        )
    }

    override fun info(throwable: Throwable?, message: String?) {
        logTree.i(throwable, message)
        SlsClog.logToConan("ZDownload/info",
            "message" to message.orEmpty(),
            "errorTag" to throwable?.javaClass?.name.orEmpty(),
            "reason" to throwable?.message.orEmpty()
        )
    }

    override fun verbose(throwable: Throwable?, message: String?) {
        logTree.v(throwable, message)
    }

    override fun warn(throwable: Throwable?, message: String?) {
        logTree.w(throwable, message)
        SlsClog.logToConan("ZDownload/warning",
            "message" to message.orEmpty(),
            "errorTag" to throwable?.javaClass?.name.orEmpty(),
            "reason" to throwable?.message.orEmpty()
        )
    }

    private class ZDownloadTag : TagProvider {
        override fun getTag(): String = "ZDownload"
    }
}
