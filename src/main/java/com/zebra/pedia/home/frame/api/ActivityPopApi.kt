/*
 * Declares a network service that fetches pop-up entries for one page type as a Flow of wrapped
 * lists, and builds that service from a root URL through the shared default generator.
 */
package com.zebra.pedia.home.frame.api

import androidx.compose.runtime.internal.StabilityInferred
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.encyclopedia.data.ActivityPop
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ZResponse

@StabilityInferred(parameters = 0)
object ActivityPopApi : BaseConanApi<ActivityPopApi.ActivityPopService>() {

    interface ActivityPopService {
        /**
         * pageType goes in the query string, and the path is resolved against the root URL passed
         * to createService.
         */
        @GET("/conan-growth-pop/android/pops/v2")
        fun getPops(@Query("pageType") pageType: Int): Flow<ZResponse<List<ActivityPop>>>
    }

    /**
     * Builds the service implementation bound to rootUrl, typed as ActivityPopService.
     */
    override fun createService(rootUrl: String): ActivityPopService {
        return ServiceGenerator.getDefault().create3(ActivityPopService::class.java, rootUrl)
    }
}
