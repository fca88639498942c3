/*
 * Singleton BaseConanApi exposing one GET for the privacy agreement version, returned as a Flow of
 * ZResponse<PrivacyVersionInfo> from a Retrofit proxy built for the given root URL.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.data.PrivacyVersionInfo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

import unnamed.ZResponse;

public final class PrivacyApi extends BaseConanApi {

    public interface Service {
        /**
         * With no leading slash, this path is appended to any path in rootUrl, unlike the
         * root-absolute paths in CourseUnityApi.
         */
        @GET("conan-growth-app-config/android/privacy-agreement")
        @NotNull
        public Flow<ZResponse<PrivacyVersionInfo>>
            getPrivacyVersionInfo();
    }

    @NotNull
    public static final PrivacyApi INSTANCE = new PrivacyApi();

    @Override // com.vallenix.android.network.api.BaseConanApi
    public Object createService(String rootUrl) {
        return ServiceGenerator.Companion.getDefault().createRetrofit(
        rootUrl, null).create(Service.class);
    }

}
