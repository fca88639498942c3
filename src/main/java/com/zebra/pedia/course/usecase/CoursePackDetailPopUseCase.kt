/*
 * Turns each course pack detail into at most one popup event per update. Details arrive through
 * observePackDetail, which checks the gift sheet, may prepare a completion sound, fetches activity
 * pops and then hands off to checkPopShow. checkPopShow picks one outlet by priority and emits on
 * one of several hot shared flows that the UI collects. packDetail is set only for packs that pop
 * on finishing a course, and it stays set until newCoursePopShown clears it. Both trackPopEvent
 * and the finished-pack emission depend on it.
 */
package com.zebra.pedia.course.usecase

import unnamed.TagProvider
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.bumptech.glide.Glide
import com.zebra.pedia.home.frame.api.ActivityPopApi
import com.vallenix.android.encyclopedia.data.ActivityPop
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.api.CoursePackApi
import com.zebra.pedia.course.data.CoursePackDetailVo
import com.zebra.pedia.course.data.EncyclopediaPopType
import com.zebra.pedia.course.data.EncyclopediaPopVo
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import unnamed.DateUtils
import unnamed.KvStorage
import unnamed.ProfileHelper
import unnamed.appendParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.AppContextProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError

class CoursePackDetailPopUseCase : BizTagProvider {
    /**
     * Created on first access. observePackDetail only prepares it asynchronously and does not
     * start playback.
     */
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }
    /**
     * Together with autoPopShown, this makes the activity pop and the auto-expand each fire at
     * most once for the life of this instance, whatever the number of detail updates.
     */
    private var popShown = false
    private var autoPopShown = false
    /**
     * Set only for details with popWhenFinishCourse, and cleared by newCoursePopShown. While it is
     * null, the finished-pack branch is skipped and trackPopEvent does nothing.
     */
    private var packDetail: CoursePackDetailVo? = null
    /**
     * Holds every non-null detail received, whether or not it pops.
     */
    var latestPackDetail: CoursePackDetailVo? = null

    /**
     * All these flows keep no replay and buffer one value, dropping the oldest. tryEmit therefore
     * never suspends, a collector that subscribes late misses earlier values, and only the newest
     * unread value survives.
     */
    private val _packFinishedFlow = MutableSharedFlow<CoursePackDetailVo>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val packFinishedSharedFlow = _packFinishedFlow.asSharedFlow()

    private val _packDetailFlow = MutableSharedFlow<CoursePackDetailVo>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val packDetailSharedFlow = _packDetailFlow.asSharedFlow()

    private val _encyclopediaPopFlow = MutableSharedFlow<EncyclopediaPopVo>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val encyclopediaPopSharedFlow = _encyclopediaPopFlow.asSharedFlow()

    private val _activityPopFlow = MutableSharedFlow<ActivityPop>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val activityPopSharedFlow = _activityPopFlow.asSharedFlow()
    private val _autoShowFlow = MutableSharedFlow<Unit>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val autoShowSharedFlow = _autoShowFlow.asSharedFlow<Unit>()

    /** Activity pops other than the membership renewal one. */
    val commonPopFlow: Flow<ActivityPop> =
        activityPopSharedFlow.filter { it.popType != ActivityPop.POP_TYPE_RENEWAL }

    /** The membership renewal activity pop (popType 6), shown in the renewal dialog. */
    val renewalPopFlow: Flow<ActivityPop> =
        activityPopSharedFlow.filter { it.popType == ActivityPop.POP_TYPE_RENEWAL }

    /** Course pops of the medal kinds, shown by the theme medal view. */
    val medalPopFlow: Flow<EncyclopediaPopVo> = encyclopediaPopSharedFlow.filter {
        // THEME_MEDAL_PROGRESS is accepted here, but checkPopShow sends that type through its
        // generic branch rather than the medal branch.
        it.popType == EncyclopediaPopType.THEME_MEDAL_COMPLETE.type ||
                it.popType == EncyclopediaPopType.THEME_MEDAL_PROGRESS.type ||
                it.popType == EncyclopediaPopType.CONSECUTIVE_MEDAL_UNLOCK.type
    }

    private val _giftPopFlow = MutableSharedFlow<String>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The gift card sheet url to open, at most once per pack and rate-limited across packs. */
    val giftPopFlow = _giftPopFlow.asSharedFlow()

    /**
     * Builds a new tag object on every read.
     */
    override val bizTag: TagProvider get() = CoursePackDetailTag()

    private fun checkPopShow(it: CoursePackDetailVo, list: List<ActivityPop>?,coroutineScope: CoroutineScope) {
        logTree.info("checkPopShow: hasPopDetail")
        // Outside the internal environment, a detail flagged needUpdate produces no popup at all.
        if (ProductConfigManager.isInternalEnv().not() && it.needUpdate) {
            return
        }

        val needAutoShonPop = it.recommendEncyclopedia?.autoShow == true
        // Takes the first pop in server order. A pop of type 6 qualifies only when its renewal
        // resource is valid. A null list, from a failed request, yields null.
        val popRes = list?.firstOrNull { it.popType != 6 || it.isRenewalResourceValid }

        //  弹窗弹出有优先级：活动弹窗 > 首页自动展开 > 课程(单课／完课／完课贡献值）
        if (popShown.not() && popRes != null) {
            popShown = true
            _activityPopFlow.tryEmit(popRes)
        } else if (autoPopShown.not() && needAutoShonPop) {
            autoPopShown = true
            _autoShowFlow.tryEmit(Unit)
        } else {
            // 先检查完课逻辑
            val allFinished = it.courseCards?.all { course -> course.finished } == true
            // Emits the stored packDetail, not the incoming detail, so the data may come from an
            // earlier update.
            if (packDetail != null && allFinished) {
                logTree.info("checkPopShow: all course finished")
                _packFinishedFlow.tryEmit(packDetail!!)
                return
            }
            // 再处理 pop 逻辑
            val pop = it.pop
            if (pop == null) {
                logTree.info("checkPopShow: pop is null")
                // With no course pop, the detail is forwarded only when every course is finished.
                // Otherwise nothing is emitted.
                if (allFinished) _packDetailFlow.tryEmit(it)
                return
            }

            logTree.info("checkPopShow: popType=${pop.popType}")

            when (pop.popType) {
                EncyclopediaPopType.EVALUATE.type -> {
                    // Evaluation pops are emitted at once, without waiting for their image.
                    _encyclopediaPopFlow.tryEmit(pop)
                }

                in setOf(
                    EncyclopediaPopType.THEME_MEDAL_COMPLETE.type,
                    EncyclopediaPopType.CONSECUTIVE_MEDAL_UNLOCK.type
                ) -> {
                    downloadImageAndShowCommonPop(pop, coroutineScope)
                }

                else -> {
                    // Example: three cards, all finished, with a non-medal pop. The detail goes to
                    // packDetailSharedFlow and the pop is dropped. With one unfinished card, the
                    // pop is shown once its image is available.
                    if (allFinished) _packDetailFlow.tryEmit(it) else downloadImageAndShowCommonPop(pop, coroutineScope)
                }
            }
        }
    }

    /**
     * Emits the pop only after its image is in the cache or has been downloaded. If the url is
     * missing or the download fails, nothing is emitted and the caller gets no signal.
     */
    private fun downloadImageAndShowCommonPop(vo: EncyclopediaPopVo,coroutineScope: CoroutineScope) {
        val imageUrl = vo.popImageUrl
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        coroutineScope.launch {
            if (isImageDownloaded(AppContextProvider.getApplication(), imageUrl)) {
                // emit rather than tryEmit, although with a buffer that drops the oldest value it
                // does not wait for collectors.
                _encyclopediaPopFlow.emit(vo)
            } else {
                withContext(Dispatchers.IO) {
                    try {
                        // Blocks the IO thread until the download finishes, which is why it runs
                        // inside withContext.
                        Glide.with(AppContextProvider.getApplication()).downloadOnly().load(imageUrl).submit().get()
                        _encyclopediaPopFlow.emit(vo)
                    } catch (e: Exception) {
                        logTree.warn(e, "Glide download failed")
                    }

                }
            }
        }

    }

    /**
     * Asks Glide for a cache-only load. A cache miss makes get() throw, and that is reported as
     * false.
     */
    private suspend fun isImageDownloaded(context: Context, url: String?): Boolean {
        if (url == null) return false
        return withContext(Dispatchers.IO) {
            try {
                val future = Glide.with(context).load(url).onlyRetrieveFromCache(true).submit()
                return@withContext future.get() != null
            } catch (e: Throwable) {
                logTree.warn(e, "ImageDownloaded failed")
                return@withContext false
            }
        }
    }

    /**
     * Sends the pack id, the pop pack id and the card count. Nothing is sent when no pending pack
     * is stored.
     */
    fun trackPopEvent(eventId: String, ubsid: Long) {
        val detail = packDetail ?: return
        Analytics.track(
            eventId, ubsid, "packageid" to detail.packId.toLong(),
            "poppackid" to detail.popPackId.toLong(),
            "totalcourse" to (detail.courseCards?.size ?: 0)
        )
    }

    fun observePackDetail(
        coroutineScope: CoroutineScope,
        packDetailList: StateFlow<CoursePackDetailVo?>,
    ) {
        // Each new non-null detail starts its own getPops request in the caller's scope, so rapid
        // updates can leave several requests running. Each of them calls checkPopShow with the
        // detail that started it.
        packDetailList
            .filterNotNull()
            .onEach { detail ->
                latestPackDetail = detail
                // The gift check runs before the pop request, so the gift sheet is independent of
                // the popup priority.
                checkGiftPop(detail)
                if (detail.popWhenFinishCourse) {
                    val audioUrl = detail.popAudioUrl
                    if (audioUrl != null) {
                        try {
                            logTree.info("mediaPlayer setDataSource $audioUrl")
                            // A failure here is logged, and packDetail is still recorded below.
                            mediaPlayer.setDataSource(audioUrl)
                            mediaPlayer.prepareAsync()
                        } catch (e: Throwable) {
                            logTree.error(e, "mediaPlayer init failed")
                        }
                    }
                    packDetail = detail
                }

                // pop
                logTree.info("getPop")
                // Success and error both lead to checkPopShow. On error the list is null, so only
                // the auto-expand and course branches remain.
                ActivityPopApi.service.getPops(6)
                    .onSuccessBody { popList ->
                        logTree.info("get pops success")
                        checkPopShow(
                            detail,popList,coroutineScope
                        )
                    }.onError {
                        logTree.error(it.exception, "get pops failed")
                        checkPopShow(
                            detail, null, coroutineScope

                        )

                    }.launchIn(coroutineScope)

            }
            .launchIn(coroutineScope)
    }

    /**
     * Emits the gift card sheet url when the pack's effect info asks for the gift effect, the pack
     * has not shown it before, and the last show is not today (online) or over 30 s ago (other
     * environments). Time and pack flag are stored before emitting, so a missing url still counts.
     */
    private fun checkGiftPop(vo: CoursePackDetailVo) {
        val effectOuterInfo = vo.effectOuterInfo ?: return
        if (!effectOuterInfo.showGiftCardEffect) return
        val packId = vo.packId
        // Per-user storage. It holds one shared timestamp for the rate limit and one flag per pack
        // id.
        val store = ProfileHelper.loadUserProfile(AccountServiceApi, KvStorage, "share_gift_anim_show_store")
        val lastShowTime = store.get("key_share_gift_bottom_sheet_show", 0L)
        val showTime = System.currentTimeMillis()
        val isPackShowed = store.getBoolean("last_show_gift_bottom_sheet_pack_id_${packId}", false)
        val maybeShow = if (ProductConfigManager.getInstance().isOnlineEnv) {
            !DateUtils.isToday(lastShowTime)
        } else {
            (showTime - lastShowTime) > (30 * 1000)
        }
        if (isPackShowed || !maybeShow) return
        store.putLong("key_share_gift_bottom_sheet_show", System.currentTimeMillis())
        store.putBoolean("last_show_gift_bottom_sheet_pack_id_${packId}", true)
        effectOuterInfo.giftVipJumpUrl?.let {
            _giftPopFlow.tryEmit(
                it.appendParams(
                    "fullyTransparent" to "true",
                    "showCongratulation" to true,
                    "buttonType" to "3"
                )
            )
        }
    }

    /**
     * Tracks the close event, posts the pop as seen and waits for the request to complete. Then it
     * clears packDetail, so later updates skip the finished-pack branch until another popping
     * detail arrives.
     */
    suspend fun newCoursePopShown() {
        val detail = packDetail ?: return
        trackPopEvent(
            "/click/PedialistPage/kuokePopClose",
            17410L
        )
        // A failed post is only logged. packDetail is still cleared afterwards.
        CoursePackApi.INSTANCE.service.postPop(detail.popPackId, AccountServiceApi.userLogic.userId).onError {
                logTree.error(it.exception, "postPop failed")
            }.collect()
        packDetail = null
    }

    /**
     * Supplies the fixed log tag string used for this class's logging.
     */
    class CoursePackDetailTag : TagProvider {
        override fun getTag(): String = "CoursePackDetailPopUseCase"
    }
}
