package unnamed

import com.vallenix.android.encyclopedia.member.api.HomeMemberApi
import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.vallenix.android.network.data.Result
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

class HomeMemberRepo : BizTagProvider {

    /**
     * Each account gets its own store under the "HomeMember" name, so cached member data never
     * carries over between users.
     */
    fun getMemberCache(): KeyValueStore {
        return AccountServiceApi.getUserStore(KvStorage, "HomeMember")
    }

    fun getMemberActiveTab(): Long {
        // This reads a store shared by all accounts, so the active tab survives an account switch.
        return KvStorage.getKeyValueStore("HomeMemberCommon", null).getLong("MemberActiveTab")
    }

    fun getMemberDramaDetail(
        tabId: Long? = null,
        page: Long? = null,
        startTime: Long? = null,
        cacheScope: CoroutineScope = CoroutineScope(SupervisorJob()),
    ): Flow<ZResponse<Result<TvColumnCatalogDetailVO>>> {
        // A tabId of 0 is sent as null. The page size is fixed at 20 items per request.
        return HomeMemberApi.getService().getMemberDramaDetail(
            (if (tabId == 0L) null else tabId),
            page,
            startTime,
            20,
        ).onSuccessResult { }
    }

    override val bizTag: BizTag2 get() {
        // The tag reuses the "HomeMissionFragment" name, so this repo's entries group under that
        // tag.
        return HomeMemberBizTag()
    }

    class HomeMemberBizTag : BizTag2 {
        override fun getTag(): String {
            return "HomeMissionFragment"
        }
    }
}
