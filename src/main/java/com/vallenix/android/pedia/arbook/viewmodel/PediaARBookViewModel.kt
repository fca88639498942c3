package com.vallenix.android.pedia.arbook.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.network.data.Result
import com.vallenix.android.pedia.arbook.data.PediaArBookData
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.unity3d.player.UnityPlayer
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger
import unnamed.ZResponse
import unnamed.ensureDirectory
import unnamed.resumeSafely

class PediaARBookViewModel : ViewModel() {

    companion object {
        const val UNITY_GAME_OBJECT = "NativeMessageNode"
        const val UNITY_METHOD_EXIT_SCENE = "ExitScene"
        const val UNITY_MSG_PARAM_ENCYCLOPEDIA_AR = "encyclopediaAR"

        /**
         * 资料下载进度的上限。
         */
        const val MAX_PROGRESS = 95f
    }

    val bizLogger by lazy { Logger.tag("PediaARBookViewModel") }

    private val downloader = {
        val dir = ResourceFileHelper.Companion.getResourceDir()
        File(dir, "resources").apply {
            ensureDirectory(absolutePath)
        }
    }

    /**
     * 等待Unity清理完上次残留的模型。
     */
    suspend fun cleanLastModels() {
        coroutineScope {
            // Suspends until Unity reports the clean-up finished; the first event from
            // cleanModelFinished resumes the caller and later events go through resumeSafely
            // again.
            suspendCancellableCoroutine<Unit> { continuation ->
                UnityCatalogApi.cleanModelFinished
                    .onEach {
                        continuation.resumeSafely(Unit)
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    /**
     * 退出Unity
     */
    fun exitUnity() {
        viewModelScope.launch {
            // Waits 100 ms before telling Unity to leave the scene; the message is sent on
            // viewModelScope, so clearing the ViewModel within that delay drops it.
            delay(100)
            Logger.tag("UnityMessenger")
                .info("sendMessage: method=$UNITY_METHOD_EXIT_SCENE, param=$UNITY_MSG_PARAM_ENCYCLOPEDIA_AR")
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_METHOD_EXIT_SCENE, UNITY_MSG_PARAM_ENCYCLOPEDIA_AR)
        }
    }

    /**
     * 资料下载与加载的进度
     */
    val loadProgress: StateFlow<Float> = MutableStateFlow(0f)

    private fun onDownloadResourcesSuccess(continuation: CancellableContinuation<Boolean>) {
        bizLogger.info("downloadResources success")
        (loadProgress as MutableStateFlow<Float>).value = MAX_PROGRESS
        continuation.resumeSafely(true)
    }

    private fun onDownloadResourcesProgress(progress: Float) {
        // progress is expected as a fraction 0..1 and is scaled to 0..MAX_PROGRESS, e.g. 0.5 gives
        // 47.5.
        val value = progress * MAX_PROGRESS
        (loadProgress as MutableStateFlow<Float>).value = value
        bizLogger.debug("downloadResources progress: $value")
    }

    private fun onDownloadResourcesFailure(error: Throwable?, continuation: CancellableContinuation<Boolean>) {
        bizLogger.error(error, "downloadResources failed")
        // Failure resumes with false instead of throwing, so callers treat a failed download as a
        // plain result.
        continuation.resumeSafely(false)
    }

    /**
     * 错误日志检查
     */
    private fun Flow<ZResponse<out Result<PediaArBookData>>>.onFetchError(
        continuation: CancellableContinuation<PediaArBookData?>
    ) = flow<ZResponse<out Result<PediaArBookData>>> {
        collect(ErrorLoggingCollector(this, continuation))
    }

    /**
     * Passes every response downstream unchanged; an error response also resumes the waiting
     * caller with null.
     */
    private inner class ErrorLoggingCollector(
        val collector: FlowCollector<ZResponse<out Result<PediaArBookData>>>,
        val continuation: CancellableContinuation<PediaArBookData?>
    ) : FlowCollector<ZResponse<out Result<PediaArBookData>>> {
        override suspend fun emit(value: ZResponse<out Result<PediaArBookData>>) {
            emitAndLogError(value)
        }

        private suspend fun emitAndLogError(response: ZResponse<out Result<PediaArBookData>>) {
            if (response is ZResponse.ErrorBase) {
                bizLogger.error(response.getCause(), "fetchArBookData failed")
                continuation.resumeSafely(null)
            }
            collector.emit(response)
        }
    }

    /**
     * Resumes the caller with the data of the first success response whose body has non-null data;
     * a success with null data leaves the caller waiting.
     */
    private inner class SuccessResultCollector(
        val collector: FlowCollector<ZResponse<out Result<PediaArBookData>>>,
        val continuation: CancellableContinuation<PediaArBookData?>
    ): FlowCollector<ZResponse<out Result<PediaArBookData>>> {
        override suspend fun emit(value: ZResponse<out Result<PediaArBookData>>) {
            emitSuccessResult(value)
        }

        private suspend fun emitSuccessResult(response: ZResponse<out Result<PediaArBookData>>) {
            if (response is ZResponse.Success) {
                response.body.data?.let {
                    bizLogger.info("fetchArBookData success: resources=${it.arResources?.size}, unityConfig=${it.encyclopediaCardUnityConfig}")
                    continuation.resumeSafely(it)
                }
            }
            collector.emit(response)
        }
    }
}
