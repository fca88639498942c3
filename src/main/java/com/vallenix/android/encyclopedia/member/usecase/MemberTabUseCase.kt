/*
 * Holds the member tab's screen state as read-only state flows and refreshes them through async
 * network jobs. The tab list, VIP info and drama detail start from cached JSON, and the active tab
 * id starts from the cached value. Each fetch method takes a task from HomeMemberRepo or the API
 * and wraps it in a success flow, then in an error flow. Both flows receive this use case. Each
 * method reports the outcome through the single response the error flow emits, as a
 * Deferred<Boolean> the caller must await. withUpdateHints prepares a drama list for display by
 * inserting one update marker where the newest drama of the previous call now sits.
 */
package com.vallenix.android.encyclopedia.member.usecase

import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.encyclopedia.member.api.HomeMemberApi
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.encyclopedia.member.data.TvDramaType
import com.vallenix.android.encyclopedia.member.data.TvDramaVO
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.vallenix.android.network.data.Result
import unnamed.ZResponse
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.formatDate
import unnamed.HomeMemberRepo
import unnamed.JsonDecoder
import unnamed.KvStorage

class MemberTabUseCase : BizTagProvider {

    // 是否需要刷新数据
    var pendingRefresh = false

    val memberCache = HomeMemberRepo()

    // tab列表
    internal val mutableTabList = MutableStateFlow<TvColumnCatalogsVO?>(JsonDecoder.fromJson3(memberCache.getMemberCache().getString("MemberTabList"), TvColumnCatalogsVO::class.java))
    val tabList = mutableTabList.asStateFlow()

    // 选中的tabId
    private val mutableActiveTabId = MutableStateFlow(memberCache.getMemberActiveTab())
    val activeTabId = mutableActiveTabId.asStateFlow()

    // vip信息
    internal val mutableVipInfo = MutableStateFlow<VipVO?>(JsonDecoder.fromJson3(memberCache.getMemberCache().getString("MemberUser"), VipVO::class.java))
    val vipInfo = mutableVipInfo.asStateFlow()

    // vip管理页地址
    internal val mutableVipManagementPage = MutableStateFlow(VipManagementPageVO())
    val vipManagementPage = mutableVipManagementPage.asStateFlow()

    // tab详情
    internal val mutableDramaDetail = MutableStateFlow<TvColumnCatalogDetailVO?>(JsonDecoder.fromJson3(memberCache.getMemberCache().getString("MemberSingleDrama_${memberCache.getMemberActiveTab()}"), TvColumnCatalogDetailVO::class.java))
    /**
     * The initial detail is read from the cache key of the tab that was active at construction, so
     * it matches the starting activeTabId.
     */
    val dramaDetail = mutableDramaDetail.asStateFlow()

    /**
     * Builds a new MemberTabLogTag on every read.
     */
    override val bizTag: BizTag2 get() {
        return MemberTabLogTag()
    }

    // 选中tab
    suspend fun setActiveTabId(tabId: Long) {
        // The choice is persisted before it is emitted, so the stored tab and the flow agree once
        // this returns.
        KvStorage.getStorage("HomeMemberCommon", null).putLong("MemberActiveTab", tabId)
        mutableActiveTabId.emit(tabId)
        // Only the tab whose id matches loses its red dot, and every other tab is kept as is. If
        // no tab list is loaded yet, the copy is null and null is emitted again.
        mutableTabList.emit(tabList.value?.copy(tvColumns = tabList.value?.tvColumns.orEmpty().map {
            if (tabId == it.id) {
                it.copy(redDot = false)
            } else {
                it
            }
        }))
    }


    // 获取会员tab
    fun fetchMemberTabAsync(coroutineScope: CoroutineScope): Deferred<Boolean> = coroutineScope.async {
        // A fresh scope with its own SupervisorJob is not a child of coroutineScope, so cancelling
        // the caller does not cancel work launched in it.
        val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val task = memberCache.getMemberTabList(ioScope)
        val data = flow { collectMemberTabSuccess(task, this@MemberTabUseCase) }
        val errorData = flow<ZResponse<Result<TvColumnCatalogsVO>>> { collectMemberTabErrors(data as Flow<ZResponse<Result<TvColumnCatalogsVO>>>, this@MemberTabUseCase) }
        // single() throws unless errorData emits exactly one value, so the error collector must
        // always emit once, on success as well as on failure.
        errorData.single().isSuccess()
    }

    // 刷新激活的tab数据
    fun fetchMemberDramaDetailAsync(coroutineScope: CoroutineScope, clearWhenFail: Boolean): Deferred<Boolean> = coroutineScope.async {
        // The tab id is read once and passed to the success collector, so the result is tied to
        // the tab that was requested even if the selection changes meanwhile.
        val activeTabId = memberCache.getMemberActiveTab()
        val task = memberCache.getMemberDramaDetail2(activeTabId)
        // A success publishes the detail with its dramas stamped with the tab; on failure the
        // current detail is kept unless clearWhenFail is set, which empties it.
        val data = flow { collectMemberDramaDetailSuccess(task, this@MemberTabUseCase, activeTabId) }
        val errorData = flow { collectMemberDramaDetailErrors(data, clearWhenFail, this@MemberTabUseCase) }
        errorData.single().isSuccess()
    }

