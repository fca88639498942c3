/*
 * Runs the catalog's Unity startup as a chain of suspended waits: the device check, the
 * Unity-ready flag, the container download, scene load and model download, then model images,
 * thumbnails and entry audios. Each wait collects a flow in model.viewModelScope inside
 * suspendCancellableCoroutine, and that collection resumes the caller. model.phase names the
 * current wait and is reset to null when Unity or the scene becomes ready. Any early exit from the
 * init block sets downgradeReason and leaves initUnitySuccess false, yet the image, thumbnail and
 * audio waits after the block still run.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.catalog.unity.CatalogDowngradeReason
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.zebra.android.common.util.ProductConfigManager
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.json.JSONObject

/**
 * Results come back through the two Ref holders: initUnitySuccess becomes true only after models
 * are loaded, and downgradeReason is set only on an early exit.
 */
internal suspend fun loadUnityInitJob(
    model: CatalogViewModel,
    initUnitySuccess: Ref.BooleanRef,
    downgradeReason: Ref.ObjectRef<CatalogDowngradeReason>,
) {
    // Unity setup steps; leaving early skips the remaining ones
    run init@ {
        if (model.isLow) {
            model.logger.i("isOldDevice, use2dImage")
            downgradeReason.element = CatalogDowngradeReason.UNSUPPORTED_DEVICE
            return@init
        }

        // When the flag is already true, no collector is started and setup continues at once.
        if (!UnityCatalogApi.unitySuccess.value) {
            model.logger.i("waitLoadUnitySuccess")
            // The collector stops after the first true value, so later true values do not
            // call resume again.
            suspendCancellableCoroutine<Unit> { cont ->
                model.phase = CatalogViewModel.Phase.LOAD_UNITY
                UnityCatalogApi.unitySuccess.filter { it }.take(1).onEach {
                    if (it) {
                        model.logger.i("unitySuccess")
                        model.phase = null
                        cont.resume(Unit)
                    }
                }.launchIn(model.viewModelScope)
            }
        } else {
            model.logger.i("waitLoadUnitySuccess, already success")
        }
        model.cleanLastModels()

        model.logger.i("waitUnityContainer")
        model.phase = CatalogViewModel.Phase.DOWNLOAD_CONTAINER
        // The collector receives cont and decides the Boolean; false sends the catalog to the
        // downgrade branch below.
        val downloadUnityContainer = suspendCancellableCoroutine<Boolean> { cont ->
            model.downloader.containerFlow().onEach(unityContainerCollector(model, cont)).launchIn(model.viewModelScope)
        }
        if (!downloadUnityContainer) {
            downgradeReason.element = CatalogDowngradeReason.UNITY_CONTAINER_DOWNLOAD_FAILED
            return@init
        }

        model.logger.i("loadUnityScene")
        SlsClog.logToConan("pedia/unity/beforeLoadScene", *UnityMemoryMonitor.collectMemoryPairs())
        val groupDir = getZipDirForZip(model.groupKey)
        val initSceneParams = JSONObject().apply {
            // The scene key depends on isSpecialDevice, and a missing zip dir is sent as an empty
            // path.
            put("key", if (ProductConfigManager.isSpecialDevice()) "encyclopediaHD" else "encyclopedia")
            put("path", groupDir?.absolutePath ?: "")

            // These are put after key and path, so a common param with the same name replaces that
            // value in the JSONObject.
            UnityCatalogApi.getCommonParamsForInitScene().forEach { (t, u) -> put(t, u) }
        }.toString()
        "InitScene".sendMessageToUnity(initSceneParams)
        suspendCancellableCoroutine<Unit> { cont ->
            model.phase = CatalogViewModel.Phase.LOAD_SCENE
            // There is no filter here, so whatever value this flow emits first counts as the scene
            // being ready.
            UnityCatalogApi.sceneSuccess.take(1).onEach {
                model.logger.i("sceneSuccess")
                model.phase = null
                cont.resume(Unit)
            }.launchIn(model.viewModelScope)
        }

        model.logger.i("waitModels")
        model.phase = CatalogViewModel.Phase.DOWNLOAD_MODELS
        val downloadModels = suspendCancellableCoroutine<Boolean> { cont ->
            model.downloader.modelsFlow().onEach(modelsCollector(model, cont)).launchIn(model.viewModelScope)
        }
        if (!downloadModels) {
            downgradeReason.element = CatalogDowngradeReason.MODEL_DOWNLOAD_FAILED
            return@init
        }
        model.loadModels()
        initUnitySuccess.element = true
    }

    model.logger.i("waitModelImages")
    // Reached on every path, including after a downgrade, so images and thumbnails are still
    // awaited.
    suspendCancellableCoroutine<Unit> { cont ->
        model.downloader.modelImagesFlow().take(1).onEach(modelImagesCollector(model, cont)).launchIn(model.viewModelScope)
    }

    model.logger.i("waitThumbnails")
    suspendCancellableCoroutine<Unit> { cont ->
        model.downloader.thumbnailsFlow().take(1).onEach(thumbnailsCollector(model, cont)).launchIn(model.viewModelScope)
    }

    // An existing pendingModels is awaited instead of starting a second download. Otherwise, when
    // audios exist, a new Deferred is stored in pendingModels so a later call can reuse it. With
    // no pending job and no audios, nothing is awaited.
    model.pendingModels?.let { async ->
        model.logger.i("checkDownloadEncyAudios downloading")
        async.await()
    } ?: if (model.encyEntryAudios2.isNotEmpty()) {
        // Both onSuccess and onFailed resume and clear pendingModels, so a failed audio download
        // does not fail startup. Null audioUrl entries are dropped from the list.
        model.viewModelScope.async {
            suspendCancellableCoroutine<Unit> { cont ->
                DownloadTask(
                    model.encyEntryAudios2.mapNotNull { it?.audioUrl },
                    resourceCacheStorage(),
                    onSuccess = {
                        model.logger.i("download success")
                        cont.resume(Unit)
                        model.pendingModels = null
                    },
                    onFailed = {
                        model.logger.i("download failed ${it.message}")
                        cont.resume(Unit)
                        model.pendingModels = null
                    }
                ).start()
            }
        }.also { model.pendingModels = it }.await()
    } else null
}
