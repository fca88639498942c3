/*
 * Declares a Retrofit form-POST endpoint for trial registration, together with a lambda that
 * applies host settings to an ApiHostConfig.UrlConfigBuilder.
 */
package com.vallenix.android.zebraenglish.account

import com.zebra.android.common.model.User
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import unnamed.ApiHostConfig

class OverseaAccountApi {
    /**
     * Extension lambda that applies the host settings when run on an ApiHostConfig.UrlConfigBuilder.
     */
    val hostSetup: ApiHostConfig.UrlConfigBuilder.() -> Unit = {
        configure(true, true)
    }

    interface OverseaAccountService {

        @FormUrlEncoded
        @POST("/kiddo-internation/android/trial/register")
        fun trialRegister(@Field("deviceToken") deviceToken: String?): Call<User>
    }
}
