/*
 * Exposes one lazily created CommonService, built on the default ServiceGenerator with ApiConfig's
 * base URL. It offers raw GET, POST and PUT calls whose address is passed with each call and whose
 * response comes back unparsed as ResponseBody.
 */
package com.vallenix.android.network.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url
import unnamed.ApiConfig

object CommonApi {

    val commonService: CommonService by lazy {
        ServiceGenerator.getDefault()
            .createRetrofit(ApiConfig.getBaseUrl(), null)
            .create(CommonService::class.java)
    }

    /**
     * 暴露retrofit的三个方法给外部使用。外部可根据具体业务返回不同的数据类型
     */
    interface CommonService {

        @GET
        fun get(@Url url: String, @QueryMap paramsMap: Map<String, String>): Call<ResponseBody>

        /**
         * The two overloads differ by body type: a RequestBody is sent as it is, while any other
         * object goes through the configured converter.
         */
        @POST
        fun post(@Url url: String, @Body body: Any): Call<ResponseBody>

        @POST
        fun post(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

        @PUT
        fun put(@Url url: String, @Body body: Any): Call<ResponseBody>

        @PUT
        fun put(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    }
}
