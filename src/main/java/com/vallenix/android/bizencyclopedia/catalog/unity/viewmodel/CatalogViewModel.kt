package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import com.vallenix.android.zebraenglish.audioplayer.util.IAudioPlayerUtils
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.lifecycleAwareDelay
import com.zebra.service.media.ZebraMediaServiceApi
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ViewCallback
import unnamed.awaitFlowResult
import unnamed.resumeIfActive

class CatalogViewModel {
    private val audioPlayer: IAudioPlayerUtils by lazy {
        ZebraMediaServiceApi.audioPlayerUtils
    }

    // Suspends until Unity reports that the previous models have been cleaned up.
    private suspend fun cleanLastModels() = coroutineScope {
        suspendCancellableCoroutine<Unit> { cont ->
            this@CatalogViewModel.awaitFlowResult(
                UnityCatalogApi.cleanModelFinished.onEach {
                    logger.i("cleanModelFinished")
                    cont.resumeIfActive(Unit)
                },
                cont
            )
        }
    }

    private fun onModelLoaded(continuation: CancellableContinuation<Unit>) {
        logger.i("modelSuccess")
        // A null resource list is logged as size 0.
        UnityMemoryMonitor.logAfterModelLoaded(unityResources?.size ?: 0)
        // Phase is cleared before resuming, so code that continues after the wait sees no phase
        // still set.
        phase = null
        continuation.resumeIfActive(Unit)
    }

    private suspend fun awaitUnityInit(owner: LifecycleOwner, timeout: Long, initJob: Deferred<Unit>) {
        lifecycleAwareDelay(owner, timeout)
        // The timeout only cancels init that is still running; a job that already finished, failed
        // or was cancelled is left as is and nothing is logged.
        if (!initJob.isCompleted) {
            initJob.cancel()
            logger.i("timeout after: $timeout")
        }
    }

    private suspend fun logAfterExitUnity() {
        // Waits one second after exit before taking the first memory sample.
        delay(1000)
        val memory1 = UnityMemoryMonitor.collectMemoryPairs()
        SlsClog.logToConan("pedia/unity/afterExitModels", *memory1)
        val memory2 = UnityMemoryMonitor.collectMemoryPairs()
        SlsClog.logToConan("pedia/unity/afterExitScene", *memory2)
    }

    class LogTag : ViewCallback {
        override fun getTag(): String {
            return "CatalogViewModel"
        }
    }
}
