/*
 * Drives a card detail page that shows a card set's 3D models in an embedded Unity player and
 * falls back to a 2D image when loading fails or times out. loadUnity binds the resource
 * downloader and then races model loading against a configurable timeout. Model loading runs
 * cleanLastModels, then loadModels, which sends a LoadModel JSON and suspends until
 * UnityCatalogApi.modelSuccess emits. The outcome is published through showModelFlow or
 * show2dImageFlow; currentIndex and cardDetail hold the selected model and card, which switchModel
 * and switchGroupModel change before sending Unity a 1-based SwitchModel index. exitUnity cancels
 * the load, resets the index and reports a close status taken from whichever outcome flow holds a
 * replayed value.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenResumed
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.catalog.unity.CatalogDowngradeReason
import com.vallenix.android.bizencyclopedia.catalog.unity.UnityCatalogDownloaderUseCase
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.bizencyclopedia.handbook.model.EncyEntryAudioVO
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaUnityModelResource
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam
import com.vallenix.android.pedia.unity.UnityMemoryMonitor
import com.vallenix.android.pedia.unity.UnityPreloadManager
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayerUtils
import com.vallenix.android.zebraenglish.audioplayer.util.IAudioPlayerUtils
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.unity3d.player.UnityPlayer
import com.bramenia.android.frog.model.FrogData
import unnamed.AppEnvironment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.Analytics
import unnamed.FrogEventUtil
import unnamed.HandbookCardController
import unnamed.LongHolder
import unnamed.PediaCardsetTracker
import unnamed.toSpeedParam
import kotlin.coroutines.resume
import com.vallenix.android.zebraenglish.util.lifecycleAwareDelay
import kotlinx.coroutines.CancellableContinuation
import unnamed.safeResume
import unnamed.Logger

/**
 * Constructor values stay fixed for the ViewModel's life; only cardDetail can change later,
 * through cardDetailState. When relatedCardsGroup has related cards, models and audios come from
 * all of them instead of from cardDetail. isLow and pageFrom are copied into every log and
 * analytics parameter set and into the LoadModel JSON.
 */
