/*
 * Extension operators on a DownloadState flow that run side actions for failed or downloading
 * states and stop the stream at the first finished state. Each one returns a new cold flow, and
 * the actions run in the collector's coroutine.
 */
package com.zebra.android.downloader.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

fun Flow<DownloadState>.onFailed(action: suspend (DownloadState.FailedState) -> Unit)
        : Flow<DownloadState> {
    return onEach {
        if (it is DownloadState.FailedState) action(it)
    }
}

fun Flow<DownloadState>.onSucceed(action: suspend (DownloadState.DownloadingState) -> Unit)
        : Flow<DownloadState> {
    return onEach {
        if (it is DownloadState.DownloadingState) action(it)
    }
}

// The finished state itself is not emitted downstream, but the optional action still receives it.
fun Flow<DownloadState>.takeUntilEnd(action: (suspend (DownloadState) -> Unit)?)
        : Flow<DownloadState> {
    // onEach sits before takeWhile so that the action runs before takeWhile drops that state; a
    // null action only truncates the flow.
    return (action?.let { onEach { state -> if (state.isFinished()) action(state) } } ?: this)
        .takeWhile { !it.isFinished() }
}
