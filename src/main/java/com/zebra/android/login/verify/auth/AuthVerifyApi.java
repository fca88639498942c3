/*
 * Declares the Retrofit service that approves a scanned login: one form-encoded POST sending a
 * single code field, answered as a Flow of ZResponse<AuthResult> and reached through the shared
 * instance.
 */
package com.zebra.android.login.verify.auth;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.AuthResult;
import unnamed.ZResponse;

public final class AuthVerifyApi extends BaseConanApi<AuthVerifyApi.Service> {

    @NotNull
    public final static AuthVerifyApi instance = new AuthVerifyApi();

    public interface Service {
        @NotNull
        @POST("/accounts/android/scan/authorizeLogin")
        @FormUrlEncoded
        Flow<ZResponse<AuthResult>> auth(
                @NotNull
                @Field("code") String code);
    }

    @Override
    public Service createService(String rootUrl) {
        // The default ServiceGenerator builds the service for the given root URL; the cast holds
        // because Service.class is the type passed in.
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }
}