open class CatalogViewModel(
    cardDetail: EncyclopediaCard,
    private val resourceKey: String?,
    private val groupIds: List<String>?,
    private val groupKey: String?,
    private val extraKey: String?,
    @JvmField protected val isLow: Boolean,
    private val relatedCardsGroup: RelatedCardsParam,
    private val bgStartColor: String?,
    private val bgEndColor: String?,
    @JvmField protected val pageFrom: Int,
    private val downloaderUseCase: HandbookCardController = UnityCatalogDownloaderUseCase()
) : ViewModel(), IViewModel {
    private val commonTag = LogTag()

    /**
     * Builds a tree for the fixed tag on each access rather than caching one.
     */
    val logger: Logger.Tree
        get() = Logger.tag(commonTag.tag)

    /**
     * Stage a running load is in. loadUnity maps the value present when initialization ends
     * without success to a CatalogDowngradeReason, and null maps to UNKNOWN. In this class only
     * LOAD_MODELS is ever assigned.
     */
    enum class Phase {
        LOAD_UNITY,
        LOAD_SCENE,
        LOAD_MODELS,
        DOWNLOAD_CONTAINER,
        DOWNLOAD_MODELS
    }

    class LogTag {
        val tag = "CatalogViewModel"
    }

    /**
     * Replay of 1 lets late collectors still see the outcome, and exitUnity reads replayCache to
     * tell whether the 3D view was reached; show2dImageFlow is used the same way for the fallback.
     */
    val showModelFlow: SharedFlow<Unit> = MutableSharedFlow(replay = 1)
    val show2dImageFlow: SharedFlow<Unit> = MutableSharedFlow(replay = 1)
    /**
     * Zero-based index of the selected model; every Unity message built from it sends the value
     * plus one.
     */
    val currentIndex: StateFlow<Int> = MutableStateFlow(0)

    /**
     * Written by loadModels and onModelLoaded, read by the load job once initialization ends.
     */
    private var phase: Phase? = null
    /**
     * Held so exitUnity can cancel the load in progress.
     */
    private var loadJob: Job? = null
    private var pendingModels: Deferred<Unit>? = null

    /**
     * True while retryDownloadModelImages is fetching, false once both fetches have returned.
     */
    val retryFlow: SharedFlow<Boolean> = MutableSharedFlow()
    val audioPlayer: IAudioPlayerUtils by lazy { AudioPlayerUtils }

    /**
     * switchGroupModel replaces this value, and every getter below reads cardDetail.value, so
     * parameters and single-card resources follow the card currently switched to.
     */
    private val cardDetailState = MutableStateFlow(cardDetail)
    @JvmField val cardDetail: StateFlow<EncyclopediaCard> = cardDetailState
    /**
     * Id returned by the player for the last toast audio; stopAudio and stopAnimation act on it.
     */
    var audioId: String? = null

    /**
     * Hook for subclasses; the value goes into every model's JSON as nineType.
     */
    open fun getNineType(): Int {
        return 0
    }

    /**
     * Hook for subclasses; the object is placed into every model's JSON as firstLevel and is built
     * once per model.
     */
    @Throws(JSONException::class)
    open fun getExtraJson(): JSONObject {
        return JSONObject()
    }

    /**
     * String-valued parameters for SlsClog events; isLow becomes "1" or "0".
     */
    fun getLogParams(): Array<Pair<String, String>> {
        return arrayOf(
            "cardId" to cardDetail.value.id.toString(),
            "cardSetId" to cardDetail.value.cardSetId.toString(),
            "oldDevice" to if (isLow) "1" else "0",
            "source" to pageFrom.toString(),
        )
    }

    fun getCardParams(): Array<Pair<String, Any?>> {
        return arrayOf(
            "cardid" to cardDetail.value.id,
            "cardsetid" to cardDetail.value.cardSetId
        )
    }

    /**
     * Typed parameters for Analytics events, spread after each event's own pairs.
     */
    fun getCardStatParams(): Array<Pair<String, Any?>> {
        return arrayOf(
            "cardid" to cardDetail.value.id,
            "cardsetid" to cardDetail.value.cardSetId,
            "islow" to if (isLow) 1 else 0,
            "pagefrom" to pageFrom
        )
    }

    /**
     * With related cards, concatenates each related card's non-null resources in card order;
     * otherwise uses the current card's. Example: related cards A with [a1, null, a2] and B with
     * [b1] give [a1, a2, b1].
     */
    private fun getUnityResources(): List<EncyclopediaUnityModelResource> {
        val cards =
            if (relatedCardsGroup.relatedCards.isNullOrEmpty()) null else relatedCardsGroup.relatedCards
        if (cards != null) {
            val resources = mutableListOf<EncyclopediaUnityModelResource>()
            cards.forEach { card ->
                resources.addAll(card.unityResources.orEmpty().filterNotNull())
            }
            return resources
        } else {
            return cardDetail.value.unityResources.orEmpty().filterNotNull()
        }
    }

    /**
     * Same selection rule as getUnityResources, applied to entry audios.
     */
    fun getEncyEntryAudios(): List<EncyEntryAudioVO> {
        val cards =
            if (relatedCardsGroup.relatedCards.isNullOrEmpty()) null else relatedCardsGroup.relatedCards
        if (cards != null) {
            val audios = mutableListOf<EncyEntryAudioVO>()
            cards.forEach { card ->
                audios.addAll(card.encyEntryAudios.orEmpty().filterNotNull())
            }
            return audios
        } else {
            return cardDetail.value.encyEntryAudios.orEmpty().filterNotNull()
        }
    }

    /**
     * Entry point of the page: sets the initial index, reports entry, binds the downloader to
     * lifecycleOwner, starts loadJob and logs the enter event. The outcome arrives later through
     * showModelFlow or show2dImageFlow.
     */
    fun loadUnity(lifecycleOwner: LifecycleOwner, initSelectIndex: Int) {
        viewModelScope.launch {
            emit(currentIndex, initSelectIndex)
        }

        PediaCardsetTracker.INSTANCE.reportEnterEvent(
            cardDetail.value.id,
            cardDetail.value.cardSetId,
            isLow,
            pageFrom,
            PediaCardsetTracker.INSTANCE.resolveStatus(
                cardDetail.value.unRead,
                cardDetail.value.light
            )
        )

        // 下载资源
        downloaderUseCase.bindCard(
            lifecycleOwner,
            viewModelScope,
            cardDetail.value,
            getUnityResources(),
            extraKey,
            resourceKey,
            groupIds,
            groupKey,
            isLow,
            pageFrom
        )

        // 加载unity
        val unityTimeoutConfig = ConfigServiceApi.switchManager.getInt(
            "catalog.unity.timeout", 30000
        ).toLong()
        // Timeout in milliseconds from the remote switch, with 30000 as the default passed to
        // getInt.
        logger.i("unity timeout config: $unityTimeoutConfig")

        // Races initialization against the timeout, then chooses the 3D or 2D path and logs the
        // total duration.
        loadJob = viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            // Stays null unless initialization ends without success; it is then chosen from phase.
            var downgradeReason: CatalogDowngradeReason? = null
            var loadSuccess = false

            // cleanLastModels must finish before loadModels sends LoadModel, so the previous
            // models are removed first. Ordinary exceptions only leave loadSuccess false;
            // CancellationException is rethrown so a cancel from the timeout or from exitUnity
            // still stops this coroutine.
            val initJob = async {
                try {
                    cleanLastModels()
                    loadModels()
                    loadSuccess = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logger.i("loadModels failed: $e")
                }
            }
            // cancels the initialization once the timeout has elapsed while resumed
            async {
                lifecycleOwner.whenResumed {
                    delay(unityTimeoutConfig)
                }
                initJob.cancel()
            }

            // runCatching absorbs the CancellationException that await throws after the timeout
            // cancelled initJob, so the code below still runs and takes the fallback path.
            val result = runCatching { initJob.await() }
            if (!loadSuccess && downgradeReason == null) {
                // Example: if the timeout fires while loadModels waits for modelSuccess, phase is
                // LOAD_MODELS and the reason is MODEL_SUCCESS_TIMEOUT; if it fires during
                // cleanLastModels on a first load, phase is still null and the reason is UNKNOWN.
                downgradeReason = when (phase) {
                    Phase.LOAD_UNITY -> CatalogDowngradeReason.UNITY_SUCCESS_TIMEOUT
                    Phase.LOAD_SCENE -> CatalogDowngradeReason.SCENE_SUCCESS_TIMEOUT
                    Phase.LOAD_MODELS -> CatalogDowngradeReason.MODEL_SUCCESS_TIMEOUT
                    Phase.DOWNLOAD_CONTAINER -> CatalogDowngradeReason.UNITY_CONTAINER_DOWNLOAD_TIMEOUT
                    Phase.DOWNLOAD_MODELS -> CatalogDowngradeReason.MODEL_DOWNLOAD_TIMEOUT
                    else -> CatalogDowngradeReason.UNKNOWN
                }
            }
            // Runs on success and failure alike and before the active check, so the downloader is
            // reset even when exitUnity cancelled the job.
            downloaderUseCase.reset()

            // When loadJob itself was cancelled, for example by exitUnity, no outcome is emitted
            // and no load event is logged.
            if (!coroutineContext.isActive) {
                logger.i("coroutineContext is not active")
                return@launch
            }

            if (loadSuccess) {
                logger.i("showModel")
                emit(showModelFlow, Unit)
                // Unity takes a 1-based index, so currentIndex 0 becomes "1". switchModel only
                // updates the index while loading, so this message tells Unity which model is
                // selected now.
                val modelIndex = (currentIndex.value + 1).toString()
                Logger.tag("UnityMessenger").i("callbackToUnity: key=showModelByIndex, param=$modelIndex")
                val callbackJson = JSONObject()
                callbackJson.put("key", "showModelByIndex")
                callbackJson.put("param", modelIndex)
                UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeCallUnity", callbackJson.toString())
            } else {
                logger.i("use2dImage")
                emit(show2dImageFlow, Unit)
                downgradeReason?.let {
                    logger.i("downgradeReason: ${it.reason}")
                }
            }

            // Measured from the start of loadJob, so on the fallback path it includes the time
            // spent waiting for the timeout.
            val duration = System.currentTimeMillis() - startTime
            Analytics.log(
                "/time/PediaCardsetDetail/cardLoading",
                "loadingtime" to duration,
                *getCardStatParams()
            )
            SlsClog.logToConan(
                "Pedia/Catalog/CardDetail/Load",
                "duration" to duration.toString(),
                "downgrade" to (!loadSuccess).toSpeedParam(),
                "downgradeReason" to (downgradeReason?.reason ?: ""),
                *getLogParams()
            )
            // The reason is shown as a toast only in debug builds.
            if (!loadSuccess && AppEnvironment.getInstance().isDebug()) {
                downgradeReason?.let {
                    ZToast.showToast(it.reason)
                }
            }
        }

        trackEnter()
    }

    private fun trackEnter() {
        SlsClog.logToConan("Pedia/Catalog/CardDetail/Enter", *this.getLogParams())
    }

    /**
     * status is 0 for 3D, 1 for 2D and 2 for neither, as computed in exitUnity.
     */
    private fun trackClose(status: Int, playingAudio: Boolean) {
        SlsClog.logToConan(
            "Pedia/Catalog/CardDetail/Close",
            "status" to status.toString(),
            "playAudio" to playingAudio.toSpeedParam(),
            *this.getLogParams()
        )
    }

    open fun trackReturn() {
        Analytics.log(
            "/click/PediaCardsetDetail/return",
            *getCardStatParams()
        )
    }

    /**
     * Tells the scene that the knowledge panel starts moving (moveState 0, from the resting state
     * panelState) or comes to rest (moveState 1, in panelState); panelState 0 is collapsed, 1 expanded.
     */
    fun notifyPanelStateChange(moveState: Int, panelState: Int) {
        val param = JSONObject()
        param.put("moveState", moveState)
        param.put("panelState", panelState)
        logger.d("notifyPanelStateChange, params=$param")
        // Goes through UnityCatalogApi.callbackToUnity with the key nativeMoveState, while other
        // calls in this class build NativeCallUnity JSON themselves.
        UnityCatalogApi.callbackToUnity("nativeMoveState", param.toString())
    }

    /**
     * Only the exact end positions 0 and 1 are logged, as down and up; offsets between them log
     * nothing.
     */
    open fun trackPanel(offset: Float) {
        if (offset == 0f) {
            Analytics.log(
                "/click/PediaCardsetDetail/downPanel",
                *getCardStatParams()
            )
        } else if (offset == 1f) {
            Analytics.log(
                "/click/PediaCardsetDetail/upPanel",
                *getCardStatParams()
            )
        }
    }

    open fun trackReset() {
        Analytics.log(
            "/click/PediaCardsetDetail/reset",
            *getCardStatParams()
        )
    }

    /**
     * pressPlayAudio is passed through unchanged as the playAudio flag of the close event.
     */
    fun exitUnity(pressPlayAudio: Boolean) {
        logger.i("exitUnity")
        // Set first, so the next cleanLastModels run removes the models loaded here.
        UnityPreloadManager.needCleanModels = true
        // 取消正在进行中的加载任务
        loadJob?.cancel()

        // 重置所有状态数据
        resetState()

        // MainScope is not tied to viewModelScope, so clearing the ViewModel does not cancel
        // onExitUnity.
        MainScope().launch {
            UnityPreloadManager.onExitUnity()
        }

        trackReturn()
        // 2D, 3D, Fail三态，0 表示 3D, 1 表示 2D，2 表示 Fail
        val status = when {
            // showModelFlow is checked first, so a page that reached 3D reports 0 even if the 2D
            // flow also holds a value.
            !showModelFlow.replayCache.isEmpty() -> 0
            !show2dImageFlow.replayCache.isEmpty() -> 1
            else -> 2
        }
        val hasPlayedAudio = pressPlayAudio
        trackClose(status, hasPlayedAudio)
    }

    /**
     * 重置所有状态数据，确保从干净的状态开始
     */
    private fun resetState() {
        // currentIndex is created as a MutableStateFlow, so the cast below succeeds and sets it
        // back to 0; nothing else is reset here.
        logger.i("resetState: clearing all state data")

        // 重置当前索引
        (currentIndex as? MutableStateFlow<Int>)?.value = 0
    }

    /**
     * Does nothing unless needCleanModels is set. Otherwise asks Unity to clean the models and
     * exit the scene, waits at most 2000 ms for cleanModelFinished, and clears the flag whether or
     * not that wait timed out.
     */
    private suspend fun cleanLastModels() {
        if (!UnityPreloadManager.needCleanModels) {
            return
        }
        logger.i("cleanLastModels")
        Logger.tag("UnityMessenger").i("sendMessage: method=CleanModel, param=")
        UnityPlayer.UnitySendMessage("NativeMessageNode", "CleanModel", "")
        // Special devices use the HD scene name.
        val sceneName = if (ProductConfigManager.isSpecialDevice()) "encyclopediaHD" else "encyclopedia"
        Logger.tag("UnityMessenger").i("sendMessage: method=ExitScene, param=$sceneName")
        UnityPlayer.UnitySendMessage("NativeMessageNode", "ExitScene", sceneName)
        withTimeoutOrNull(2000L) {
            UnityCatalogApi.cleanModelFinished.first()
        }
        UnityPreloadManager.needCleanModels = false
    }

    /**
     * Builds one JSON describing the card, the background and every model, sends it as LoadModel,
     * then suspends until Unity reports success; cancelling the caller ends the wait.
     * getUnityResources is rebuilt on each call here and must keep the same order for
     * resourceCards to line up.
     */
    private suspend fun loadModels() {
        logger.i("loadModels: unityResources.size=${getUnityResources().size}")

        UnityMemoryMonitor.logBeforeLoadModels(getUnityResources().size)

        // get containerFilePath
        val containerName = resourceKey
        val resourceFile = getNormalResourceFile(containerName)
        // A missing file gives null, and org.json's put with a null value removes the key, so
        // backgroundImagePath is then left out of the message, as are null colors.
        val containerFilePath = if (resourceFile?.exists() == true) {
            resourceFile.absolutePath
        } else {
            null
        }

        val json = JSONObject()
        json.put("cardid", cardDetail.value.id)
        json.put("cardsetid", cardDetail.value.cardSetId)
        json.put("bgStartColor", bgStartColor)
        json.put("bgEndColor", bgEndColor)
        json.put("backgroundImagePath", containerFilePath)

        // get models json
        val models = JSONArray()
        logger.i("unityResources size: ${getUnityResources().size}")
        // index here counts resources; resourceCards holds the related card that supplied each
        // resource at the same index.
        val resourceCards = getResourceCards()
        // In single-card mode every model takes hasEntryModel and light from the current card;
        // with related cards they come from the card that supplied the resource at that index.
        getUnityResources().forEachIndexed { index, it ->
            val hasEntryModel = if (relatedCardsGroup.relatedCards.isNullOrEmpty()) {
                cardDetail.value.hasEntryModel
            } else {
                resourceCards.getOrNull(index)?.hasEntryModel == true
            }
            // isLock is true when the owning card is not lit; with related cards, a missing entry
            // or a null light gives false.
            val isLight = if (relatedCardsGroup.relatedCards.isNullOrEmpty()) {
                cardDetail.value.light.not()
            } else {
                resourceCards.getOrNull(index)?.light == false
            }

            val modelJson = JSONObject()
            // When no local file is found, path is dropped from the entry by put(null), but the
            // entry is still sent.
            modelJson.put("path", getNormalResourceFile(it?.unityResourceUrl)?.absolutePath)
            modelJson.put("noShadow", it?.noShadow)
            modelJson.put("height", it?.height)
            modelJson.put("usePlaneRotate", it?.usePlaneRotate)
            modelJson.put("multiAnimation", hasEntryModel)
            modelJson.put("isLock", isLight)
            modelJson.put("typeOperation", it?.modelType)

            modelJson.put("zoneType", it?.clickZoneType)
            it?.rotateAngle?.let {
                modelJson.put("rotateAngle", JSONObject(it.writeJson()))
            }

            // Interaction types are sent as integers; a null list gives an empty array.
            val interactionTypesArray = JSONArray()
            it?.interactionTypes?.forEach {
                interactionTypesArray.put(it.toInt())
            }
            modelJson.put("interactionTypes", interactionTypesArray)
            modelJson.put("firstLevel", getExtraJson())
            modelJson.put("nineType", getNineType())
            models.put(modelJson)

            logger.i("model hasEntryModel: $hasEntryModel, model light: $isLight")
        }
        json.put("models", models)
        json.put("isLow", if (isLow) 1 else 0)
        json.put("pagefrom", pageFrom)

        val jsonStr = json.toString()
        Logger.tag("UnityMessenger").i("sendMessage: method=LoadModel, param=$jsonStr")
        // Logged before sending, so the full payload appears in the messenger log.
        UnityPlayer.UnitySendMessage("NativeMessageNode", "LoadModel", jsonStr)

        // Timing covers only the wait for modelSuccess, not the building of the JSON.
        val loadModelsStartTimestamp = System.currentTimeMillis()
        // waits until unity reports that the models are loaded
        suspendCancellableCoroutine<Unit> { continuation ->
            phase = Phase.LOAD_MODELS
            UnityCatalogApi.modelSuccess.onEach {
                // The isActive check makes later modelSuccess emissions do nothing once the
                // continuation has resumed or been cancelled.
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }.launchIn(viewModelScope)
        }
        val loadModelsDuration = System.currentTimeMillis() - loadModelsStartTimestamp
        SlsClog.logToConan(
            "Pedia/Catalog/CardDetail/LoadModel",
            "duration" to loadModelsDuration.toString(),
            *this.getLogParams()
        )
    }

    /**
     * Repeats each related card once per non-null resource, with the same filter as
     * getUnityResources, so positions match. Example: A with 2 resources and B with 1 give [A, A,
     * B].
     */
    private fun getResourceCards(): List<EncyclopediaCard> =
        relatedCardsGroup.relatedCards.orEmpty().flatMap { card ->
            card.unityResources.orEmpty().filterNotNull().map { card }
        }

    /**
     * Pauses the last toast audio, if any, and asks Unity to stop the current animation.
     */
    fun stopAnimation() {
        audioId?.let { audioPlayer.pause(it) }
        Logger.tag("UnityMessenger").i("callbackToUnity: key=stopAnimation, param=null")
        val json = JSONObject()
        json.put("key", "stopAnimation")
        UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeCallUnity", json.toString())
    }

    /**
     * Shows the toast text, or an empty string when it is missing. The audio plays only when its
     * file is already in the resource cache, and the previous audio is stopped first so its id is
     * replaced.
     */
    fun playToastAudio() {
        ZToast.showToast(cardDetail.value.toastText ?: "")
        val audioFile = resourceCacheStorage().getFile(cardDetail.value.toastAudioUrl)
        if (audioFile?.exists() == true) {
            stopAudio()
            audioId = audioPlayer
                .play(audioFile.path)
        }
    }

    /**
     * Tells Unity to reset the model and logs the reset click.
     */
    fun resetModel() {
        logger.i("resetModel")
        Logger.tag("UnityMessenger").i("sendMessage: method=ResetModel, param=")
        UnityPlayer.UnitySendMessage("NativeMessageNode", "ResetModel", "")
        trackReset()
    }

    /**
     * The two fetches run one after the other inside one coroutine, and retryFlow brackets them.
     */
    fun retryDownloadModelImages() {
        logger.i("retryDownloadModelImages")
        viewModelScope.launch {
            emit(retryFlow, true)
            downloaderUseCase.fetchCardDetail(cardDetail.value, getUnityResources())
            downloaderUseCase.fetchCardDetailMore(cardDetail.value, getUnityResources())
            emit(retryFlow, false)
        }
    }

    fun stopAudio() {
        audioId?.let {
            audioPlayer.stop(it)
        }
    }

    /**
     * 切换卡片详情
     * @param newIndex 卡片 index
     */
    fun switchGroupModel(newIndex: Int) {
        logger.i("switchGroupModel: $newIndex")
        val oldCard = cardDetailState.value
        // An index outside relatedCards, or a group with no related cards, makes the call do
        // nothing.
        relatedCardsGroup.relatedCards?.getOrNull(newIndex)?.let { newCard ->
            viewModelScope.launch {
                cardDetailState.value = newCard
                // Status of the card being left: 3 if not lit, else 2 if read, 1 if unread.
                // Example: a lit, unread card gives 1.
                val cardStatus = when {
                    oldCard.light == false -> 3
                    oldCard.unRead == false -> 2
                    oldCard.unRead == true -> 1
                    else -> -1
                }
                val params = LinkedHashMap<String, String>()
                params["cardid"] = oldCard.id.toString()
                params["cardsetid"] = oldCard.cardSetId.toString()
                params["islow"] = if (isLow) "1" else "0"
                params["newcardid"] = newCard.id.toString()
                params["cardstatus"] = cardStatus.toString()
                val frogData = FrogData(
                    PediaCardsetTracker.appId,
                    PediaCardsetTracker.sessionId,
                    "/click/PediaCardsetDetail/switchNewCard",
                    13933L,
                    params
                )
                FrogEventUtil.reportPageEvent(frogData, "PediaCardsetDetail", "click", "switcNewCard", frogData)
                // The index is updated after the card and the event, and Unity again receives
                // newIndex + 1.
                emit(currentIndex, newIndex)
                Logger.tag("UnityMessenger").i("sendMessage: method=SwitchModel, param=${newIndex + 1}")
                // notify unity
                UnityPlayer.UnitySendMessage(
                    "NativeMessageNode",
                    "SwitchModel",
                    (newIndex + 1).toString()
                )
            }

            //如果目前查看的就是未读点亮的，需要发送点亮事件
            if (cardDetailState.value.unRead && cardDetailState.value.light) {
                // Posts the card id on the EventBus when the card read from cardDetailState is
                // both unread and lit.
                EventBus.getDefault()
                    .post(LongHolder(cardDetailState.value.id))
            }

            // This enter event reports source 5 instead of pageFrom.
            PediaCardsetTracker.INSTANCE.reportEnterEvent(
                cardDetailState.value.id,
                cardDetailState.value.cardSetId,
                isLow,
                5,
                PediaCardsetTracker.INSTANCE.resolveStatus(cardDetailState.value.unRead, cardDetailState.value.light)
            )
            Analytics.log(
                "/click/PediaCardsetDetail/switchGroup",
                *getCardStatParams()
            )
        }
    }

    /**
     * Selecting the current index returns early, so no event or message is repeated.
     */
    fun switchModel(index: Int) {
        if (currentIndex.value == index) {
            return
        }
        logger.i("switchModel: $index")
        viewModelScope.launch {
            emit(currentIndex, index)
            // only notify unity once the 3D model is shown
            if (!showModelFlow.replayCache.isEmpty()) {
                Logger.tag("UnityMessenger").i("sendMessage: method=SwitchModel, param=${index + 1}")
                UnityPlayer.UnitySendMessage(
                    "NativeMessageNode",
                    "SwitchModel",
                    (index + 1).toString()
                )
            }
        }
        // Logged at call time, whether or not Unity was told.
        Analytics.log(
            "/click/PediaCardsetDetail/switchCard",
            *getCardStatParams()
        )
    }

    /**
     * Logs memory after loading, clears phase and resumes the given continuation through
     * safeResume.
     */
    private fun onModelLoaded(continuation: CancellableContinuation<Unit>) {
        logger.i("modelSuccess")
        UnityMemoryMonitor.logAfterModelLoaded(getUnityResources().size)
        phase = null
        continuation.safeResume(Unit)
    }

    /**
     * Waits for timeout through lifecycleAwareDelay, then cancels initJob if it has not completed.
     */
    private suspend fun awaitUnityInit(owner: LifecycleOwner, timeout: Long, initJob: Deferred<Unit>) {
        lifecycleAwareDelay(owner, timeout)
        if (!initJob.isCompleted) {
            initJob.cancel()
            logger.i("timeout after: $timeout")
        }
    }

    /**
     * Waits one second, then samples memory twice and logs each sample under its own event name.
     */
    private suspend fun logAfterExitUnity() {
        delay(1000)
        val memory1 = UnityMemoryMonitor.collectMemoryPairs()
        SlsClog.logToConan("pedia/unity/afterExitModels", *memory1)
        val memory2 = UnityMemoryMonitor.collectMemoryPairs()
        SlsClog.logToConan("pedia/unity/afterExitScene", *memory2)
    }
}
