/*
 * Declares a form-encoded SMS verification-code request that takes a phone number, and builds a
 * static UrlGroup with the same configure(true, true) setup as the logout client. The group's
 * listener is VerifierSetup.INSTANCE_A, and registration with the host listener passes host
 * changes to it. verifierService stays null until something assigns it.
 */
package com.vallenix.android.zebraenglish.account;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ApiHostConfig;
import unnamed.NetworkTools;
import kotlin.Unit;
import unnamed.UrlGroup;
import unnamed.VerifierSetup;

public final class VerifierApi {
    @NotNull
    public static final VerifierApi INSTANCE = new VerifierApi();

    public static final UrlGroup client;
    public static VerifierService verifierService;

    public interface VerifierService {
        @POST("sms")
        @NotNull
        @FormUrlEncoded
        Call<Unit> getVericode(@Field("phone") @Nullable String phone);
    }

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.configure(true, true);
        UrlGroup group = urlConfigBuilder.build();
        group.listener = VerifierSetup.INSTANCE_A;
        client = group;

        // Register so the service is rebuilt when the host changes
        NetworkTools.getHostListener().register(client);
    }
}
