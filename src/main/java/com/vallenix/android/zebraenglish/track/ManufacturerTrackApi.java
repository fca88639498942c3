/*
 * Exposes one shared instance that builds a Retrofit service for two tracking upload endpoints.
 * createService creates Retrofit from the default ServiceGenerator for the given root URL and
 * returns a TrackService proxy. Each proxy method posts a tracking info body and returns a Flow of
 * ZResponse with no payload.
 */
package com.vallenix.android.zebraenglish.track;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.track.general.GeneralTrackInfo;
import com.vallenix.android.zebraenglish.track.huawei.HuaweiTrackInfo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class ManufacturerTrackApi extends BaseConanApi {

    @NotNull
    public final static ManufacturerTrackApi INSTANCE = new ManufacturerTrackApi();

    @NotNull
    @Override
    public Object createService(@NotNull String rootUrl) {
        return ServiceGenerator.Companion.getDefault().createRetrofit(rootUrl, null).create(ManufacturerTrackApi.TrackService.class);
    }

    public interface TrackService {

        /**
         * The paths have no leading slash, so Retrofit resolves them against the rootUrl passed to
         * createService.
         */
        @POST("conan-promotion-data-aggregate/android/huawei/smart-subcontract")
        @NotNull
        Flow<ZResponse<Unit>> huaweiUpload(@Body @NotNull HuaweiTrackInfo trackInfo);

        @POST("conan-promotion-data-aggregate/android/active-report")
        @NotNull
        Flow<ZResponse<Unit>> generalUpload(@Body @NotNull GeneralTrackInfo trackInfo);
    }
}
