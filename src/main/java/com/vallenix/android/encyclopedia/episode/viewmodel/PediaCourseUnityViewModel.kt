/*
 * Shows a question's 3D models in an embedded Unity player and plays cached audio beside it.
 * showUnityModel runs one showJob at a time: initJob races a 30 s timeout, the outcome lands in
 * _success, and only a true result sends Unity the showModelByIndex message. currentQuestion is
 * shared state: waitDownloadUnityResources and isFeedbackAudioCurrent read whichever question was
 * set last, not the one a job started with. exitUnity stops audio and cancels showJob, then cleans
 * the models from a scope outside the ViewModel.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.encyclopedia.data.EncyQuestionVO
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.pedia.unity.UnityPreloadManager
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebraenglish.audioplayer.util.IAudioPlayerUtils
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.CourseUnityStore
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Logger
import unnamed.AppMvRxViewModel
import unnamed.DownloadResult3
import unnamed.EasyRequestExecutor
import org.json.JSONObject

class PediaCourseUnityViewModel(initialState: PediaCourseUnityState) : AppMvRxViewModel<PediaCourseUnityState>(initialState) {

    /** 展示的题目 */
    internal var currentQuestion: EncyQuestionVO? = null

    /**
     * The single show pipeline in flight; showUnityModel and exitUnity cancel it before anything
     * else runs.
     */
    private var showJob: Job? = null

    /**
     * Id returned by the last audioPlayer.play call. It is only ever overwritten, never cleared,
     * so stopAudio may stop a clip that has already ended.
     */
    private var playingAudioId: String? = null
    /**
     * Set before the cache check in playAudio, so it keeps a URL even when that clip could not be
     * played.
     */
    var pendingAudioUrl: String? = null

    /**
     * Set only on the non-zDownload path, and replaced on each such download.
     */
    private var downloadRequest: EasyRequestExecutor? = null

    /**
     * Ignores modelClass and always builds from a default PediaCourseUnityState, so the cast holds
     * only when this ViewModel is the one requested.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PediaCourseUnityViewModel(PediaCourseUnityState()) as T
        }
    }

    private val commonTag = CommonTag()

    /**
     * Null until a first outcome is written; true once models load, false after the timeout. It is
     * internal so the loading and timeout helpers can write it.
     */
    internal val _success = MutableStateFlow<Boolean?>(null)
    val success: StateFlow<Boolean?> = _success

    /**
     * Resolved on first use, and stopAudio touches it only after something has played.
     */
    private val audioPlayer: IAudioPlayerUtils by lazy { ZebraMediaServiceApi.audioPlayerUtils }

    // a new tagged logger on every access
    internal val logger: Logger.Tree
        get() = Logger.tag(commonTag.tag)

    /**
     * Cancels the previous showJob and starts a new one. currentQuestion is replaced at
     * once, so any download still in progress reads the new question.
     */
    fun showUnityModel(lifecycleOwner: LifecycleOwner, d: EncyQuestionVO, args: PediaCourseArgs?, sessionId: String?, language: Int) {
        logger.debug("showUnityModel start")
        showJob?.cancel()
        currentQuestion = d
        showJob = viewModelScope.launch {
            // Downloads the resources, waits for Unity, clears the last models, loads the scene
            // and the models; it sets _success to true once Unity reports the models loaded.
            val initJob = async {
                // A null sessionId is passed on as "".
                showUnityModelLoadingJob(d, args, sessionId.orEmpty(), language)
            }

            // This runs alongside the rest of the coroutine: after 30 s of the owner being started
            // with initJob unfinished, initJob is cancelled and _success set to false.
            async {
                showUnityModelTimeout(lifecycleOwner, initJob)
            }

            // When the timeout cancels initJob, the cancellation surfaces here and is only logged,
            // so the coroutine still goes on to check _success.
            runCatching {
                initJob.await()
            }.onFailure {
                logger.error(it)
            }

            // True once initJob has finished loading the models; false or null after a failure or
            // the timeout.
            if (_success.value == true) {
                logger.debug("showUnityModel success")
                // 展示新的模型
                Logger.tag("UnityMessenger").i("callbackToUnity: key=showModelByIndex, param=1")
                // Sent as JSON through NativeCallUnity, unlike sendUnityMessage, which passes a
                // bare method name and parameter.
                val jsonObject = JSONObject()
                jsonObject.put("key", "showModelByIndex")
                jsonObject.put("param", "1")

                UnityPlayer.UnitySendMessage(
                    "NativeMessageNode",
                    "NativeCallUnity",
                    jsonObject.toString()
                )
            }

            if (!isActive) {
                return@launch
            }
        }
    }

    fun exitUnity() {
        logger.i("exitUnity")
        stopAudio()
        // cleanLastModels logs this flag and resets it to false when it finishes.
        UnityPreloadManager.preloaded = true
        showJob?.cancel()

        // Uses a fresh MainScope rather than viewModelScope, so the cleanup is not cancelled when
        // the ViewModel is cleared.
        MainScope().launch {
            cleanLastModels()
            exitUnityDelay()
        }
    }

    /**
     * Tells Unity to drop its models and return to the default scene. It then waits up to 2000 ms
     * for _success to hold anything but true. A timeout gives null and is ignored; if _success is
     * already false or null, first returns at once.
     */
    internal suspend fun cleanLastModels() {
        logger.debug("showUnityModel cleanLastModels start ${UnityPreloadManager.preloaded}")

        logger.debug("showUnityModel cleanLastModels start")
        // 先丢掉之前的模型
        sendUnityMessage("CleanModel", "")
        // 回到缺省场景
        val sceneName = if (ProductConfigManager.isSpecialDevice()) {
            "encyclopediaCourseHD"
        } else {
            "encyclopediaCourse"
        }
        sendUnityMessage("ExitScene", sceneName)
        withTimeoutOrNull(2000L) {
            _success.first { it != true }
        }

        UnityPreloadManager.preloaded = false
    }

    /**
     * Collects only the URLs whose local copy is missing. Example: the config zip is already
     * unpacked and one of two card resources is missing, so the list holds one URL. An empty list
     * returns without downloading.
     */
    internal suspend fun waitDownloadUnityResources() {
        val urls = mutableListOf<String>()

        currentQuestion?.cardQuestionContent?.cardSet?.encyclopediaCardUnityConfig?.let {
            val zipDir = getZipDirForZip(it)
            // A null zip dir is not treated as missing, so that URL is skipped.
            if (zipDir?.exists() == false) {
                urls.add(it)
            }
        }

        currentQuestion?.cardQuestionContent?.card?.unityResources?.forEach {
            if (it != null) {
                val key = it.unityResourceUrl
                if (key != null) {
                    // As above, a resource whose file path cannot be resolved (null) is not
                    // downloaded.
                    if (getNormalResourceFile(key)?.exists() == false) {
                        urls.add(key)
                    }
                }
            }
        }

        if (urls.isEmpty()) {
            // 已经存在了
            logger.debug("showUnityModel waitDownloadUnityResources, already success")
            return
        } else {
            logger.debug("showUnityModel waitDownloadUnityResources start, urls: $urls")
        }

        if (DownloaderServiceApi.zDownloadOn) {
            // The download runs in a new SupervisorJob scope that is not tied to this ViewModel.
            // Cancelling showJob stops only the await, not the download. The result (a
            // PendingResult is success) is only logged, so a failed download still counts as done.
            val task = ZDownloadWrapper.zebraDownloadMulti(CoroutineScope(SupervisorJob()), urls)
            val result = task.await()
            logger.debug("showUnityModel waitDownloadUnityResources urls download ${if (result is DownloadResult3.PendingResult) "success" else "failed"}")
        } else {
            // Suspends until one of the two callback objects resumes the continuation. No
            // cancellation handler is registered, so cancelling the caller ends only the wait, not
            // the submitted request.
            downloadRequest = PreDownloadServiceApi.getZBDownloaderWrapper { ResourcesDirProvider() }
            suspendCancellableCoroutine<Boolean> { continuation ->
                val request = ZBEasyRequestBuilder().apply {
                    setResourceUrls(urls)
                    setUiOnSuccessCallback(WaitDownloadUnityResourcesRequest(this@PediaCourseUnityViewModel, continuation))
                    onError = WaitDownloadResourcesRequest(this@PediaCourseUnityViewModel, continuation)
                }.build()
                downloadRequest?.submit(request)
            }
        }
    }

    private fun sendUnityMessage(method: String, param: String) {
        Logger.tag("UnityMessenger").i("sendMessage: method=$method, param=$param")
        // Every message targets the NativeMessageNode object, with the method name picking the
        // handler.
        UnityPlayer.UnitySendMessage("NativeMessageNode", method, param)
    }

    fun stopAudio() {
        // Does nothing if no clip has been played yet.
        playingAudioId?.let {
            logger.debug("stopAudio: $it")
            audioPlayer.stop(it)
        }
    }

    fun playAudio(
        audioUrl: String?,
        onError: ((String) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        rememberUrl: Boolean = true,
        requestFocus: Boolean = true
    ) {
        // Stopping first keeps at most one clip from this ViewModel playing.
        stopAudio()
        if (audioUrl != null) {
            if (rememberUrl) {
                pendingAudioUrl = audioUrl
            }
            // Only already-cached files are played; there is no network fallback. A null audioUrl
            // just stops the current clip and calls neither callback.
            val cachedFile = resourceCacheStorage().getFile(audioUrl)
            if (cachedFile != null && cachedFile.exists()) {
                onStart?.invoke()
                // The returned id is kept so stopAudio can stop this clip later.
                playingAudioId = audioPlayer.play(
                    cachedFile.path,
                    callbackKey = audioUrl
                )
            } else {
                onError?.invoke("audioUrl is invalid")
            }
        }
    }

    /**
     * True only when pendingAudioUrl is non-empty and equals the feedback audio of the first item
     * marked correct. Example: with pending "a" and that item's feedbackAudioUrl "a", the result
     * is true. With no correct item, null ≠ "a" gives false.
     */
    fun isFeedbackAudioCurrent(): Boolean {
        if (pendingAudioUrl.isNullOrEmpty()) {
            return false
        }
        val audioUrl = currentQuestion?.cardQuestionContent?.items?.find {
            it.correct == true
        }?.feedbackAudioUrl
        return audioUrl == pendingAudioUrl
    }

    fun resetUnityModel() {
        // Asks Unity to reset the current model; its effect is handled on the Unity side.
        sendUnityMessage("ResetModel", "")
    }

    private class CommonTag {
        val tag: String = "PediaCourseUnityTag"
    }

    /**
     * Builds analytics pairs. isfinished is 1 or 0, istrial is 2 for a trial and 1 otherwise, and
     * isLow reads the Unity prefs flag, defaulting to false. cardsetid carries the cardSet value
     * itself, while cardid takes card.id. Null args give null ids and an empty keyfrom.
     */
    fun buildLogParams(vo: EncyQuestionVO?, args: PediaCourseArgs?, sessionId: String?, language: Int): Array<Pair<String, Any?>> = arrayOf(
        "packageid" to args?.packId,
        "courseid" to args?.courseId,
        "isfinished" to if (args?.isChapterFinished == true) 1 else 0,
        "sessionid" to sessionId,
        "istrial" to if (args?.isTrial == true) 2 else 1,
        "keyfrom" to (args?.keyFrom ?: ""),
        "language" to language,
        "isLow" to if (CourseUnityStore.getUnityPrefs().getBoolean(CourseUnityStore.oldDeviceKey, false)) 1 else 0,
        "cardsetid" to vo?.cardQuestionContent?.cardSet,
        "cardid" to vo?.cardQuestionContent?.card?.id
    )
}
