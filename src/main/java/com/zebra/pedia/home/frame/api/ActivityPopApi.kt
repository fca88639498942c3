package com.zebra.pedia.home.frame.api

import androidx.compose.runtime.internal.StabilityInferred
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.zebra.pedia.home.frame.data.ActivityPop
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.gz4
import unnamed.pe

@StabilityInferred(parameters = 0)
object ActivityPopApi : BaseConanApi() {

    /**
     * Pop-up endpoints; pageType selects which page's pop-ups the server returns, and the response
     * arrives as a Flow.
     */
    interface ActivityPopService {
        @GET("/conan-growth-pop/android/pops/v2")
        fun getPops(@Query("pageType") pageType: Int): Flow<gz4<List<ActivityPop>>>
    }

    /**
     * Builds the service implementation bound to rootUrl; callers receive it typed as Any.
     */
    override fun createService(rootUrl: String): Any {
        return pe.b(ServiceGenerator.b, rootUrl, null, ActivityPopService::class.java)
    }
}
