/*
 * Plays the introduction audio of an encyclopedia card in a panel. It picks the audio URL from the
 * card, downloads the file into the resource cache if it is missing, and plays, pauses or releases
 * it through the media service's audio player. initAudio must run first so that audioUrl is set.
 * clickAudioView is the main entry: it waits for a running download or toggles between play and
 * pause. The UI sees state through audioState, and sees progress and duration through flows that
 * updateProgress emits. playerId and downloadDeferred are the shared state that decides whether to
 * resume, start a new player or wait.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardPropertyDesc
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.bramenia.android.frog.model.FrogData
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.media.ZebraMediaServiceApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.FrogEventUtil
import unnamed.Logger
import unnamed.PediaCardsetTracker
import unnamed.StringResourceIds7
import java.util.LinkedHashMap
import java.util.Timer
import kotlin.coroutines.resume

class PediaCatalogKnowledgePanelViewModel(
    val isLowQuality: Boolean
): ViewModel(), IViewModel {

    /**
     * Playback state shown by the panel; LOADING covers the wait for a download started from a
     * click.
     */
    enum class AudioState {
        RESET,
        PLAY,
        PAUSE,
        LOADING
    }

    // Tag is "<bizTag>-<containerTag>-<funcTag>", with no function tag given
    private val logger: Logger.Tree
        get() = Logger.Tagged(
            "PediaKnowledgePanelViewModel",
            Logger.tag("${BizTag.Encyclopedia.tag}-${ContainerTag.NativeContainer.tag}-${null}")
        )

    var encyclopediaCard: EncyclopediaCard? = null

    var audioUrl: String? = null

    private val mutableAudioState = MutableStateFlow(AudioState.RESET)
    val audioState = mutableAudioState.asStateFlow()

    private val mutableProgress = MutableSharedFlow<Int>()
    val progress = mutableProgress.asSharedFlow()

    private val mutableDuration = MutableSharedFlow<String>()
    val duration = mutableDuration.asSharedFlow()

    /**
     * Non-null only while a download is in flight; the download callbacks and the click path that
     * awaits it set it back to null.
     */
    private var downloadDeferred: Deferred<Unit>? = null

    /**
     * An empty string means no player exists yet, so playAudio creates one instead of resuming.
     */
    private var playerId = ""

    private var progressTimer: Timer? = null

    private var isTracking: Boolean = false

    /**
     * Last playback position in whole seconds, written by updateProgress and sent with each click
     * report.
     */
    private var playedSeconds: Long = 0L

    /**
     * Wall-clock time of the last play or resume; a pause click reports the elapsed milliseconds
     * since then.
     */
    private var playStartTime: Long = 0L

    private var pausedPosition: Long = 0L

    private var pageFrom: String? = null

    private var contentIndex: Int = 0

    /**
     * Takes the card whose introduction audio the panel plays, and the page it was opened from;
     * the first content's audio is the one played until the model is switched.
     */
    fun initAudio(card: EncyclopediaCard?, pageFrom: String?) {
        // Resetting contentIndex to 0 means a newly set card starts from its first content when
        // useCommon is false.
        encyclopediaCard = card
        this.pageFrom = pageFrom
        contentIndex = 0
        audioUrl = getIntroductionAudioUrl()
    }

    fun checkDownloadIntroductionAudio() {
        // A second call while a download is running returns early, so only one download task
        // exists at a time.
        if (downloadDeferred != null) {
            logger.info("checkDownloadIntroductionAudio downloading")
            return
        }

        if (audioUrl.isNullOrEmpty()) {
            return
        }
        val audioFile = resourceCacheStorage().getFile(audioUrl)
        // An existing but zero-length file is treated as not cached, so it is downloaded again.
        if (audioFile?.exists() == true && audioFile.length() > 0 == true) {
            logger.info("checkDownloadIntroductionAudio audioFile exist")
            return
        } else {
            viewModelScope.launch {
                downloadDeferred = async {
                        // Bridges the callback-based DownloadTask into a Deferred; both success
                        // and failure resume it, so an awaiting click always goes on to playAudio.
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val downloadTask = DownloadTask(
                                listOf(audioUrl ?: ""),
                                resourceCacheStorage(),
                                onSuccess = {
                                    logger.info("download success")
                                    continuation.resume(Unit)
                                    downloadDeferred = null
                                },
                                onFailed = { t ->
                                    logger.info("download failed ${t.message}")
                                    continuation.resume(Unit)
                                    downloadDeferred = null
                                }
                            )
                            downloadTask.start()
                        }
                }
            }
        }
        // Reached only when a new download was started, because every other path returns earlier.
        resetAudio()
    }

    fun clickAudioView() {
        logger.info("clickAudioView ${mutableAudioState.value}")
        // Clicks are ignored while waiting for a download, so repeated taps do not queue extra
        // plays.
        if (mutableAudioState.value == AudioState.LOADING) {
            return
        }
        checkDownloadIntroductionAudio()
        // After the check, a non-null deferred means the file is not ready yet; the click shows
        // LOADING and plays once the download ends, even if it failed, in which case playAudio
        // resets the state.
        if (downloadDeferred != null) {
            logger.info("clickAudioView downloading")
            emitUI(mutableAudioState, AudioState.LOADING)
            viewModelScope.launch {
                downloadDeferred?.await()
                downloadDeferred = null
                playAudio()
            }
            return
        }
        if (mutableAudioState.value != AudioState.PLAY) {
            playAudio()
            // Action code 1 is reported for a play or resume click, with no elapsed time.
            PediaCardsetTracker.INSTANCE.reportPlayClick(
                encyclopediaCard?.id,
                encyclopediaCard?.cardSetId,
                1,
                null,
                isLowQuality,
                playedSeconds,
                pageFrom
            )
        } else {
            pauseAudio()
            // Action code 2 is reported for a pause, together with the milliseconds since
            // playStartTime.
            PediaCardsetTracker.INSTANCE.reportPlayClick(
                encyclopediaCard?.id,
                encyclopediaCard?.cardSetId,
                2,
                System.currentTimeMillis() - playStartTime,
                isLowQuality,
                playedSeconds,
                pageFrom
            )
        }
    }

    fun getIntroductionAudioUrl(): String? {
        // When useCommon is explicitly false, the content at contentIndex is used; when it is true
        // or null, or there is no card, the first content is used.
        return if (encyclopediaCard?.introduction?.useCommon == false) {
            encyclopediaCard?.introduction?.contents?.get(contentIndex)?.introductionAudioUrl
        } else {
            encyclopediaCard?.introduction?.contents?.firstOrNull()?.introductionAudioUrl
        }
    }

    fun getPropertyDescs(): List<EncyclopediaCardPropertyDesc?>? {
        return if (encyclopediaCard?.introduction?.useCommon == false) {
            // Uses the same rule as getIntroductionAudioUrl, so the property texts match the
            // chosen audio.
            encyclopediaCard?.introduction?.contents?.get(contentIndex)?.propertyDesc
        } else {
            encyclopediaCard?.introduction?.contents?.firstOrNull()?.propertyDesc
        }
    }

    fun pauseAudio() {
        // Keeps playerId, so the next playAudio resumes from the same position.
        ZebraMediaServiceApi.audioPlayerUtils.pause(playerId)
        progressTimer?.cancel()
        emitUI(mutableAudioState, AudioState.PAUSE)
    }

    fun playAudio() {
        if (audioUrl.isNullOrEmpty()) {
            return
        }
        // Resumes an existing player; otherwise a new player is started from the cached file.
        if (playerId.isNotEmpty()) {
            ZebraMediaServiceApi.audioPlayerUtils.resume(playerId)
        } else {
            // Runs when playback ends. It clears playerId so the next play starts over, and
            // reports a finish event whose parameters include only the values that are not null.
            val callback: (audioPlayerId: String, audioId: String) -> Unit = { _, _ ->
                resetAudio()
                playerId = ""
                logger.debug("playAudio finish")
                val cardId = encyclopediaCard?.id
                val cardSetId = encyclopediaCard?.cardSetId
                val isLow: Boolean? = isLowQuality
                val from = pageFrom
                val params = LinkedHashMap<String, String>()
                if (cardId != null) {
                    params["cardid"] = cardId.toString()
                }
                if (cardSetId != null) {
                    params["cardsetid"] = cardSetId.toString()
                }
                if (isLow != null) {
                    params["islow"] = if (isLow) "1" else "0"
                }
                if (from != null) {
                    params["pagefrom"] = from
                }
                val data = FrogData(
                    PediaCardsetTracker.appId,
                    PediaCardsetTracker.sessionId,
                    "/event/PediaCardsetDetail/finishplay",
                    13927L,
                    params
                )
                FrogEventUtil.reportPageEvent(data, "PediaCardsetDetail", "event", "finishplay", data)
            }
            val audioFile = resourceCacheStorage().getFile(audioUrl)
            val fileUrl = audioFile?.absolutePath
            // If the file was never downloaded, the state is reset and nothing plays.
            if (audioFile?.exists() != true || fileUrl.isNullOrEmpty()) {
                logger.debug("audioFile is null: $fileUrl")
                resetAudio()
                return
            }
            playerId = ZebraMediaServiceApi.audioPlayerUtils.play(
                path = fileUrl,
                isLoop = false,
                from = "pediaDetailAudio",
                onEnd = callback
            )
        }
        playStartTime = System.currentTimeMillis()
        emitUI(mutableAudioState, AudioState.PLAY)
        // Any earlier timer is cancelled before a new one is created, so only one polls at a time.
        // The new task starts at once and repeats every 300 ms.
        progressTimer?.cancel()
        progressTimer = Timer()
        progressTimer?.scheduleAtFixedRate(PediaCatalogKnowledgePanelTimerTask(this), 0, 300)
    }

    fun resetAudio() {
        progressTimer?.cancel()
        emitUI(mutableAudioState, AudioState.RESET)
    }

    fun releaseAudio() {
        ZebraMediaServiceApi.audioPlayerUtils.pause(playerId)
        progressTimer?.cancel()
        emitUI(mutableAudioState, AudioState.RESET)
        // Unlike pauseAudio, this drops the player id, so the next play creates a new player
        // instead of resuming.
        playerId = ""
    }

    suspend fun updateProgress() {
        // Example: a duration of 125000 ms and a position of 50000 ms give 125 s and 50 s, so
        // progress is 50*100/125 = 40, and the duration is formatted with 2 minutes and 5 seconds.
        val seconds = ZebraMediaServiceApi.audioPlayerUtils.getDuration(playerId) / 1000L
        playedSeconds = ZebraMediaServiceApi.audioPlayerUtils.getCurrentPosition(playerId) / 1000L
        // A zero duration, such as before the player knows the length, emits nothing and avoids a
        // division by zero.
        if (seconds != 0L) {
            val progress = (playedSeconds * 100 / seconds).toInt()
            emitUI(mutableProgress, progress)
            emitUI(mutableDuration, 
                LangUtils.formatString(
                    StringResourceIds7.pedia_catalog_audio_duration_format,
                    seconds / 60,
                    seconds % 60
                )
            )
        }
    }
}
