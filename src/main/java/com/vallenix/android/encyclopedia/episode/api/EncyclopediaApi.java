/*
 * Declares the Retrofit endpoints for encyclopedia course playback, reporting and device-play
 * signalling, and a singleton that builds the client for them. Callers go through the shared
 * INSTANCE, whose createService turns a root URL into an implementation of the nested interface
 * via RetrofitFactory. Every endpoint returns a Flow of ZResponse, so a request runs only when a
 * caller collects that flow. Calls with no payload are typed ZResponse of Unit, while the course
 * fetch and the pack-record post carry data back.
 */
package com.vallenix.android.encyclopedia.episode.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.EncyclopediaCourse;
import com.vallenix.android.encyclopedia.episode.data.CourseReport;
import com.vallenix.android.encyclopedia.episode.data.EncyclopediaFinishReport;
import com.vallenix.android.encyclopedia.episode.data.ExperimentReport;
import com.vallenix.android.encyclopedia.episode.data.PediaCourseWatchProgress;
import com.vallenix.android.encyclopedia.episode.data.PediaPackRecord;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import kotlin.Unit;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class EncyclopediaApi extends BaseConanApi<EncyclopediaApi.EncyclopediaService> {

    /**
     * Shared instance, so every caller reuses one API object rather than building a new one.
     */
    @NotNull
    public static final EncyclopediaApi INSTANCE = new EncyclopediaApi();

    public interface EncyclopediaService {
        /**
         * The course id goes into the URL path, and the other arguments become query parameters;
         * Retrofit leaves out a query parameter whose value is null, so the nullable ones are
         * optional.
         */
        @GET("/conan-pedia-course/android/encyclopedia-episodes/V2/{courseId}")
        @NotNull
        Flow<ZResponse<EncyclopediaCourse>> getEncyclopediaCourse(@Path("courseId") long courseId, @Query("packId") long packId, @Query("trial") boolean trial, @Query("pageKey") @Nullable String pageKey, @Query("keyfrom") @Nullable String keyfrom, @Query("cardQuality") @Nullable Integer cardQuality, @Query("sliceIndex") @Nullable Integer sliceIndex);

        @GET("/conan-pedia-course/android/encyclopedia-episodes/checkMultiLearning")
        @NotNull
        Flow<ZResponse<Unit>> checkMultiLearning();

        @POST("/conan-pedia-course/android/encyclopedia/addMyTheme")
        @NotNull
        Flow<ZResponse<Unit>> postAddMyTheme(@Query("packId") long packId);

        @POST("/conan-zsc-course/android/encyclopedia/courseFinish")
        @NotNull
        Flow<ZResponse<Unit>> updateEncyclopediaReport(@Body @Nullable CourseReport courseReport);

        @POST("/conan-pedia-course/android/encyclopedia-report/experiment/finish")
        @NotNull
        Flow<ZResponse<Unit>> updateEncyclopediaExperimentReport(@Body @Nullable ExperimentReport experimentReport);

        @POST("/conan-zsc-course/android/encyclopedia/course-watch-progress")
        @NotNull
        Flow<ZResponse<Unit>> updateCourseWatchProgress(@Body @Nullable PediaCourseWatchProgress pediaCourseWatchProgress);

        /**
         * The only post here whose response carries data: the server answers a pack record with a
         * finish report.
         */
        @POST("/conan-zsc-course/android/encyclopedia/pack-record")
        @NotNull
        Flow<ZResponse<EncyclopediaFinishReport>> updatePackRecord(@Body @Nullable PediaPackRecord pediaPackRecord);

        /**
         * A null slice index drops the sliceIndex parameter from the request.
         */
        @POST("/conan-pedia-course/android/encyclopedia/video-slice-progress")
        @NotNull
        Flow<ZResponse<Unit>> reportVideoSliceProgress(@Query("packId") long packId, @Query("sliceIndex") @Nullable Integer sliceIndex);

        @POST("/conan-zsc-course/android/encyclopedia/recommend-expose")
        @NotNull
        Flow<ZResponse<Unit>> postRecommendExpose(@Query("packId") long packId, @Query("recommendId") @Nullable String recommendId);

        /**
         * Takes no arguments, so the server has to tell the device from the request itself;
         * reportDeviceStop is the matching end signal.
         */
        @POST("/accounts/android/device-play/report")
        @NotNull
        Flow<ZResponse<Unit>> reportDevicePlaying();

        @POST("/accounts/android/device-play/stop")
        @NotNull
        Flow<ZResponse<Unit>> reportDeviceStop();
    }

    @Override
    public EncyclopediaService createService(String rootUrl) {
        // Fails at once with a null-pointer exception if rootUrl is null, before any client is
        // built.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        // The factory returns a general type, so the result is cast to the service interface it
        // was asked to build.
        return (EncyclopediaService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, EncyclopediaService.class);
    }
}
