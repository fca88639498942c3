package com.vallenix.android.pedia.arbook.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.pedia.arbook.data.PediaArBookData
import com.vallenix.android.pedia.arbook.data.PediaArResource
import com.vallenix.android.pedia.unity.UnityPreloadManager
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.CoroutineHelper
import unnamed.Logger
import unnamed.resumeSafely
import kotlin.coroutines.resume

/**
 * Exposes read-only flows; the companion object writes them by casting back to their mutable
 * types.
 */
class PediaARBookViewModel : ViewModel(), IViewModel, BizTagProvider {
    override val bizTag: BizTag2 = ViewModelBizTag()
    val initResultFlow: SharedFlow<Boolean> = MutableSharedFlow()
    val loadProgress: StateFlow<Float> = MutableStateFlow(0f)
    private var currentAudioUrl: String? = null
    private var initJob: Job? = null

    private val scope = CoroutineHelper.createIoScope(SupervisorJob())

    var arResources = emptyList<PediaArResource>()

    private val audioPlayer by lazy {
        ZebraMediaServiceApi.getAudioPlayerUtils()
    }

    fun init(lifecycleOwner: LifecycleOwner, fulfillResourceId: Long) {
        val timeout = 30000L
        initJob = viewModelScope.launch {
            // Init succeeds only if the previous Unity models are cleaned; a load failure or the
            // timeout cancels this, and await then throws.
            val initLoadSuccess = async {
                cleanLastModels(this@PediaARBookViewModel)
                true
            }
            // Collected in viewModelScope, not in this job, so it keeps listening after init
            // finishes and lives until the view model is cleared.
            UnityCatalogApi.loadFail.onEach {
                initLoadSuccess.cancel()
            }.launchIn(viewModelScope)
            // Watchdog: after 30000 ms an unfinished clean-up is cancelled and init reports false.
            // After an earlier finish, it only waits out the delay.
            async {
                delay(timeout)
                if (initLoadSuccess.isActive) {
                    initLoadSuccess.cancel()
                }
            }
            val result = try {
                initLoadSuccess.await()
            } catch (e: Throwable) {
                false
            }
            getBizLogger().i("loadARBookSuccess: $result")
            emit(initResultFlow, result)
        }
    }

    fun exitUnity() {
        initJob?.cancel()
        stopAudio()
        // With zDownload on, downloads run in scope, so cancelling it stops them; scope cannot be
        // reused afterwards. Otherwise the wrapper downloader is stopped directly.
        if (DownloaderServiceApi.zDownloadOn) {
            scope.cancel()
        } else {
            if (downloader.isRunning) {
                downloader.cancel()
                getBizLogger().i("stop download")
            }
        }
        MainScope().launch {
        }
    }

    private val downloader = PreDownloadServiceApi.getZBDownloaderWrapper { }

    // Log tag: "<bizTag>-<containerTag>-<funcTag>", without a function tag
    fun getBizLogger() = Logger.tag("${bizTag.tag}-${ContainerTag.NativeContainer.tag}-null")

    //region Audio
    fun stopAudio() {
        // No-op when nothing is playing; the URL is cleared so a second call does nothing.
        val audioUrl = currentAudioUrl ?: return
        getBizLogger().i("stopAudio: $audioUrl")
        audioPlayer.stop(audioUrl)
        currentAudioUrl = null
    }
    //endregion

    companion object {
        private suspend fun cleanLastModels(model: PediaARBookViewModel) {
            // Nothing to clean unless Unity was preloaded; the flag is reset at the end so the
            // next call skips this.
            if (!UnityPreloadManager.preloaded) return
            model.getBizLogger().i("cleanLastModels")
            Logger.tag("UnityMessenger").i("sendMessage: method=CleanModel, param=")
            UnityPlayer.UnitySendMessage("NativeMessageNode", "CleanModel", "")
            val expectUnityScene = if (ProductConfigManager.isSpecialDevice()) {
                "encyclopediaHD"
            } else {
                "encyclopedia"
            }
            Logger.tag("UnityMessenger").i("sendMessage: method=ExitScene, param=$expectUnityScene")
            UnityPlayer.UnitySendMessage("NativeMessageNode", "ExitScene", expectUnityScene)
            // Waits at most 2000 ms for Unity to confirm; on timeout it carries on and still
            // clears the preloaded flag.
            withTimeoutOrNull(2000) {
                suspendCancellableCoroutine<Unit> { cont ->
                    UnityCatalogApi.cleanModelFinished.onEach {
                        model.getBizLogger().i("cleanModelFinished")
                        cont.resumeSafely(Unit)
                    }.launchIn(model.viewModelScope)
                }
            }
            UnityPreloadManager.preloaded = false
        }

        private suspend fun downloadResources(model: PediaARBookViewModel, arResourceData: PediaArBookData): Boolean {
            model.getBizLogger().i("downloadResources: resources=${arResourceData.arResources?.size}")
            val resources = arResourceData.arResources
            val urls = mutableListOf<String>()
            // The card config URL is downloaded together with every model, scan template and audio
            // URL of each resource.
            arResourceData.encyclopediaCardUnityConfig?.let { urls.add(it) }
            resources?.let {
                for (resource in it) {
                    resource.arModelFileUrl?.let { f -> urls.add(f) }
                    resource.arScanTemplateUrl?.let { f -> urls.add(f) }
                    resource.arAudioUrl?.let { f -> urls.add(f) }
                }
            }
            if (urls.isEmpty()) {
                model.getBizLogger().i("downloadResources: no urls to download")
                return true
            }
            val unDownloaded = mutableListOf<String>()
            urls.forEach {
                // A URL counts as downloaded only if its local file exists; a null file means it
                // is still needed.
                if (FlatResourcesHelper.getNormalResourceFile(it)?.exists() != true) {
                    unDownloaded.add(it)
                }
            }
            if (unDownloaded.isEmpty()) {
                model.getBizLogger().i("downloadResources: all resources already exist")
                (model.loadProgress as MutableStateFlow<Float>).value = 95f
                return true
            }
            model.getBizLogger().i("downloadResources: need download ${unDownloaded.size} files")
            return if (DownloaderServiceApi.zDownloadOn) {
                val result = ZDownloadWrapper.zebraDownloadMulti(model.scope, unDownloaded)
                result.await()
                val success = result.isSuccess
                if (success) {
                    model.getBizLogger().i("downloadResources success")
                    (model.loadProgress as MutableStateFlow<Float>).value = 95f
                } else {
                    model.getBizLogger().e(result.failure.throwable, "downloadResources failed")
                }
                success
            } else {
                // Resumes once on success or error; the isActive checks guard against a callback
                // after cancellation.
                suspendCancellableCoroutine { con ->
                    val request = ZBEasyRequestBuilder().apply {
                        setResourceUrls(unDownloaded)
                        uiOnSuccessCallback = {
                            (model.loadProgress as MutableStateFlow<Float>).value = 95f
                            if (con.isActive) con.resume(true)
                        }
                        onProgress = { progress ->
                            (model.loadProgress as MutableStateFlow<Float>).value = progress * 0.95f
                        }
                        onError = {
                            if (con.isActive) con.resume(false)
                        }
                    }.build()
                    model.downloader.submit(request)
                }
            }
        }
    }

}
