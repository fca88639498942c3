/*
 * Runs the AR book start-up sequence as one suspending call and reports whether it finished. The
 * call fetches the resources, downloads them, waits for Unity to be ready, clears old models,
 * initialises the scene, then sends the model list. Each wait uses suspendCancellableCoroutine,
 * and its continuation goes to a view model callback launched in viewModelScope. Because of this,
 * the steps run strictly in order. A missing fetch result, empty resources or a failed download
 * returns false before Unity is touched.
 */
package com.vallenix.android.pedia.arbook.viewmodel

import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.pedia.arbook.api.PediaArBookApi
import com.vallenix.android.pedia.arbook.data.PediaArBookData
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.unity3d.player.UnityPlayer
import com.vallenix.android.network.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Logger
import unnamed.ZResponse
import kotlin.coroutines.resume

class InitJobRunner(
    private val model: PediaARBookViewModel,
    private val fulfillResourceId: Long
) {
    /**
     * Returns false at the first failed data step and returns true only after Unity acknowledges
     * both the scene and the models.
     */
    suspend operator fun invoke(deferred: CoroutineScope): Boolean {
        model.bizLogger.info("fetchArBookData: fulfillResourceId=$fulfillResourceId")
        // Suspends until the continuation handed to the success collector and to onFetchError is
        // resumed; a null result counts as failure.
        val arBookData = suspendCancellableCoroutine<PediaArBookData?> { continuation ->
            val resourcesFlow = PediaArBookApi.INSTANCE.service.getArResources(fulfillResourceId.toString())
            // This flow is cold, so the request and the collector only run once launchIn below
            // starts collecting it.
            val successFlow = flow<ZResponse<out Result<PediaArBookData>>> {
                FetchArBookDataSuccessFlow(
                    resourcesFlow,
                    model,
                    continuation
                ).collectInto(this)
            }
            with(model) { successFlow.onFetchError(continuation) }.launchIn(model.viewModelScope)
        } ?: run {
            model.bizLogger.debug("fetchArBookData failed or empty")
            return false
        }
        // A null or empty resource list is treated the same as a failed fetch, so later steps can
        // assume at least one resource.
        model.arResources = arBookData.arResources?.takeIf { it.isNotEmpty() } ?: run {
            model.bizLogger.debug("fetchArBookData failed or empty")
            return false
        }
        if (!PediaARBookViewModel.downloadResources(model, arBookData)) {
            model.bizLogger.debug("downloadResources failed")
            return false
        }
        // Only suspends when Unity is not yet ready; every value emitted by unitySuccess goes to
        // onUnitySuccess together with this continuation.
        if (!UnityCatalogApi.unitySuccess.value) {
            model.bizLogger.info("waitLoadUnitySuccess")
            suspendCancellableCoroutine<Unit> { continuation ->
                UnityCatalogApi.unitySuccess.onEach {
                    model.onUnitySuccess(it, continuation)
                }.launchIn(model.viewModelScope)
            }
        } else {
            model.bizLogger.info("waitLoadUnitySuccess, already success")
        }
        // Runs after Unity is ready and before InitScene, so models from an earlier run are
        // cleared before the new scene loads.
        PediaARBookViewModel.cleanLastModels(model)

        val encyclopediaCardUnityConfig = arBookData.encyclopediaCardUnityConfig
        model.bizLogger.info("loadUnityScene")
        val zipDirForZip = getZipDirForZip(encyclopediaCardUnityConfig)
        val jsonObject = JSONObject().apply {
            put("key", "encyclopediaAR")
            // If the unzip directory cannot be resolved, the path becomes empty instead of
            // stopping the run.
            put("path", zipDirForZip?.absolutePath ?: "")
            // These entries are put after key and path, so a common param with either name
            // replaces that value, because JSONObject.put overwrites.
            UnityCatalogApi.commonParamsForInitScene.forEach { (key, value) ->
                put(key, value)
            }
        }
        val param = jsonObject.toString()
        val method = "InitScene"
        Logger.tag("UnityMessenger").info("sendMessage: method=$method, param=$param")
        UnityPlayer.UnitySendMessage("NativeMessageNode", method, param)
        // Because of take(1), only the first sceneSuccess emission resumes this wait.
        suspendCancellableCoroutine<Unit> { continuation ->
            UnityCatalogApi.sceneSuccess.take(1).onEach {
                model.onSceneSuccess(continuation)
            }.launchIn(model.viewModelScope)
        }

        val arResources = model.arResources
        model.bizLogger.info("loadModelAR: size=${arResources.size}")
        val jsonArray = JSONArray()
        // Adds one JSON entry per resource; an id or file that cannot be resolved becomes an empty
        // string, so Unity still gets an entry for every resource.
        for (arResource in arResources) {
            val file1 = getNormalResourceFile(arResource.arModelFileUrl)
            val file2 = getNormalResourceFile(arResource.arScanTemplateUrl)
            val file3 = getNormalResourceFile(arResource.arAudioUrl)
            jsonArray.put(JSONObject().apply {
                put("nameId", arResource.arResourceId ?: "")
                put("pathModel", file1?.absolutePath ?: "")
                put("pathImg", file2?.absolutePath ?: "")
                put("pathMusic", file3?.absolutePath ?: "")
                put("height", arResource.height)
            })
        }
        val modelParam = jsonArray.toString()

        // Hand the AR model list to Unity through the native callback channel
        val key = "loadModelAR"
        Logger.tag("UnityMessenger").info("callbackToUnity: key=$key, param=$modelParam")
        val callbackObject = JSONObject()
        callbackObject.put("key", key)
        if (modelParam != null) {
            callbackObject.put("param", modelParam)
        }
        UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeCallUnity", callbackObject.toString())
        // Unlike sceneSuccess, this flow has no take(1), so every emission invokes
        // LoadModelArSuccess; its isActive check stops a later emission from resuming the
        // continuation a second time.
        suspendCancellableCoroutine<Unit> { continuation ->
            UnityCatalogApi.modelARSuccess
                .onEach(LoadModelArSuccess(model, continuation)::invoke)
                .launchIn(model.viewModelScope)
        }
        (model.loadProgress as MutableStateFlow<Float>).value = 100f
        return true
    }
}
