/*
 * Holds the state of one course pack detail list, seeded from the repository's cached detail for
 * packId and isTrial and replaced when refreshAsync writes _packDetailState. The init block
 * derives the background color and unRead from each non-null detail, and hands the detail flow to
 * the pop, predownload and offline video use cases, all scoped to viewModelScope. Playback and
 * offline video calls are delegated to the constructor's use cases. Lifecycle callbacks stop,
 * reattach or pause predownload, and on destroy they release the pop media player and log pending
 * pack requests. buildCourseRows turns a detail into list rows.
 */
package com.zebra.pedia.course

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.data.VipDisplayInfo
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.zebra.pedia.course.api.CoursePackApi
import com.zebra.pedia.course.data.CardCourseType
import com.zebra.pedia.course.data.CoursePackDetailVo
import com.zebra.pedia.course.data.FloatType
import com.vallenix.android.network.storage.NetworkStore
import java.util.concurrent.TimeUnit
import com.zebra.pedia.course.data.EncyclopediaPopReport
import com.zebra.pedia.course.data.EncyclopediaPopType
import com.zebra.pedia.course.data.EncyclopediaPopVo
import com.zebra.pedia.course.repo.CoursePackDetailRepository
import com.zebra.pedia.course.usecase.CoursePackDetailPopUseCase
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.Analytics
import unnamed.BizTagProvider
import unnamed.OfflineVideoUseCase
import unnamed.PlaybackListener2
import unnamed.PlaybackController
import com.zebra.android.network.retrofit.flow.onError

