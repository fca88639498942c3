/*
 * Holds the playback state of one encyclopedia card's video and turns player callbacks into flows
 * that the UI reads. initPlayer wires the player up: a 500 ms task writes the position into
 * progress, and listener objects are handed this view model. A collector on playerState resets
 * progress, shows the cover, fills in duration, sends analytics events and signals
 * completeChannel, depending on the state. shareState merges position, drag state, duration and
 * player state into one Progress, and playProgress derives seconds from it. Until initPlayer runs,
 * nothing here writes to these flows, and its coroutines live in viewModelScope.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel

import unnamed.TagProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.ICatalogVideoDownloaderUseCase
import unnamed.Analytics
import unnamed.FirstFrameListener2
import unnamed.PediaCardsetTracker
import unnamed.VideoPlayer
import unnamed.Progress
import unnamed.SeekListener
import unnamed.SwitchingObserver
import unnamed.UserDragProgressState
import unnamed.VideoPlayErrorListener2

/**
 * Pedia卡片视频播放器ViewModel
 */
class CatalogVideoViewModel(
    val cardDetail: EncyclopediaCard,  // 百科卡片详情
    private val oldDevice: Boolean,            // 是否老的设备
    private val source: Int,                   // 来源
    private val downloaderUseCase: ICatalogVideoDownloaderUseCase  // 视频下载用例
) : ViewModel(), IViewModel, BizTagProvider {

    // 是否正在seek中，此时进度取拖动进度
    var seeking = false
    
    //播放状态
    val playerState = MutableStateFlow(State.IDLE)

    /**
     * 视频播放器播放进度
     */
    val progress = MutableStateFlow(0L)
    /**
     * Holds the drag position and whether a drag is in progress; shareState shows this position
     * instead of progress while isDragging or seeking is true.
     */
    @JvmField
    val userDragProgress = MutableStateFlow(UserDragProgressState(0L, false))

    // 用户是否拖动过进度条
    @JvmField
    var userChangedProgress = false

    /**
     * 视频播放器播放时长
     */
    val duration = MutableStateFlow(0L)
    //播放开始时间,用于一次播放埋点duration计算
    private var playStartTime = System.currentTimeMillis()
    /**
     * 播放进度和播放时长的组合
     */
    val shareState = combine(progress, userDragProgress, duration, playerState) { current, info, total, state ->
        val progress = if (info.isDragging || seeking) {
            // While the user drags or a seek is pending, the polled position can lag behind, so
            // the drag position is shown instead to keep the bar from jumping back.
            info.progress
        } else current
        // The bar is shown while dragging or paused: PAUSE with no drag gives show=true, and
        // PLAYING with no drag gives false.
        val show = info.isDragging || state == State.PAUSE
        Progress(progress, total, show)
    }.toStateFlow(Progress(0, 0, false))

    /**
     * The shown position and the duration in seconds; the duration is NaN until the player reports it.
     */
    val playProgress = shareState.map {
        // Milliseconds become seconds, so current 1500 ms and total 60000 ms give
        // PlayProgress(1.5, 60.0), while total 0 gives NaN instead of 0.
        PlayProgress(it.current / 1000f, if (it.total > 0) it.total / 1000f else Float.NaN)
    }.toStateFlow(PlayProgress(0f, Float.NaN))

    /**
     * One event each time the video ends (the YL player reports its end as STOPPED, others as PLAYCOMPLETE).
     */
    val completeChannel = Channel<Unit>(Channel.CONFLATED)


    /**
     * 视频是否在缓冲
     */
    val isBuffering = playerState.map {
        // distinctUntilChanged drops repeats, so this emits only when buffering starts or ends,
        // not for PLAYING followed by PAUSE (both false).
        it == State.BUFFERING
    }.distinctUntilChanged()

    /**
     * 视频是否暂停或停止（未播放态）
     */
    val isPausedOrStopped = playerState.map {
        // Only IDLE, PAUSE, STOPPED and PLAYCOMPLETE count as not playing; PLAYING, READY,
        // BUFFERING and any other state give false.
        it == State.PAUSE || it == State.IDLE || it == State.STOPPED || it == State.PLAYCOMPLETE
    }.distinctUntilChanged()
    
    // 视频封面是否可见
    val coverVisible = MutableStateFlow(true)
    /**
     * Read-only view of coverVisible, which is set true on IDLE, STOPPED and PLAYCOMPLETE.
     */
    val coverVisibleState = coverVisible.asStateFlow()
    
    /**
     * 基础事件参数
     */
    fun buildEventParams(): Array<Pair<String, Any?>> = arrayOf(
        "cardid" to cardDetail.id,
        "cardsetid" to cardDetail.cardSetId,
        "islow" to if (oldDevice) 1 else 0,
        "pagefrom" to source
    )
    
    /**
     * Uses the same card fields as buildEventParams, but every value is a string under different
     * keys, plus the resource type; it feeds the enter log at the end of initPlayer.
     */
    fun buildLogParams() = arrayOf(
        "cardId" to cardDetail.id.toString(),
        "cardSetId" to cardDetail.cardSetId.toString(),
        "oldDevice" to (if (oldDevice) 1 else 0).toString(),
        "source" to source.toString(),
        "type" to cardDetail.encyCardResourceType.toString()
    )

    /**
     * Each call reports an enter event, initialises the downloader and starts one more collector
     * on playerState, so repeated calls add further collectors.
     */
    fun initPlayer(owner: LifecycleOwner, videoPlayer: VideoPlayer?) {
        // 百科卡片集曝光埋点
        PediaCardsetTracker.INSTANCE.reportEnterEvent(
            cardDetail.id,
            cardDetail.cardSetId,
            oldDevice,
            source,
            PediaCardsetTracker.INSTANCE.resolveStatus(cardDetail.unRead, cardDetail.light)
        )

        // 预下载视频
        with(downloaderUseCase) {
            // This runs before and regardless of the player setup, so the download is started even
            // when videoPlayer is null.
            init(owner, viewModelScope, cardDetail.cardVideo)
        }

        // With a null player, only the state collector and the log below run; duration then falls
        // back to 0 on READY, and playtime to 0.
        videoPlayer?.run {
            //定时更新播放进度
            scheduleTask(500L) {
                logTree.log("progress:$it duration:${duration}")
                // Writes the polled position, which shareState ignores while a drag or seek is in
                // progress.
                progress.value = it
            }
            setEventListener(VideoPlayErrorListener2(this@CatalogVideoViewModel))
            @Suppress("UNCHECKED_CAST")
            addStateObserver(SwitchingObserver(this@CatalogVideoViewModel, 0) as Observer<State>)
            setDataSource(FirstFrameListener2(this@CatalogVideoViewModel))
            setOnSeekCompletedListener(SeekListener(this@CatalogVideoViewModel))
        }
        playerState.onEach {
            when (it) {
                // Returning to IDLE resets the position to 0 and shows the cover again.
                State.IDLE, -> {
                    progress.value = 0
                    coverVisible.value = true
                    
                }

                State.READY, -> {
                    // Duration is read once the player is READY; until then it stays 0, which
                    // makes playProgress report NaN.
                    duration.value = videoPlayer?.duration ?: 0
                }

                State.PLAYING -> {
                    val playTime = videoPlayer?.currentPosition ?: 0L
                    // Marks the start of this play span, which PAUSE subtracts from: PLAYING at
                    // time t followed by PAUSE 4000 ms later reports a duration of 4000.
                    playStartTime = System.currentTimeMillis()
                    Analytics.track("/event/PediaCardsetDetail/videoPlay",
                        "playstatus" to "1",
                        "playtime" to playTime,
                        *buildEventParams())
                }

                State.PAUSE -> {
                    val playTime = videoPlayer?.currentPosition ?: 0L
                    // This local shadows the duration flow; it holds wall-clock ms since the last
                    // PLAYING, or since construction if PLAYING never came.
                    val duration = System.currentTimeMillis() - playStartTime
                    Analytics.track("/event/PediaCardsetDetail/videoPlay",
                        "playstatus" to "1",
                        "playtime" to playTime,
                        "duration" to duration,
                        *buildEventParams())
                }

                State.STOPPED, State.PLAYCOMPLETE -> {
                    progress.value = 0
                    coverVisible.value = true

                    Analytics.track("/event/PediaCardsetDetail/videoFinish",
                        *buildEventParams())
                    // On a CONFLATED channel trySend never suspends, and an unread end event is
                    // replaced by the next one, so at most one waits.
                    completeChannel.trySend(Unit)
                }

                else  -> Unit
            }
        }.launchIn(viewModelScope)
        SlsClog.logToConan(
            "Pedia/Catalog/CardDetail/Enter",
            *buildLogParams()
        )
    }

    
    /**
     * Each read builds a new BizTagImpl, whose tag is a fixed string.
     */
    override val bizTag: TagProvider
        get() = BizTagImpl()
}

/**
 * Play position and duration of the card's video, in seconds.
 */
data class PlayProgress(val currentTime: Float, val duration: Float)
