/*
 * Declares the Retrofit endpoints for course pack data and exposes them through one shared
 * instance. Each call returns a Kotlin Flow of a ZResponse wrapper. The calls cover pack detail
 * and trial detail, offline-download info and its popup jump target, and pre-download resources
 * with device details sent along. They also report pops shown, new-tag clicks and recommendation
 * clicks. createService passes the root URL to a factory that builds the Service proxy.
 */
package com.zebra.pedia.course.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.pedia.course.data.CoursePackDetailVo;
import com.zebra.pedia.course.data.CoursePackResources;
import com.zebra.pedia.course.data.EncyclopediaPopReport;
import com.zebra.pedia.course.data.OfflineDownloadPopupJumpVO;
import com.zebra.pedia.course.data.OfflineVideoInfo;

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
public final class CoursePackApi extends BaseConanApi<CoursePackApi.Service> {
    @NotNull
    public static final CoursePackApi INSTANCE = new CoursePackApi();

    public interface Service {
        /**
         * Paths are relative and are resolved against the root URL given to createService.
         */
        @GET("conan-pedia-course/android/encyclopedia/offline-download/pack-info")
        @NotNull
        Flow<ZResponse<OfflineVideoInfo>> getOfflineVideoInfo(@Query("packId") long packId);

        @GET("conan-zsc-course/android/encyclopedia/packDetail")
        @NotNull
        Flow<ZResponse<CoursePackDetailVo>> getPackDetail(@Query("comeFrom") int comeFrom, @Query("packId") long packId, @Nullable @Query("recommendId") String recommendId, @Query("userId") int userId);

        @GET("conan-zsc-course/android/encyclopedia/packDetailTrial")
        @NotNull
        Flow<ZResponse<CoursePackDetailVo>> getPackDetailTrial(@Query("packId") long packId, @Query("userId") int userId);

        @GET("conan-zsc-course/android/independent-encyclopedia/userId/{userId}/course-pre-download/{packId}")
        @NotNull
        Flow<ZResponse<CoursePackResources>> getPackPreDownloadResources(@Path("packId") long packId, @Path("userId") int userId, @Query("device") @NotNull String device, @Query("sVersion") @NotNull String sVersion, @Query("memory") int memory, @Query("memoryMB") int memoryMB, @Query("manufacturer") @NotNull String manufacturer, @Query("product") @NotNull String product, @Query("hardware") @NotNull String hardware);

        @GET("conan-pedia-course/android/encyclopedia/offline-download/popup-jump-url")
        @NotNull
        Flow<ZResponse<OfflineDownloadPopupJumpVO>> getOfflineDownloadPopupJump();

        @POST("conan-zsc-course/android/encyclopedia/pop-show/userId/{userId}")
        @NotNull
        Flow<ZResponse<Unit>> postCommonPopEnter(@Path("userId") int userId, @Body @NotNull EncyclopediaPopReport encyclopediaPopReport);

        @POST("conan-zsc-course/android/encyclopedia/new-tag/click/{itemType}/{itemId}")
        @NotNull
        Flow<ZResponse<Unit>> postNewTagClick(@Path("itemType") int itemType, @Path("itemId") long itemId);

        /**
         * Path values are matched by name, so the parameter order does not have to follow the URL.
         */
        @POST("conan-zsc-course/android/encyclopedia/pop-show/userId/{userId}/popPackId/{popPackId}")
        @NotNull
        Flow<ZResponse<Unit>> postPop(@Path("popPackId") long popPackId, @Path("userId") int userId);

        @POST("conan-pedia-course/android/encyclopedia/recommend-click")
        @NotNull
        Flow<ZResponse<Void>> postRecommendExpose(@Query("packId") @NotNull String packId, @Nullable @Query("recommendId") String recommendId);
    }

    @Override
    @NotNull
    public Service createService(@NotNull String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        // The factory's result is cast to Service, so it must implement that interface or a
        // ClassCastException is thrown.
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }
}
