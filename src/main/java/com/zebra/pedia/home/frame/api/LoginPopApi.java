package com.zebra.pedia.home.frame.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.zebra.pedia.home.frame.data.DeviceActivationResult;
import com.zebra.pedia.home.frame.data.LoginPopWrapper;
import com.zebra.pedia.home.frame.data.RecommendationPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

/**
 * Retrofit client for cold-boot login pops, redirect pages and device activation.
 */
@StabilityInferred(parameters = 0)
public final class LoginPopApi extends BaseConanApi {

    @NotNull
    public static final LoginPopApi INSTANCE = new LoginPopApi();

    /**
     * Each method is a suspend function seen from Java: it takes a Continuation and returns
     * Object, so it must be called from a coroutine.
     */
    public interface LoginPopService {

        /**
         * This path starts with a slash, so Retrofit resolves it from the host root and skips any
         * path part of rootUrl; the paths without a leading slash resolve relative to rootUrl.
         */
        @GET("/conan-pedia-growth/android/redirect-page")
        @Nullable
        Object getRecommendationPage(@Query("yfd_s") @NotNull String yfdS, @NotNull Continuation<? super ZResponse<Result<RecommendationPage>>> continuation);

        @GET("conan-pedia-growth/android/cold-boot")
        @Nullable
        Object getLoginPops(@NotNull Continuation<? super ZResponse<Result<LoginPopWrapper>>> continuation);

        /**
         * A POST with no body; the server identifies the device from the request alone.
         */
        @POST("conan-pedia-growth/android/device-activation")
        @Nullable
        Object deviceActivation(@NotNull Continuation<? super ZResponse<Result<DeviceActivationResult>>> continuation);
    }

    @Override
    public Object createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, LoginPopService.class);
    }
}
