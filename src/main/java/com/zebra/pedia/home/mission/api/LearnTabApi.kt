/*
 * Declares a Retrofit service of three GET endpoints, each returning a Flow of wrapped responses,
 * and exposes it through a base API object that builds the implementation for a given root URL.
 * Two of the endpoints put a user id into their path.
 */
package com.zebra.pedia.home.mission.api

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.network.data.Result
import com.zebra.pedia.home.mission.data.LearnTabVO
import com.zebra.pedia.home.mission.data.UserNpsVo
import com.zebra.pedia.home.mission.data.VersionInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import unnamed.ZResponse

object LearnTabApi : BaseConanApi<LearnTabApi.Service>() {
    /**
     * Builds the Service implementation for rootUrl through the default ServiceGenerator.
     */
    override fun createService(rootUrl: String): Service =
        ServiceGenerator.getDefault().create3(Service::class.java, rootUrl)

    interface Service {

        @GET("conan-pedia-growth/android/learn/home-tab")
        fun getLearnTab(): Flow<ZResponse<Result<LearnTabVO>>>

        @GET("conan-zsc-course/android/independent-encyclopedia/userId/{userId}/version-info")
        fun getVersionInfo(@Path("userId") userId: Int): Flow<ZResponse<VersionInfo>>

        @GET("conan-zsc-course/android/independent-encyclopedia/userId/{userId}/user-nps")
        fun getUserNPS(@Path("userId") userId: Int): Flow<ZResponse<UserNpsVo>>
    }
}
