/*
 * Plays a card's introduction audio and publishes its state. updateCardChildren supplies the URL,
 * and clickAudioView toggles between play and pause, first downloading the file into the resource
 * cache when no non-empty cached copy exists. Playback state goes out through audioStateFlow, and
 * while audio plays a repeating timer pushes percent progress into progressFlow. audioPlayId ties
 * the calls together: when it is empty, playAudio starts from the cached file; otherwise it
 * resumes that player session. Play clicks, pause clicks and natural completion each send an
 * analytics event.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaBigCardChildrenVO
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.bramenia.android.frog.model.FrogData
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import unnamed.Analytics
import unnamed.FrogEventUtil
import unnamed.PediaCardsetTracker
import unnamed.Logger

class PediaBigCatalogTagViewModel(
    val isLowLevel: Boolean,
    val card: EncyclopediaCard?,
    var cardChildrenVO: EncyclopediaBigCardChildrenVO?,
) : ViewModel(), IViewModel {

    /**
     * A non-null value means a download is in flight; the download callbacks and the awaiting
     * coroutine in clickAudioView set it back to null.
     */
    private var downloadJob: Deferred<Unit>? = null
    private var audioUrl: String? = null
    var progressTimer: Timer? = null
    /**
     * Starts in RESET; while it is LOADING, clickAudioView ignores clicks.
     */
    val audioStateFlow = MutableStateFlow(AudioState.RESET)
    val audioStateFlowReadOnly = audioStateFlow.asStateFlow()
    val progressFlow = MutableSharedFlow<Int>()
    val progressFlowReadOnly = progressFlow.asSharedFlow()
    var isLoaded = false
    private var positionSeconds = 0L
    /**
     * An empty string means no player session exists; the end callback and stopAudio clear it so
     * the next play starts from the file.
     */
    private var audioPlayId = ""
    private var playStartTime = 0L
    var lastTickTime = 0L
    var pageFrom: String? = null

    private val logger: Logger.Tree
        get() = Logger.Tagged("PediaBigCatalogTagViewModel", Logger.tag(BizTag.Encyclopedia.tag))

    /**
     * audioUrl follows the new value; a null value leaves it null, and playAudio then returns
     * early.
     */
    fun updateCardChildren(cardChildrenVO: EncyclopediaBigCardChildrenVO?, pageFrom: String? = null) {
        this.cardChildrenVO = cardChildrenVO
        this.pageFrom = pageFrom
        audioUrl = cardChildrenVO?.introductionAudioUrl
    }

    /**
     * Returns early when a download is running, the URL is empty, or the cached file exists and is
     * non-empty.
     */
    private fun checkDownloadIntroductionAudio() {
        if (downloadJob != null) {
            logger.debug("checkDownloadIntroductionAudio downloading")
            return
        }
        if (audioUrl.isNullOrEmpty()) {
            return
        }
        val existingFile = audioUrl?.let { resourceCacheStorage().getFile(it) }
        if (existingFile != null && existingFile.exists() && existingFile.length() > 0) {
            logger.debug("checkDownloadIntroductionAudio audioFile exist")
            return
        }
        // viewModelScope runs on the main dispatcher with immediate dispatch, so on the main
        // thread downloadJob is assigned before this method returns, which clickAudioView relies
        // on.
        viewModelScope.launch {
            downloadJob = async {
                // Success and failure both resume the continuation, so a failed download never
                // leaves an awaiting caller suspended.
                suspendCancellableCoroutine<Unit> {
                    val downloadTask = DownloadTask(
                        listOf(audioUrl ?: ""),
                        resourceCacheStorage(),
                        onSuccess = {
                            logger.debug("download success")
                            it.resume(Unit)
                            downloadJob = null
                        }, onFailed = { error ->
                            logger.debug("download failed ${error.message}")
                            it.resume(Unit)
                            downloadJob = null
                        })
                    downloadTask.start()
                }
            }
        }
        // Clears any progress timer before clickAudioView switches the state to LOADING.
        resetAudio()
    }

    fun clickAudioView() {
        logger.debug("clickAudioView ${audioStateFlow.value}")
        if (audioStateFlow.value == AudioState.LOADING) {
            return
        }
        checkDownloadIntroductionAudio()
        // Any non-null value here, whether from an earlier click or just started, sends this click
        // into LOADING and a deferred play.
        if (downloadJob != null) {
            logger.debug("clickAudioView downloading")
            emitUI(audioStateFlow, AudioState.LOADING)
            viewModelScope.launch {
                // playAudio runs even after a failed download; its own file check then resets the
                // state.
                downloadJob?.await()
                downloadJob = null
                playAudio()
            }
            return
        }

        if (audioStateFlow.value != AudioState.PLAY) {
            playAudio()
            Analytics.track(
                "/click/PediaCardsetDetail/play",
                "userid" to AccountServiceApi.userLogic.userId,
                "cardid" to card?.id,
                "cardsetid" to card?.cardSetId,
                "islow" to (if (isLowLevel) 1 else 0),
                "hotname" to (cardChildrenVO?.cardName ?: card?.name)
            )
        } else {
            pauseAudio()
            // Milliseconds since the most recent playAudio call, not total listening time.
            val duration = System.currentTimeMillis() - playStartTime
            PediaCardsetTracker.INSTANCE.reportPlayClick(card?.id, card?.cardSetId, 2, duration, isLowLevel, positionSeconds, pageFrom)
        }
    }

    fun playAudio() {
        if (audioUrl.isNullOrEmpty()) {
            return
        }
        // Resumes the existing player session instead of reopening the file, so the position is
        // kept.
        if (audioPlayId.isNotEmpty()) {
            ZebraMediaServiceApi.audioPlayerUtils.resume(audioPlayId)
        } else {
            // 缓存文件不存在时重置状态
            val tempAudioFile = audioUrl?.let { resourceCacheStorage().getFile(it) }
            val audioFilePath = tempAudioFile?.absolutePath
            if (tempAudioFile == null || !tempAudioFile.exists() || audioFilePath.isNullOrEmpty()) {
                logger.info("audioFile is null: $audioFilePath")
                resetAudio()
                return
            }
            // When playback ends, the state is reset, the id is cleared and finishplay is
            // reported. Absent values are left out: card id 5, no card set id, low level and no
            // pageFrom give {cardid=5, islow=1}.
            audioPlayId = ZebraMediaServiceApi.audioPlayerUtils.play(audioFilePath, isLoop = false,
                from = "pediaBigCatalogTagAudio", onEnd = { _, _ ->
                    resetAudio()
                    audioPlayId = ""
                    logger.info("playAudio finish")
                    val cardId = card?.id
                    val cardSetId = card?.cardSetId
                    val pageFrom = pageFrom
                    val params = mutableMapOf<String, String>().apply {
                        cardId?.let { put("cardid", it.toString()) }
                        cardSetId?.let { put("cardsetid", it.toString()) }
                        put("islow", if (isLowLevel) "1" else "0")
                        pageFrom?.let { put("pagefrom", it) }
                    }
                    val frogData = FrogData(PediaCardsetTracker.appId, PediaCardsetTracker.sessionId,
                        "/event/PediaCardsetDetail/finishplay", 13927L, params)
                    FrogEventUtil.reportPageEvent(frogData, "PediaCardsetDetail", "event", "finishplay", frogData)
                })
        }
        // Runs on both the resume and fresh-play paths, so the pause duration reported later
        // counts from the latest start.
        playStartTime = System.currentTimeMillis()
        emitUI(audioStateFlow, AudioState.PLAY)
        startTimber()
    }

    // 每 300ms 刷新一次播放进度
    private fun startTimber() {
        // Cancels the previous timer so two timers never tick at once.
        progressTimer?.cancel()
        // The non-daemon timer thread only launches coroutines, so updateProgress runs in
        // viewModelScope rather than on the timer thread.
        val timer = Timer(false)
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                viewModelScope.launch {
                    updateProgress()
                }
            }
        }, 0, 300)
        progressTimer = timer
    }

    fun pauseAudio() {
        ZebraMediaServiceApi.audioPlayerUtils.pause(audioPlayId)
        progressTimer?.cancel()
        emitUI(audioStateFlow, AudioState.PAUSE)
    }

    fun resetAudio() {
        progressTimer?.cancel()
        emitUI(audioStateFlow, AudioState.RESET)
    }

    /**
     * Unlike pauseAudio, this clears audioPlayId, so the next play reopens the file instead of
     * resuming.
     */
    fun stopAudio() {
        ZebraMediaServiceApi.audioPlayerUtils.pause(audioPlayId)
        progressTimer?.cancel()
        emitUI(audioStateFlow, AudioState.RESET)
        audioPlayId = ""
    }

    override fun onCleared() {
        // The timer is not tied to viewModelScope, so it must be cancelled here or it keeps
        // ticking.
        progressTimer?.cancel()
        super.onCleared()
    }

    private fun updateProgress() {
        // Uses whole seconds: a 125000 ms duration and a 50000 ms position give 125 and 50, which
        // emits 50*100/125 = 40.
        val totalSecond = ZebraMediaServiceApi.audioPlayerUtils.getDuration(audioPlayId) / 1000
        positionSeconds = ZebraMediaServiceApi.audioPlayerUtils.getCurrentPosition(audioPlayId) / 1000
        // Skips emitting while the duration is still zero, which also avoids dividing by zero.
        if (totalSecond != 0L) {
            emitUI(progressFlow, (positionSeconds * 100 / totalSecond).toInt())
        }
    }

    enum class AudioState {
        RESET,
        PLAY,
        PAUSE,
        LOADING
    }
}
