/*
 * Loads the Unity models for a pedia question in stages, and suspends at each stage until it is
 * done: resource download, Unity startup, an optional scene load, then model loading. Before each
 * Unity wait, CurrentPhaseHolder.current is set to the stage being awaited. A watcher is then
 * launched in viewModelScope, and that watcher resumes the suspended coroutine. Scene and model
 * requests go to the "NativeMessageNode" object as JSON strings through UnitySendMessage. Only
 * when the last wait returns does _success become true.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.encyclopedia.data.EncyQuestionVO
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.CourseUnityStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Logger
import kotlin.coroutines.resume

/**
 * 调用 native 的 show model
 */
suspend fun PediaCourseUnityViewModel.`showUnityModelLoadingJob`(
    encyQuestionVO: EncyQuestionVO,  // 题目数据
    courseArgs: PediaCourseArgs?,  // 课程相关参数
    sessionId: String,  // 用于区别不同的 session
    language: Int
) {
    logger.log("showUnityModel loadingJob start")

    // 等待 unity 资源下载完成
    waitDownloadUnityResources()

    // 等 unity 加载完成
    if (!UnityCatalogApi.unitySuccess.value) {
        logger.log("showUnityModel waitLoadUnitySuccess start")
        // Suspends until WaitLoadUnitySuccessCollector resumes this continuation. No cancellation
        // handler is registered here, so the launchIn collection keeps running in viewModelScope.
        suspendCancellableCoroutine<Unit> { continuation ->

            // 开始加载
            CurrentPhaseHolder.current = Phase.LOAD_UNITY
            UnityCatalogApi.unitySuccess
                // 监听到成功以后才是加载完成，回调
                .onEach {
                    // Every emitted value is handed to a new collector object that holds the
                    // continuation; that object decides whether to resume.
                    WaitLoadUnitySuccessCollector(continuation, this@showUnityModelLoadingJob).invokeSuspend(it)
                }
                .launchIn(viewModelScope)
        }
    } else {
        logger.log("showUnityModel waitLoadUnitySuccess, already success")
    }

    // Called only once Unity is ready, and before any scene or model message is sent.
    cleanLastModels()

    // 配置了场景时，先加载场景
    var loadConfig = currentQuestion?.cardQuestionContent?.cardSet?.encyclopediaCardUnityConfig
    // The scene config is read from currentQuestion, not from the encyQuestionVO parameter. When
    // it is null, the whole scene step is skipped.
    loadConfig?.let { config ->
        logger.log("showUnityModel loadUnityScene start")
        SlsClog.logToConan("pedia/unity/beforeLoadScene", *UnityMemoryMonitor.collectMemoryPairs())

        // 切换场景
        val file = getZipDirForZip(config)
        // The key picks the HD variant on special devices. The path is empty when getZipDirForZip
        // returns null. Common params are put last, so any with the name key or path overwrite
        // those values.
        val value = JSONObject().apply {
            put(
                "key",
                if (ProductConfigManager.isSpecialDevice()) {
                    "encyclopediaCourseHD"
                } else {
                    "encyclopediaCourse"
                }
            )
            put(
                "path", file?.absolutePath ?: ""
            )
            // 初始化场景的时候，需要传一些公共参数
            for ((key, commonParam) in UnityCatalogApi.getCommonParamsForInitScene()) {
                put(key, commonParam)
            }
        }.toString()
        Logger.tag("UnityMessenger").i("sendMessage: method=${"InitScene"}, param=${value}")
        UnityPlayer.UnitySendMessage("NativeMessageNode", "InitScene", value)

        // 加载需要点时间，等待场景加载完成
        suspendCancellableCoroutine<Unit> { continuation ->
            CurrentPhaseHolder.current = Phase.LOAD_SCENE

            // The scene watcher runs in viewModelScope, not in this coroutine, so only the handler
            // below ties it to cancellation.
            val job = viewModelScope.launch { loadUnitySceneJob(continuation) }
            continuation.invokeOnCancellation(cancelSceneJobOnCompletion(job))
        }
    }

    val card = encyQuestionVO.cardQuestionContent?.card
    val cardSet = encyQuestionVO.cardQuestionContent?.cardSet
    val args = courseArgs

    // 加载模型
    logger.log("showUnityModel loadModels start")

    // 记录加载模型前的内存情况
    UnityMemoryMonitor.logBeforeLoadModels(card?.unityResources?.size ?: 0)

    // Null both when the URL maps to no file and when the file is not on disk yet. Putting null
    // removes the key, so Unity then gets no backgroundImagePath.
    val backgroundImagePath =
        getNormalResourceFile(cardSet?.backgroundImageUrl)?.let {
            if (it.exists()) {
                it.absolutePath
            } else {
                null
            }
        }
    val param = JSONObject()
        .apply {
            put("cardid", card?.id)
            put("cardsetid", card?.cardSetId)
            put("bgStartColor", cardSet?.bgStartColor)
            put("bgEndColor", cardSet?.bgEndColor)
            put("backgroundImagePath", backgroundImagePath)
        }

    // models，对应不同的 resource
    val models = JSONArray()
    // Adds one entry per Unity resource, in list order. A null resource still adds an entry; its
    // null fields are dropped by put, and isLock is always false.
    card?.unityResources?.forEachIndexed { _, resource ->
        val hasEntryModel = card.hasEntryModel
        models.put(JSONObject().apply {
            put(
                "path",
                getNormalResourceFile(resource?.unityResourceUrl)
                    ?.absolutePath
            )
            put("noShadow", resource?.noShadow)
            put("height", resource?.height)
            put("usePlaneRotate", resource?.usePlaneRotate)
            put("multiAnimation", hasEntryModel)
            put("isLock", false)

            put("typeOperation", resource?.modelType)
            put("zoneType", resource?.clickZoneType)
            // The clickZoneName of the first item marked correct in currentQuestion, or empty. The
            // value is the same for every model entry.
            val correctName = currentQuestion?.cardQuestionContent?.items?.firstOrNull {
                it.correct == true
            }?.clickZoneName ?: ""
            put("correctName", correctName)

            resource?.rotateAngle?.let { rotateAngle ->
                put("rotateAngle", JSONObject(rotateAngle.writeJson()))
            }

            val interactionTypes = JSONArray()
            resource?.interactionTypes?.forEach {
                interactionTypes.put(it)
            }
            put("interactionTypes", interactionTypes)
        })
    }

    // Fields are added onto param itself. isLow is 1 when the stored old-device flag is true,
    // istrial is 2 for trials and 1 otherwise, and isfinished is 1 or 0.
    val configJson = param.apply {
        put("models", models)
        put(
            "isLow",
            if (CourseUnityStore.getUnityPrefs().getBoolean(
                    CourseUnityStore.oldDeviceKey,
                    false
                )
            ) 1 else 0
        )
        put("packageid", args?.packId)
        put("courseid", args?.courseId)
        put("isfinished", if (args?.isChapterFinished == true) 1 else 0)
        put("sessionid", sessionId)
        put("istrial", if (args?.isTrial == true) 2 else 1)
        put("keyfrom", args?.keyFrom ?: "")
        put("language", language)
    }.toString()
    Logger.tag("UnityMessenger").i("sendMessage: method=${"LoadModel"}, param=${configJson}")
    UnityPlayer.UnitySendMessage("NativeMessageNode", "LoadModel", configJson)

    // 加载需要点时间，等待模型加载完成
    suspendCancellableCoroutine<Unit> { continuation ->
        CurrentPhaseHolder.current = Phase.LOAD_MODELS
        // Suspends until loadModelsJob resumes it for this card. On cancellation, the handler from
        // cancelJobOnCompletion is given the watcher job.
        val job = viewModelScope.launch { loadModelsJob(card, continuation) }
        continuation.invokeOnCancellation(cancelJobOnCompletion(job))
    }

    // 标识成功
    _success.value = true

    // Reached only after every wait has returned and _success is true. A cancelled wait throws out
    // of the function before this point.
    logger.log("showUnityModel loadingJob complete")
}
