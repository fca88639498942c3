/*
 * Drives an AR book page that runs inside an embedded Unity player: init starts helper runners in
 * a child coroutine, watches them, and publishes one Boolean outcome on initResultFlow. Resource
 * downloads go through one of two downloaders, chosen by DownloaderServiceApi.zDownloadOn, and
 * report progress into loadProgress, which the download steps cap at 95. The same flag decides
 * what exitUnity cancels. Unity is driven by UnitySendMessage calls to NativeMessageNode, and
 * replies are awaited on UnityCatalogApi flows. Network responses are turned into suspend results
 * by collectors that resume a continuation while still forwarding every response downstream.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.unity3d.player.UnityPlayer
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.network.data.Result
import com.vallenix.android.pedia.arbook.data.PediaArBookData
import com.vallenix.android.pedia.arbook.data.PediaArResource
import com.vallenix.android.pedia.unity.UnityPreloadManager
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.CoroutineHelper
import unnamed.DownloadResult3
import unnamed.Logger
import unnamed.ZResponse
import unnamed.resumeSafely

class PediaARBookViewModel : ViewModel(), IViewModel, BizTagProvider {

    companion object {
        /**
         * Unity message target: exitUnity sends ExitScene here with encyclopediaAR as the scene
         * argument.
         */
        const val UNITY_GAME_OBJECT = "NativeMessageNode"
        const val UNITY_METHOD_EXIT_SCENE = "ExitScene"
        const val UNITY_MSG_PARAM_ENCYCLOPEDIA_AR = "encyclopediaAR"

        /**
         * 资料下载进度的上限。
         */
        const val MAX_PROGRESS = 95f

        /**
         * Returns at once unless a Unity scene was preloaded; otherwise sends CleanModel and then
         * ExitScene to Unity, and waits for Unity to confirm.
         */
        internal suspend fun cleanLastModels(model: PediaARBookViewModel) {
            if (!UnityPreloadManager.preloaded) return
            model.bizTagLogger().info("cleanLastModels")
            Logger.tag("UnityMessenger").info("sendMessage: method=CleanModel, param=")
            UnityPlayer.UnitySendMessage("NativeMessageNode", "CleanModel", "")
            // Special devices exit the HD variant of the encyclopedia scene; all others exit the
            // standard one.
            val expectUnityScene = if (ProductConfigManager.isSpecialDevice()) {
                "encyclopediaHD"
            } else {
                "encyclopedia"
            }
            Logger.tag("UnityMessenger").info("sendMessage: method=ExitScene, param=$expectUnityScene")
            UnityPlayer.UnitySendMessage("NativeMessageNode", "ExitScene", expectUnityScene)
            // Waits at most 2000 ms for cleanModelFinished, so a Unity that never answers cannot
            // block the caller.
            withTimeoutOrNull(2000) {
                suspendCancellableCoroutine<Unit> { cont ->
                    UnityCatalogApi.cleanModelFinished.onEach {
                        model.bizTagLogger().info("cleanModelFinished")
                        cont.resumeSafely(Unit)
                    }.launchIn(model.viewModelScope)
                }
            }
            // Cleared whether Unity answered or the 2000 ms ran out, so a later call skips the
            // messages.
            UnityPreloadManager.preloaded = false
        }

        /**
         * Returns true when nothing needs fetching or every download succeeds. Returns false when
         * a downloader reports failure.
         */
        internal suspend fun downloadResources(model: PediaARBookViewModel, arResourceData: PediaArBookData): Boolean {
            model.bizTagLogger().info("downloadResources: resources=${arResourceData.arResources?.size}")
            val resources = arResourceData.arResources
            val urls = mutableListOf<String>()
            // URL order is the card config first, then model, scan template and audio for each
            // resource; null entries are skipped.
            arResourceData.encyclopediaCardUnityConfig?.let { urls.add(it) }
            resources?.let {
                for (resource in it) {
                    resource.arModelFileUrl?.let { f -> urls.add(f) }
                    resource.arScanTemplateUrl?.let { f -> urls.add(f) }
                    resource.arAudioUrl?.let { f -> urls.add(f) }
                }
            }
            // With no URLs, it returns true without touching loadProgress, which keeps its earlier
            // value.
            if (urls.isEmpty()) {
                model.bizTagLogger().info("downloadResources: no urls to download")
                return true
            }
            val unDownloaded = mutableListOf<String>()
            urls.forEach {
                // A URL counts as missing when getNormalResourceFile gives null or a file that
                // does not exist.
                if (getNormalResourceFile(it)?.exists() != true) {
                    unDownloaded.add(it)
                }
            }
            // Everything is already on disk, so progress jumps straight to the 95 cap.
            if (unDownloaded.isEmpty()) {
                model.bizTagLogger().info("downloadResources: all resources already exist")
                (model.loadProgress as MutableStateFlow<Float>).value = 95f
                return true
            }
            model.bizTagLogger().info("downloadResources: need download ${unDownloaded.size} files")
            // This branch runs on the private IO scope, which exitUnity cancels while zDownloadOn
            // is set.
            return if (DownloaderServiceApi.zDownloadOn) {
                val result = ZDownloadWrapper.zebraDownloadMulti(model.scope, unDownloaded)
                result.await()
                val success = result.isSucceed
                if (success) {
                    model.bizTagLogger().info("downloadResources success")
                    (model.loadProgress as MutableStateFlow<Float>).value = 95f
                } else {
                    // The logged error is null when the final state is not an ErrorResult.
                    model.bizTagLogger().error((result.currentState as? DownloadResult3.ErrorResult)?.error, "downloadResources failed")
                }
                success
            } else {
                // Fallback downloader path: the suspension ends only through the success or error
                // callback.
                suspendCancellableCoroutine { con ->
                    val request = ZBEasyRequestBuilder().apply {
                        setResourceUrls(unDownloaded)
                        setUiOnSuccessCallback {
                            (model.loadProgress as MutableStateFlow<Float>).value = 95f
                            // The isActive check lets only the first of success or error resume; a
                            // later callback is ignored.
                            if (con.isActive) con.resume(true)
                        }
                        // Progress is scaled by 0.95; for example, a reported 80 becomes 76.
                        onProgress = { progress ->
                            (model.loadProgress as MutableStateFlow<Float>).value = progress * 0.95f
                        }
                        onError = {
                            if (con.isActive) con.resume(false)
                        }
                    }.build()
                    // The request goes to the shared downloader, which exitUnity cancels while it
                    // is running.
                    model.downloader.submit(request)
                }
            }
        }
    }

    val bizLogger by lazy { Logger.tag("PediaARBookViewModel") }
    override val bizTag: BizTag2 = ViewModelBizTag()
    /**
     * A MutableSharedFlow created without arguments has no replay, so a collector that subscribes
     * after the result is sent does not receive it.
     */
    val initResultFlow: SharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Holds the clip now playing so that stopAudio knows what to stop; it is null when nothing
     * plays.
     */
    private var currentAudioUrl: String? = null
    /**
     * Kept so that exitUnity can cancel a pending init.
     */
    private var initJob: Job? = null

    /**
     * IO scope for the zDownload path; exitUnity cancels it, and it is never recreated.
     */
    private val scope = CoroutineHelper.createIoScope(SupervisorJob())

    var arResources = emptyList<PediaArResource>()

    private val audioPlayer by lazy {
        ZebraMediaServiceApi.getAudioPlayerUtils()
    }

    fun init(lifecycleOwner: LifecycleOwner, fulfillResourceId: Long) {
        // Watchdog budget in milliseconds, passed to InitTimeoutWatcher.
        val timeout = 30000L
        initJob = viewModelScope.launch {
            // Init fetches the book, downloads its resources and loads the scene and models; a
            // load failure or the timeout cancels this, and await then throws.
            val initLoadSuccess = async {
                InitJobRunner(this@PediaARBookViewModel, fulfillResourceId)(this)
            }
            UnityCatalogApi.loadFail.onEach {
                InitJobTimeoutCheck(initLoadSuccess, this@PediaARBookViewModel)(it)
            }.launchIn(viewModelScope)
            // Watchdog: after 30000 ms (counted while the page is started) an unfinished init is
            // cancelled and init reports false. After an earlier finish, it only waits out the delay.
            async {
                InitTimeoutWatcher(lifecycleOwner, timeout, initLoadSuccess, this@PediaARBookViewModel)(this)
            }
            // Every throwable from await, including the cancellation from a load failure or from
            // the watchdog, becomes false.
            val result = try {
                initLoadSuccess.await()
            } catch (e: Throwable) {
                false
            }
            bizTagLogger().info("loadARBookSuccess: $result")
            emit(initResultFlow, result)
        }
    }

    /**
     * The directory lambda reads resourceDir, a property initialised further down in the class, so
     * the lambda must not run during construction.
     */
    private val downloader = PreDownloadServiceApi.getZBDownloaderWrapper { resourceDir() }

    // Log tag: "<bizTag>-<containerTag>-<funcTag>", without a function tag
    fun bizTagLogger() = Logger.tag("${bizTag.tag}-${ContainerTag.NativeContainer.tag}-null")

    //region Audio
    /**
     * Plays the audio the game asks for; the one playing before stops first.
     */
    fun playAudioByPath(path: String?) {
        stopAudio()
        // A null path still stops the current clip and then plays nothing.
        val audioUrl = path ?: return
        bizTagLogger().info("playAudio: $audioUrl")
        currentAudioUrl = audioUrl
        audioPlayer.play(audioUrl)
    }

    fun stopAudio() {
        // Does nothing when no clip is recorded; after stopping, the URL is cleared, so a second
        // call is a no-op.
        val audioUrl = currentAudioUrl ?: return
        bizTagLogger().info("stopAudio: $audioUrl")
        audioPlayer.stop(audioUrl)
        currentAudioUrl = null
    }
    //endregion

    private val resourceDir = {
        val dir = ResourceFileHelper.getResourceDir()
        File(dir, "resources").apply {
            // Each call creates the "resources" folder if needed before returning it.
            with(StorageUtil) { ensureDirectory() }
        }
    }

    /**
     * 等待Unity清理完上次残留的模型。
     */
    suspend fun cleanLastModels() {
        // Unlike the companion version, it sends no message and has no timeout: it suspends until
        // Unity emits cleanModelFinished or the caller is cancelled.
        coroutineScope {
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
        // Work is stopped first (init, audio, downloads) and only then is Unity told to leave the
        // scene.
        initJob?.cancel()
        stopAudio()
        if (DownloaderServiceApi.zDownloadOn) {
            scope.cancel()
        } else {
            if (downloader.isRunning) {
                downloader.cancel()
                bizTagLogger().info("stop download")
            }
        }
        // The exit message is sent after a 100 ms delay on viewModelScope; if that scope is
        // cleared first, the message is not sent.
        viewModelScope.launch {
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

    /**
     * Sets progress to MAX_PROGRESS and resumes the waiting caller with true.
     */
    private fun onDownloadResourcesSuccess(continuation: CancellableContinuation<Boolean>) {
        bizLogger.info("downloadResources success")
        (loadProgress as MutableStateFlow<Float>).value = MAX_PROGRESS
        continuation.resumeSafely(true)
    }

    private fun onDownloadResourcesProgress(progress: Float) {
        // Progress is scaled by MAX_PROGRESS; for example, 0.5 becomes 47.5.
        val value = progress * MAX_PROGRESS
        (loadProgress as MutableStateFlow<Float>).value = value
        bizLogger.debug("downloadResources progress: $value")
    }

    /**
     * Logs the error, which may be null, and resumes the waiting caller with false.
     */
    private fun onDownloadResourcesFailure(error: Throwable?, continuation: CancellableContinuation<Boolean>) {
        bizLogger.error(error, "downloadResources failed")
        continuation.resumeSafely(false)
    }

    /**
     * 错误日志检查
     */
    internal fun Flow<ZResponse<out Result<PediaArBookData>>>.onFetchError(
        continuation: CancellableContinuation<PediaArBookData?>
    ) = flow<ZResponse<out Result<PediaArBookData>>> {
        // Wraps the upstream flow so that each response passes through ErrorLoggingCollector
        // before reaching the downstream collector.
        collect(ErrorLoggingCollector(this, continuation))
    }

    /**
     * An inner class, so it can log through the view model's bizLogger.
     */
    private inner class ErrorLoggingCollector(
        val collector: FlowCollector<ZResponse<out Result<PediaArBookData>>>,
        val continuation: CancellableContinuation<PediaArBookData?>
    ) : FlowCollector<ZResponse<out Result<PediaArBookData>>> {
        override suspend fun emit(value: ZResponse<out Result<PediaArBookData>>) {
            emitAndLogError(value)
        }

        private suspend fun emitAndLogError(response: ZResponse<out Result<PediaArBookData>>) {
            // An error response resumes the fetch with null, which callers read as "no data".
            if (response is ZResponse.ErrorBase) {
                bizLogger.error(response.getCause(), "fetchArBookData failed")
                continuation.resumeSafely(null)
            }
            // Every response, error or not, is still passed downstream unchanged.
            collector.emit(response)
        }
    }
}

/**
 * The success half of the fetch bridge: a Success whose body carries data resumes the continuation
 * with that data, and every response is forwarded.
 */
class FetchArBookDataSuccessCollector(
    val collector: FlowCollector<ZResponse<out Result<PediaArBookData>>>,
    val model: PediaARBookViewModel,
    val continuation: CancellableContinuation<PediaArBookData?>
): FlowCollector<ZResponse<out Result<PediaArBookData>>> {
    override suspend fun emit(value: ZResponse<out Result<PediaArBookData>>) {
        emitSuccessResult(value)
    }

    private suspend fun emitSuccessResult(response: ZResponse<out Result<PediaArBookData>>) {
        if (response is ZResponse.Success) {
            // A Success with null data resumes nothing here, so the continuation stays pending
            // unless something else resumes it.
            response.body.data?.let {
                model.bizLogger.info("fetchArBookData success: resources=${it.arResources?.size}, unityConfig=${it.encyclopediaCardUnityConfig}")
                continuation.resumeSafely(it)
            }
        }
        collector.emit(response)
    }
}
