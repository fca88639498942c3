/*
 * Retrofit client for logging in with a token, with one shared instance whose createService builds
 * the Service proxy for a root URL through the default ServiceGenerator.
 */
package com.zebra.android.login.verify.token.login;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.android.common.model.User;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ZResponse;

/**
 * Token登录
 */
public final class TokenLoginApi extends BaseConanApi<TokenLoginApi.Service> {
    @NotNull
    public final static TokenLoginApi instance = new TokenLoginApi();

    @Override
    public Service createService(String rootUrl) {
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    public interface Service {
        // 验证登录
        @FormUrlEncoded
        @POST("/accounts/android/token-login")
        @NotNull
        Flow<ZResponse<User>> tokenLogin(@Field("token") @NotNull String token,
                                         @Field("yfd_s") @NotNull String s,
                                         @Field("yfd_o") @NotNull String o);
    }
}
