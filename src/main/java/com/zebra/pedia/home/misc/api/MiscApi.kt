package com.zebra.pedia.home.misc.api

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.network.data.Result
import com.zebra.pedia.home.misc.data.MiscInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ZResponse

object MiscApi : BaseConanApi<MiscApi.MiscService>() {

    /**
     * 创建接口服务
     *
     * @param rootUrl 服务器地址根路径
     * @return 接口服务实例对象
     */
    override fun createService(rootUrl: String): MiscService {
        return ServiceGenerator.getDefault().create3(MiscService::class.java, rootUrl)
    }

    interface MiscService {

        /**
         * A relative path without a leading slash, so it is resolved against the full rootUrl,
         * path included.
         */
        @GET("conan-pedia-center/android/mine/config")
        fun getMiscConfig(): Flow<ZResponse<Result<MiscInfo>>>

        /**
         * Both path values are inserted into the URL; Retrofit percent-encodes them by default.
         */
        @POST("conan-pedia-growth/android/encyclopedia/parent-center/remove-new-tag/{tagType}/{resourceId}")
        fun removeNewTag(@Path("tagType") tagType: String, @Path("resourceId") resourceId: String): Flow<ZResponse<Boolean>>
    }
}