@StabilityInferred(parameters = 0)
class CoursePackDetailListViewModel constructor(
    val packId: Long,
    val isTrial: Boolean,
    val entranceId: String? = null,
    val recommendKey: String? = null,
    val sourceId: String?,
    val popUseCase: CoursePackDetailPopUseCase,
    val preDownloadUseCase: PlaybackController,
    val offlineVideoUseCase: OfflineVideoUseCase
) :
        ViewModel(),
        IViewModel,
        BizTagProvider,
        DefaultLifecycleObserver,
        PlaybackController by preDownloadUseCase,
        OfflineVideoUseCase by offlineVideoUseCase {

    /**
     * One repository per view model; its clogHelper holds the pending requests that onDestroy
     * reports.
     */
    val repository = CoursePackDetailRepository()

    /**
     * Starts from the cached detail, which can be null, so readers use filterNotNull or safe
     * calls.
     */
    val _packDetailState = MutableStateFlow(repository.loadCachedPackDetail(packId, isTrial))

    var popShown = false
    val packDetail = _packDetailState.asStateFlow()

    /**
     * Null means the detail has no color or the color failed to parse.
     */
    private val _backgroundColor = MutableStateFlow<Int?>(null)
    val backgroundColor = _backgroundColor.asStateFlow()

    private val _unRead = MutableStateFlow(false)
    val unRead = _unRead.asStateFlow()

    /**
     * Written by refreshAsync from each successful response, not taken from the cached detail.
     */
    val _quoteUnRead = MutableStateFlow(false)
    val quoteUnRead = _quoteUnRead.asStateFlow()

    init {
        val collectFlows = arrayListOf<Flow<Any?>>()
        packDetail.filterNotNull().onEach {
            // The color arrives as a hex string, optionally prefixed with "0x"
            _backgroundColor.value = kotlin.runCatching {
                // Parsed as Long because "FF336699" exceeds Int.MAX_VALUE; toInt keeps the low 32
                // bits, giving -13408615. A non-hex value throws, which runCatching logs and turns
                // into null.
                if (it.color.isNullOrEmpty()) null else it.color.removePrefix("0x").toLong(16).toInt()
            }.onFailure { error ->
                BizTagProvider.TagBuilder.buildTag(this@CoursePackDetailListViewModel).f(error, "handle backgroundColor failed")
            }.getOrNull()

            // Mirrors the detail's unRead on every non-null emission.
            _unRead.value = it.unRead

        }.launchIn(viewModelScope)
        // The pop use case keeps latestPackDetail from this flow, and reportPopEnter reads it.
        popUseCase.observePackDetail(viewModelScope, packDetail)
        preDownloadUseCase.scheduleAt(viewModelScope, packId)
       offlineVideoUseCase.initOfflineVideo(viewModelScope, packId)
        // Course cards are null while the detail is null.
        offlineVideoUseCase.initDownloadStatesObserve(viewModelScope, packId, packDetail.map { it?.courseCards })
    }

    var extraFlag = false

    /**
     * Logs the popup analytics event, then posts the report. The report holds the first finished
     * normal course id, the pack id and the pop type, with -1 standing for any missing one, plus
     * the medal id. A failure is logged and collect() returns.
     */
    suspend fun reportPopEnter(vo: EncyclopediaPopVo) {
        val pack = popUseCase.latestPackDetail
        // A null popType gives the source name "null".
        val sourceName = if (vo.popType == EncyclopediaPopType.NEW_COURSE.type) "PediaReferralAct" else vo.popType.toString()
        Analytics.logEvent("/event/PedialistPage/Popup/enter", "userstatus" to 1, "sourcename" to sourceName)
        CoursePackApi.INSTANCE.service.postCommonPopEnter(
                    AccountServiceApi.userLogic.userId, EncyclopediaPopReport(
                        pack?.courseCards?.firstOrNull {
                            it.finished && it.courseType == CardCourseType.NORMAL_COURSE.value
                        }?.courseId ?: -1,
                        pack?.packId ?: -1,
                        vo.popType ?: -1,
                        vo.medalPopInfo?.medalId
                    )
                )
            .onError { popUseCase.logTree.error(it.exception, "postCommonPopEnter failed") }.collect()
    }

    /**
     * False while the detail is null or its canWatch is not true.
     */
    fun canWatch() = packDetail.value?.canWatch == true

    /**
     * A new BizTag is built on each read.
     */
    override val bizTag: PlaybackListener2 get() = BizTag()
    /**
     * Unlike reportPopEnter, this does not require the card to be finished.
     */
    fun findNormalCourseCard() = packDetail.value?.courseCards?.firstOrNull {
        it.courseType == CardCourseType.NORMAL_COURSE.value
    }


    /**
     * Empty string when there is no recommendation or jump URL.
     */
    fun getRecommendJumpUrl() = packDetail.value?.recommendEncyclopedia?.jumpUrl ?: ""
    fun isRecommendAutoShow() = packDetail.value?.recommendEncyclopedia?.autoShow == true

    val vipDisplayInfo: VipDisplayInfo?
        get() = packDetail.value?.userPediaVipInfo?.vipDisplayInfo

    /**
     * Set to true to let a trial user leave without the retain dialog; false (the default) keeps
     * the dialog on back.
     */
    var skipRetainDialog = false

    /**
     * The list rows for one pack detail: a renewal card, or else the VIP float reminder (when the
     * recommendation asks for it), then the course cards, then the recommendation. A null detail
     * gives no rows.
     */
    fun buildCourseRows(vo: CoursePackDetailVo?): List<CourseListRow> {
        if (vo == null) return emptyList()
        val hasEatenFloatReminder = vo.recommendEncyclopedia?.floatType == FloatType.VIP_ALERT_FLOAT.type
        val userInfo = vo.userPediaVipInfo?.vipDisplayInfo
        // Level 2 with a formal identity prefers the subscription-inclusive expiry; level 1 with a
        // trial identity uses the trial expiry. Every other case gives 0, which the clamp below
        // turns into 0 days.
        val vipExpireTimestamp = when {
            userInfo == null -> 0L
            userInfo.vipLevel == 2 && userInfo.hasFormalIdentity ->
                userInfo.expireTimeIncludeSubscription ?: userInfo.expireTime ?: 0L
            userInfo.vipLevel == 1 && userInfo.hasTrialIdentity ->
                userInfo.trialExpireTime ?: 0L
            else -> 0L
        }
        // Whole days, truncated and clamped at 0: 36 hours left gives 1.
        val remainingDays = TimeUnit.MILLISECONDS.toDays(
            vipExpireTimestamp - NetworkStore.getInstance().getServerTime()
        ).coerceAtLeast(0L)
        // Same test as the level-1 branch above, so a trial user with no trial expiry still counts
        // as trial.
        val userIsTrial = userInfo?.let { it.vipLevel == 1 && it.hasTrialIdentity } ?: false
        return buildList {
            // At most one VIP card leads the list: the reminder only when there is no renewal card.
            val renewalCard = vo.vipRenewalCard
            if (renewalCard != null) {
                add(CourseListRow.VipRenewalCardRow(renewalCard))
            } else if (hasEatenFloatReminder) {
                add(CourseListRow.VipReminderRow(remainingDays, userIsTrial))
            }
            // Course cards keep the response's order; a null list adds no rows.
            vo.courseCards?.forEach { add(CourseListRow.CourseCardRow(it)) }
            vo.recommendVO?.let { add(CourseListRow.RecommendRow(it)) }
        }
    }


    class BizTag : PlaybackListener2 {
        override fun getTag() = "CoursePackDetailList"

    }

    /**
     * Each still-pending request is logged as cancelled with its elapsed time, then the map is
     * cleared so no request is reported twice.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        repository.clogHelper.run {

            pendingRequests.values.forEach { state ->
                createClog(state).extra("duration", state.elapsedTime).i("Course/Pack/Request/Cancel")
            }
            pendingRequests.clear()
        }
        popUseCase.mediaPlayer.release()
        preDownloadUseCase.pause()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Predownload stops while paused and gets viewModelScope back in onResume.
        preDownloadUseCase.stop()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        preDownloadUseCase.attachScope(viewModelScope)
    }

}