    // 刷新账号信息
    fun fetchMemberUserAsync(coroutineScope: CoroutineScope, refreshData: () -> Unit): Deferred<Boolean> = coroutineScope.async {
        val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val task = memberCache.getMemberUser(ioScope)
        // After the first answer, a change of the user's VIP status refreshes the tab data.
        val uiData = flow { MemberUserSuccessCollector(task, this@MemberTabUseCase, refreshData).collect(this) }
        val errorData = flow { collectMemberUserError(uiData, this@MemberTabUseCase) }
        // The flows are cold: the repository task is only collected when single() runs here.
        errorData.single().isSuccess()
    }

    // 更新tab红点
    fun postMemberTabRedDotAsync(coroutineScope: CoroutineScope, tabId: Long): Deferred<Boolean> = coroutineScope.async {
        val task = HomeMemberApi.INSTANCE.service.postMemberTabRedDot(tabId)
        val errorData = flow { task.postMemberTabRedDotOnError(this, this@MemberTabUseCase) }
        errorData.single().isSuccess()
    }

    // 加载更多
    fun loadMoreMemberDramaDetailAsync(coroutineScope: CoroutineScope): Deferred<Boolean> = coroutineScope.async {
        // The paging cursor is the last loaded drama's id and release time. With no dramas loaded,
        // both are null.
        val data = dramaDetail.value?.tvDramas.orEmpty()
        val lastItem = data.lastOrNull()
        val activeTabId = memberCache.getMemberActiveTab()
        val task = memberCache.getMemberDramaDetail2(activeTabId, lastItem?.id, lastItem?.releaseTime)
        val uiData = flow { task.loadMoreMemberDramaDetailOnSuccess(this, this@MemberTabUseCase, activeTabId) }
        val errorData = flow { uiData.loadMoreMemberDramaDetailOnError(this, this@MemberTabUseCase) }
        errorData.single().isSuccess()
    }

    // 获取vip管理信息
    fun fetchVipManagementPageUrlAsync(scope: CoroutineScope): Deferred<Boolean> = scope.async {
        val task = memberCache.getVipManagementPageUrl()
        val data = flow { VipManagementPageSuccessCollector(task, this@MemberTabUseCase).collect(this) }
        val errorData = flow { VipManagementPageErrorCollector(data, this@MemberTabUseCase).collect(this) }
        errorData.single().isSuccess()
    }

    /**
     * Null when there is no VIP info or no expire time.
     */
    fun getVipExpireTimeText(): String? = vipInfo.value?.expireTime?.let { it.formatDate() }

    /**
     * Falls back to 0 when VIP info or its status is missing.
     */
    fun getVipStatus() = vipInfo.value?.userVipStatus ?: 0

    fun withUpdateHints(list: List<TvDramaVO>?, activeTabId: Long): List<TvDramaVO> {
        // Only tab 0 for a logged-in user gets hints. Any other case returns the list unchanged,
        // or an empty list for null.
        if (activeTabId == 0L && AccountServiceApi.getUserLogic().isLogin()) {
            // 在上次记录的最新剧集位置插入更新提示，已有的更新提示去掉
            val newList = mutableListOf<TvDramaVO>()
            list?.forEachIndexed { index, tvDrama ->
                if (tvDrama.type != TvDramaType.UPDATEHINT.type) {
                    // The id was saved by the previous call at the end of this method.
                    val isUpdateHintInsert = tvDrama.id == memberCache.getMemberCache().getLong("MemberLastUpdateDramaId")

                    // A match at index 0 means no newer drama came in, so no hint is added. The
                    // index counts the original list, including dropped hints. For example, with
                    // [A, B, C] and a saved id of B (index 1), the result is [A, hint, B, C].
                    if (isUpdateHintInsert && index != 0) {
                        if (ProductConfigManager.isSpecialDevice()) {
                            // On special devices the marker follows the drama at odd indexes
                            // instead of preceding it. For the example above, index 1 gives [A, B,
                            // hint, C], while a match at index 2 puts the hint first.
                            if (index % 2 == 0) {
                                newList.add(TvDramaVO(type = TvDramaType.UPDATEHINT.type))
                                newList.add(tvDrama)
                            } else {
                                newList.add(tvDrama)
                                newList.add(TvDramaVO(type = TvDramaType.UPDATEHINT.type))
                            }
                        } else {
                            newList.add(TvDramaVO(type = TvDramaType.UPDATEHINT.type))
                            newList.add(tvDrama)
                        }
                    } else {
                        newList.add(tvDrama)
                    }
                }
            }
            // Saves the id of the current top real drama for the next call, or 0 when there is
            // none.
            memberCache.getMemberCache().putLong("MemberLastUpdateDramaId", list?.firstOrNull { it.type != TvDramaType.UPDATEHINT.type }?.id ?: 0)
            return newList
        } else {
            return list.orEmpty()
        }
    }
}
