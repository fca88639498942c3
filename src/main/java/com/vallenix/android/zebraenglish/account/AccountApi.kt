/*
 * Describes the account HTTP endpoints as a Retrofit service interface on a singleton API object.
 * The object supplies BaseApi with a host name taken from ApiHostConfig and a builder lambda for
 * the URL config. It also supplies a factory that builds the AccountService proxy for a given root
 * URL. Callers reach the endpoints through the inherited service. Each method returns an
 * unexecuted Retrofit Call that the caller must run.
 */
package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.api.BaseApi
import com.vallenix.android.network.api.ServiceGenerator
import com.zebra.android.common.model.CookieCertification
import com.zebra.android.common.model.User
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiHostConfig

object AccountApi : BaseApi<AccountApi.AccountService>() {
    /**
     * The host is read once, when the object is initialized, and the getter below returns that
     * stored value.
     */
    private val host: String = ApiHostConfig.HOST_CONAN

    override val hostName: String get() = host

    /**
     * This lambda runs with the UrlConfigBuilder as its receiver.
     */
    override val hostSetup: ApiHostConfig.UrlConfigBuilder.() -> Unit = { configure(true, true) }

    override fun createService(rootUrl: String): AccountService {
        // The root URL comes from BaseApi.
        return ServiceGenerator.getDefault().create3(AccountService::class.java, rootUrl)
    }

    interface AccountService {

        @POST("/accounts/android/trial/register")
        @FormUrlEncoded
        fun trialRegister(@Field("deviceToken") token: String?): Call<User>

        @POST("/accounts/android/login")
        @FormUrlEncoded
        fun loginForPotter(
            @Field("phone") phone: String?,
            @Field("verification") verification: String?,
            @Field("targetUserId") targetUserId: Int,
            @Field("yfd_s") sign: String,
            @Field("yfd_o") orderData: String
        ): Call<User>

        /**
         * The user id goes in the query string while the credentials go in the form body. The
         * phone is sent under encryptedPhone here, but under phone in loginForPotter.
         */
        @POST("/accounts/android/trial/login")
        @FormUrlEncoded
        fun login(
            @Query("YFD_U") userId: Long,
            @Field("encryptedPhone") phone: String?,
            @Field("verification") verification: String?,
            @Field("targetUserId") targetUserId: Int,
            @Field("yfd_s") sign: String,
            @Field("yfd_o") orderData: String
        ): Call<User>

        /**
         * This is a GET with query parameters only, and a null version is left out of the query.
         */
        @GET("/accounts/android/current")
        fun writeOff(@Query("__user_id__") userId: Int, @Query("version") version: String?): Call<User>

        /**
         * This takes no parameters, so the request carries only what the shared client adds.
         */
        @GET("/accounts/android/login/status")
        fun checkLoginCookieExpire(): Call<CookieCertification>
    }


}
