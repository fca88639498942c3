/*
 * Loads a sale course pack page through the subclass's fetchSalePackPageInfo and publishes the
 * result as a PageState flow. setup must run first, because loadDetailData and the failure
 * reporter read its lateinit fields. Each load stores the fetched detail. It then asks isPurchased
 * to choose between a jump, an empty page or a loaded list, and sends analytics events with the
 * carp parameters. Later queries such as backgroundColor and isPackTypeTwo read the last stored
 * detail.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.BaseSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.data.SaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.data.WeakTrialExpType
import com.vallenix.android.zebraenglish.util.sendWithExtras
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BizTagProvider
import unnamed.CourseCarpOrFrogParamsUseCase
import unnamed.CoursePageInfoUseCase2
import unnamed.NetworkTools
import unnamed.PlaybackListener2
import unnamed.MissionUtilsImpl

abstract class CoursePageInfoCommonUseCase: CoursePageInfoUseCase2, BizTagProvider {
    /**
     * Supplies the fixed tag "CoursePageInfoUseCase"; bizTag builds a new instance on each read.
     */
    class BizTag : PlaybackListener2 { override fun getTag() = "CoursePageInfoUseCase" }

    /**
     * Starts in LoadingState, so observers see a loading page before the first load runs.
     */
    private val mutableState = MutableStateFlow<PageState>(PageState.LoadingState.INSTANCE)
    private val state: StateFlow<PageState> = mutableState.asStateFlow()

    protected lateinit var saleCourseArgs: SaleCourseArgs
    private lateinit var courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase
    /**
     * Called only when a load ends in ListLoaded, with the same detail that state carries.
     */
    private var onDetailLoaded: ((detailVo: BaseSaleCoursePackDetailVo?) -> Unit)? = null

    /**
     * Holds the last successfully fetched detail; a failed load leaves the previous value in
     * place.
     */
    private var detailVo: BaseSaleCoursePackDetailVo? = null

    override fun setup(
        saleCourseArgs: SaleCourseArgs,
        carpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase,
        onDetailLoaded: ((detailVo: BaseSaleCoursePackDetailVo?) -> Unit)?
    ) {
        this.saleCourseArgs = saleCourseArgs
        this.courseCarpOrFrogParamsUseCase = carpOrFrogParamsUseCase
        this.onDetailLoaded = onDetailLoaded
    }

    abstract fun isPurchased(): Boolean

    override suspend fun loadDetailData() {
        // Idle, Loading and Empty lead to LoadingState. Any other state, such as ListLoaded or
        // FinishAndJump on a reload, is replaced by FailedState while the request runs.
        val currentState = mutableState.value
        mutableState.value = if (currentState == PageState.IdleState.INSTANCE ||
            currentState == PageState.LoadingState.INSTANCE ||
            currentState == PageState.EmptyState.INSTANCE) {
            PageState.LoadingState.INSTANCE
        } else {
            PageState.FailedState.INSTANCE
        }
        val result = fetchSalePackPageInfo(saleCourseArgs.packId, saleCourseArgs.pageKey, saleCourseArgs.recommendId, saleCourseArgs.keyFrom)
        result.onSuccess { pageDetailVo ->
            detailVo = pageDetailVo
            mutableState.value = if (isPurchased()) {
                val pack = pageDetailVo?.courseInfo?.packId
                // A missing or zero pack id is reported, yet the state still becomes
                // FinishAndJump, with 0 used in place of null.
                if (pack == null || pack == 0L) {
                    reportPageLoadFailed(PageLoadedFailed.NO_PACKID.reason)
                }
                PageState.FinishAndJump(pack ?: 0)
            } else {
                // An empty list still counts as loaded when the weak trial result equals
                // EXP_REMOVE, so that page is not shown as empty.
                val removeExistPack = pageDetailVo is SaleCoursePackDetailVo &&
                        pageDetailVo.weakTrialExpResult == WeakTrialExpType.EXP_REMOVE.value
                if (pageDetailVo?.detailList.isNullOrEmpty() && !removeExistPack) {
                    reportPageLoadFailed(PageLoadedFailed.EMPTY_DATA.reason)
                    PageState.EmptyState.INSTANCE
                } else {
                    "Pedia/Course/Sale/Exposure".sendWithExtras(*courseCarpOrFrogParamsUseCase.getCarpParams())
                    onDetailLoaded?.invoke(pageDetailVo)
                    PageState.ListLoaded(pageDetailVo)
                }
            }
        }
        result.exceptionOrNull()?.let {
            logTree.error(it, "fetchSalePackPageInfo failed")
            // Reported with noNetwork set when offline; otherwise the exception's stack trace is
            // attached.
            if (!NetworkTools.isNetworkAvailable()) {
                reportPageLoadFailed(PageLoadedFailed.REQUEST_FAILED.reason, true)
            } else {
                reportPageLoadFailed(PageLoadedFailed.REQUEST_FAILED.reason, exception = it)
            }
            // Resetting to Idle lets the next loadDetailData show LoadingState again.
            mutableState.value = PageState.IdleState.INSTANCE
        }
    }

    override fun observeState() = state

    override fun currentDetailVo() = detailVo

    override val bizTag: PlaybackListener2 get() {
        return BizTag()
    }

    /**
     * Needs setup to have run for the carp params. noNetwork is sent as "1" or "0". With no
     * exception the value is the string "null", since toString on null gives that.
     */
    fun reportPageLoadFailed(reason: String, noNetwork: Boolean = false, exception: Throwable? = null) {
        "Pedia/Course/Sale/PageLoadedFailed".sendWithExtras(
            *courseCarpOrFrogParamsUseCase.getCarpParams(),
            "reason" to reason,
            "noNetwork" to (if (noNetwork) 1 else 0).toString(),
            "exception" to (exception?.let { MissionUtilsImpl.getStackTraceString(it) }).toString()
        )
    }

    /**
     * False when no detail has loaded yet.
     */
    override fun isPackTypeTwo() = detailVo?.courseInfo?.packType == 2

    /**
     * Only affects later loadDetailData calls; the stored detail is not refetched.
     */
    override fun updateCourseArgs(args: SaleCourseArgs) {
        saleCourseArgs = args
    }

    /**
     * Uses the first detail entry whose category color is not blank. For example, "0xFF112233"
     * parses to 4279312947, and toInt keeps the low 32 bits, giving -15654349 with the same ARGB
     * bits. A value without the prefix parses too. A value that fails to parse, or having no
     * colored entry, gives 0.
     */
    override fun backgroundColor(): Int {
        return detailVo?.detailList
            ?.firstOrNull { !it.categoryNode?.color.isNullOrBlank() }
            ?.categoryNode?.color
            ?.run {
                val colorLong = try {
                    removePrefix("0x").toLong(16)
                } catch (e: Throwable) {
                    logTree.error(e, "setBackgroundColor failed")
                    0L
                }
                colorLong.toInt()
            } ?: 0
    }
}
