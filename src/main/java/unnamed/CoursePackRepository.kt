package unnamed

import com.vallenix.android.network.data.Result
import com.zebra.pedia.home.mission.api.LearnTabApi
import com.zebra.pedia.home.mission.data.LearnTabVO
import com.zebra.pedia.home.mission.data.PackCoreData
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.Flow

/**
 * The learn tab's data: the request, and the pack data that getLearnTab caches from its successes.
 */
class CoursePackRepository : BizTagProvider {

    fun loadCache(): PackCoreData? =
        AccountServiceApi.cacheStore(CacheScope, "HomeCourseJSON").getObject("PackCoreData", PackCoreData::class.java)

    fun requestLearnTab(): Flow<ZResponse<Result<LearnTabVO>>> = LearnTabApi.service.getLearnTab()

    override val bizTag: TagProvider
        get() = com.zebra.pedia.home.mission.usecase.BizTagProvider()
}
