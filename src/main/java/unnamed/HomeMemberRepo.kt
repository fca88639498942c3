/*
 * Builds the flows behind the home member screen: each public method wraps one network request in
 * a flow. It hands that request, a cache scope and this repository to a dedicated flow object,
 * which then emits into the collector. getMemberDramaDetail2 layers MemberDramaDetailFlow over the
 * raw getMemberDramaDetail request and passes the cursor values through. Cached member data sits
 * in a key-value store tied to the current account's user id, while the active tab is read from a
 * common store.
 */
package unnamed

import com.vallenix.android.encyclopedia.member.api.HomeMemberApi
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.vallenix.android.encyclopedia.api.MemberUserApi
import com.vallenix.android.encyclopedia.api.VipManagementPageApi
import com.vallenix.android.encyclopedia.data.VipManagementPageType
import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO
import com.vallenix.android.encyclopedia.member.repo.MemberDramaDetailFlow
import com.vallenix.android.encyclopedia.member.repo.MemberTabListFlow
import com.vallenix.android.encyclopedia.member.repo.MemberUserFlow
import com.vallenix.android.encyclopedia.member.repo.VipManagementPageUrlFlow

class HomeMemberRepo : BizTagProvider {

    /**
     * The store is opened with the current user id, so a different logged-in account reads a
     * different cache.
     */
    fun getMemberCache(): KeyValueStore {
        return KvStorage.getUserStore("HomeMember", AccountServiceApi.userLogic.userId)
    }

    fun getMemberActiveTab(): Long {
        // Unlike getMemberCache, this store is opened with null instead of a user id.
        return KvStorage.getKeyValueStore("HomeMemberCommon", null).getLong("MemberActiveTab")
    }

    fun getMemberDramaDetail(
        tabId: Long? = null,
        page: Long? = null,
        startTime: Long? = null,
        cacheScope: CoroutineScope = CoroutineScope(SupervisorJob()),
    ): Flow<ZResponse<Result<TvColumnCatalogDetailVO>>> {
        // A tabId of 0 is sent as null, so 0 and null produce the same request; the page size is
        // fixed at 20.
        return HomeMemberApi.INSTANCE.service.getMemberDramaDetail(
            (if (tabId == 0L) null else tabId),
            page,
            startTime,
            20,
        ).onSuccessResult { }
    }

    fun getMemberTabList(cacheScope: CoroutineScope): Flow<ZResponse<Result<TvColumnCatalogsVO>>> = flow {
        MemberTabListFlow(HomeMemberApi.INSTANCE.service.getMemberTabList(), cacheScope, this@HomeMemberRepo).invoke(this)
    }

    fun getMemberDramaDetail2(
        tabId: Long? = null,
        dramaCursorId: Long? = null,
        dramaCursorReleaseTime: Long? = null,
        cacheScope: CoroutineScope = CoroutineScope(SupervisorJob()),
    ): Flow<ZResponse<Result<TvColumnCatalogDetailVO>>> = flow {
        // The cursor id and release time become the page and startTime arguments of
        // getMemberDramaDetail, and the cursor id and tab id also go to MemberDramaDetailFlow.
        MemberDramaDetailFlow(getMemberDramaDetail(tabId, dramaCursorId, dramaCursorReleaseTime, cacheScope), cacheScope, this@HomeMemberRepo, dramaCursorId, tabId).invoke(this)
    }

    fun getMemberUser(cacheScope: CoroutineScope): Flow<ZResponse<Result<VipVO>>> = flow {
        MemberUserFlow(MemberUserApi.INSTANCE.service.getVipInfo(), cacheScope, this@HomeMemberRepo).invoke(this)
    }

    fun getVipManagementPageUrl(): Flow<ZResponse<Result<VipManagementPageVO>>> = flow {
        // Unlike the other flows, no cache scope is passed here; the page type and the source
        // string are fixed.
        VipManagementPageUrlFlow(VipManagementPageApi.INSTANCE.service.getVipManagement(VipManagementPageType.VIP_EXPLORE.value, "bkapp-explore-vipmessage"), this@HomeMemberRepo).invoke(this)
    }

    /**
     * The getter builds a new HomeMemberBizTag on every read.
     */
    override val bizTag: BizTag2 get() {
        return HomeMemberBizTag()
    }

    class HomeMemberBizTag : BizTag2 {
        override fun getTag(): String {
            return "HomeMissionFragment"
        }
    }
}
