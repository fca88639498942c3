/*
 * Drives the introduction audio on an encyclopedia card detail page, and signals the page when the
 * card's model image is shown. A click on the audio view first makes sure the card's first
 * introduction audio is cached through a DownloadTask. It then waits for that download, starts or
 * resumes playback, or pauses, and reports each click to PediaCardsetTracker. While audio plays, a
 * 300 ms timer polls the media service and posts progress and duration text as LiveData, and audio
 * states go out on audioState. The click path, the timer and the player's completion callback all
 * share playerId, playing, timer and playPosition.
 */
package com.vallenix.android.bizencyclopedia.handbook.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.media.ZebraMediaServiceApi
import kotlin.concurrent.fixedRateTimer
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Timer
import unnamed.Logger
import unnamed.PediaCardsetTracker
import unnamed.StringResourceIds
import unnamed.TagBuilder

/**
 * Every access to card is null-safe, so a null card yields no audio URL and nothing to download.
 */
class PediaDetailViewModel(
    val card: EncyclopediaCard?,
    val isLow: Boolean,
    val pageFrom: Int?
) : ViewModel(), IViewModel {

    enum class AudioState { RESET, PLAY, PAUSE, LOADING }

    enum class ModelType {
        THREE_DIMENSION, TWO_DIMENSION
    }

    /**
     * Holds at most one polling timer: playAudio cancels the old one before replacing it, and
     * pause, reset and completion cancel it.
     */
    var timer: Timer? = null
    /**
     * Set by playAudio and cleared by pause or completion; clickAudioView uses it to choose
     * between play and pause.
     */
    var playing = false

    // 常识卡语音素材下载任务
    private var downloadTask: DownloadTask? = null
    /**
     * Completes when the download task's success callback resumes it; stays null until a download
     * is launched.
     */
    private var downloadDeferred: Deferred<Unit>? = null

    var audioFlag = false

    /**
     * Whole seconds, written by the polling timer and sent with each click report.
     */
    private var playPosition = 0L
    /**
     * Reset on every play or resume, so a pause reports only the span since then; for example, a
     * start at 10_000 ms and a pause at 13_500 ms report 3500.
     */
    private var playStartTime = 0L

    var lastTime = 0L

    var modelType: ModelType? = null

    val audioState: SharedFlow<AudioState> = MutableSharedFlow()
    /**
     * Integer percent; for example, a position of 30 s in 120 s gives 30 * 100 / 120 = 25.
     */
    val progress = MutableLiveData<Int>()
    val durationText = MutableLiveData<String>()

    /** Emits once the card's model shows, for the page to show its share entry. */
    val eventFlow: SharedFlow<Unit> = MutableSharedFlow()

    /** The 2D image stands in for the 3D model: it shows now. */
    fun on2DModelShown() {
        emitUI(eventFlow, Unit)
    }

    /**
     * An empty value means no player exists yet; a non-empty one makes playAudio resume instead of
     * starting a new player.
     */
    private var playerId = ""

    /**
     * 检测discovery资源的语音素材是否下载缓存完成
     */
    private fun checkDownloadIntroductionAudio() {
        // Returning while a task runs keeps the check to one download at a time, and
        // clickAudioView then waits on downloadDeferred.
        if (downloadTask?.isDownloading == true) {
            return
        }

        val introUrl = getIntroductionAudioUrl()
        if (introUrl != null) {
            val localFile = resourceCacheStorage().getFile(introUrl)
            // Already cached: nothing to download
            if (localFile != null && localFile.exists() && localFile.length() > 0L) {
                return
            }
            val downloadList = listOf(introUrl)
            viewModelScope.launch {
                downloadDeferred = async {
                    // The coroutine stays suspended until the task's success callback resumes it,
                    // so awaiting downloadDeferred waits for the file to be cached. A failed
                    // download resets the audio view and cancels it, so nothing waits or plays.
                    suspendCancellableCoroutine<Unit> {
                        downloadTask = DownloadTask(
                            downloadList,
                            resourceCacheStorage(),
                            onSuccess = {
                                it.resume(Unit)
                            },
                            onFailed = { _ ->
                                resetAudio()
                                it.cancel()
                            }
                        ).apply {
                            start()
                        }

                    }
                }
            }
        }

        // Reached whenever the URL is null or a download was launched; it cancels the timer and
        // emits RESET.
        resetAudio()
    }

    /**
     * 点击音频播放按钮
     */
    fun clickAudioView() {
        createLogger().log("clickAudioView")
        checkDownloadIntroductionAudio()

        // A running task means the file is not cached yet. If the download fails, the deferred is
        // cancelled, await throws, and playAudio is skipped.
        if (downloadTask?.isDownloading == true) {
            emitUI(audioState, AudioState.LOADING)
            viewModelScope.launch {
                downloadDeferred?.await()
                playAudio()
            }
        } else if (!playing) {
            playAudio()
            PediaCardsetTracker.INSTANCE.reportPlayClick(
                card?.id,
                card?.cardSetId,
                1,
                null,
                isLow,
                playPosition,
                pageFrom?.toString()
            )
        } else {//pause
            // Pausing reports action 2 with the milliseconds since playStartTime and no page
            // source.
            pauseAudio()
            PediaCardsetTracker.INSTANCE.reportPlayClick(
                card?.id,
                card?.cardSetId,
                2,
                System.currentTimeMillis() - playStartTime,
                isLow,
                playPosition,
                null
            )
        }
    }

    private fun getIntroductionAudioUrl(): String? {
        // Gives null when the card, its introduction or its contents are missing or empty.
        return if (card?.introduction?.useCommon == false
        ) {
            card?.introduction?.contents?.firstOrNull()?.introductionAudioUrl
        } else {
            card?.introduction?.contents?.firstOrNull()?.introductionAudioUrl
        }
    }

    private fun createLogger(): Logger.Tree {
        return Logger.Tagged(
            "PediaDetailViewModel",
            TagBuilder.tag(BizTag.Encyclopedia, ContainerTag.NativeContainer)
        )
    }

    /**
     * 暂停语音播放
     */
    fun pauseAudio() {
        // playerId is kept, so the next playAudio resumes this same player.
        ZebraMediaServiceApi.audioPlayerUtils.pause(playerId)
        timer?.cancel()
        emitUI(audioState, AudioState.PAUSE)
        playing = false
    }


    /**
     * 开始播放语音
     */
    fun playAudio() {
        val introUrl = getIntroductionAudioUrl()
        if (playerId.isNotEmpty()) {
            createLogger().log("playAudio resume")
            ZebraMediaServiceApi.audioPlayerUtils.resume(playerId)
        } else {
            // A fresh start reads the cached file; no player is created if the cache has no path
            // for the URL.
            val localFile = resourceCacheStorage().getFile(introUrl)
            val localPath = localFile?.absolutePath
            if (localPath.isNullOrEmpty()) {
                createLogger().warn("localPath is null: $localPath")
            } else {
                createLogger().log("playAudio play")
                playerId = ZebraMediaServiceApi.audioPlayerUtils.play(
                    localPath,
                    useHashKey = false,
                    from = "pediaDetailAudio"
                ) { _, _ -> //播放结束回调
                    timer?.cancel()
                    resetAudio()
                    playerId = ""
                    playing = false
                    createLogger().log("playAudio播放完成")
                    PediaCardsetTracker.INSTANCE.reportAudioFinishPlay(
                        card?.id, card?.cardSetId, isLow, pageFrom?.toString()
                    )
                }
            }
        }
        // Set for both resume and fresh start.
        playStartTime = System.currentTimeMillis()
        playing = true
        timer?.cancel()
        // Fires every 300 ms on the timer's own thread and hands the work to viewModelScope;
        // results are posted with postValue.
        timer = fixedRateTimer(period = 300L) {
            viewModelScope.launch {
                // Millisecond values become whole seconds; for example, 125_000 ms gives 125,
                // formatted as 2 minutes and 5 seconds.
                val duration = ZebraMediaServiceApi.audioPlayerUtils.getDuration(playerId) / 1000L
                playPosition = ZebraMediaServiceApi.audioPlayerUtils.getCurrentPosition(playerId) / 1000L
                // A zero duration skips the update, which keeps the percent from dividing by zero.
                if (duration != 0L) {
                    progress.postValue((playPosition * 100 / duration).toInt())
                    durationText.postValue(
                        LangUtils.formatString(
                            StringResourceIds.pedia_audio_duration_format,
                            duration / 60,
                            duration % 60
                        )
                    )
                }
            }
        }
    }

    /**
     * 重置播放器
     */
    fun resetAudio() {
        timer?.cancel()
        emitUI(audioState, AudioState.RESET)
    }

    class Factory(
        var card: EncyclopediaCard?,
        var isLow: Boolean,
        var pageFrom: Int?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: whatever modelClass is asked for, a PediaDetailViewModel
            // built from the stored values is returned.
            return PediaDetailViewModel(card, isLow, pageFrom) as T
        }
    }
}
