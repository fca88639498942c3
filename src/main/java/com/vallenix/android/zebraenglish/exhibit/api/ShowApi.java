/*
 * Declares the HTTP endpoints for shows, likes, remarks, report sharing, unread info and cached
 * show and video listings as a Retrofit interface. The endpoints are reached through one shared
 * ShowApi instance. createService, overridden from BaseConanApi, turns a root URL into that
 * interface, and every path is relative to the root under one of two prefixes. Each method except
 * getUnreadInfo returns a Retrofit Call that the caller must execute or enqueue; getUnreadInfo
 * delivers its ZResponse through a Continuation instead.
 */
package com.vallenix.android.zebraenglish.exhibit.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.exhibit.data.CachedShowAndVideoMetas;
import com.vallenix.android.zebraenglish.exhibit.data.ReportInfo;
import com.vallenix.android.zebraenglish.exhibit.data.ReportShareResult;
import com.vallenix.android.zebraenglish.exhibit.data.ReportStatus;
import com.vallenix.android.zebraenglish.exhibit.data.Show;
import com.vallenix.android.zebraenglish.exhibit.data.ShowInfo;
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebraenglish.exhibit.data.UnreadInfo;
import com.vallenix.android.zebramath.episode.data.ShowActionResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

public final class ShowApi extends BaseConanApi<ShowApi.ShowService> {
    @org.jetbrains.annotations.NotNull
    public static final ShowApi instance = new ShowApi();

    public interface ShowService {
        /**
         * Shares its path with postLike; the HTTP verb alone separates removing a like (DELETE)
         * from adding one (POST).
         */
        @DELETE("conan-english-show/android/shows/{showId}/like")
        @org.jetbrains.annotations.NotNull
        Call<Void> deleteLike(@Path("showId") long showId);

        /**
         * Pages with two independent cursors, one for shows and one for videos, plus a limit. The
         * reply carries a cached flag and the list of ShowAndVideoMeta entries.
         */
        @GET("conan-english-show/android/missions/{missionId}/show-video-info")
        @org.jetbrains.annotations.NotNull
        Call<CachedShowAndVideoMetas> getCachedShowAndVideo(@Path("missionId") int missionId, @Query("showCursorId") long showCursorId, @Query("videoCursorId") long videoCursorId, @Query("limit") int limit);

        /**
         * Same path as postReportInfo; the GET reads the shared state for one report id, given as
         * a query parameter.
         */
        @GET("conan-english-show/android/missions/{missionId}/report-share")
        @org.jetbrains.annotations.NotNull
        Call<ReportStatus> getReportStatus(@Path("missionId") int missionId, @Query("reportId") long reportId);

        @GET("conan-mentor-show-web/android/shows/{showId}")
        @org.jetbrains.annotations.NotNull
        Call<Show> getShow(@Path("showId") long showId);

        @GET("conan-mentor-show-web/android/show-info")
        @org.jetbrains.annotations.NotNull
        Call<ShowInfo> getShowInfo();

        /**
         * Returns Object and takes a trailing Continuation, which is the JVM form of a Kotlin
         * suspend function. The result is either the value itself or a suspension marker, with the
         * ZResponse delivered through the continuation.
         */
        @GET("conan-mentor-show-web/android/remarks/unread-info")
        @org.jetbrains.annotations.Nullable
        Object getUnreadInfo(@Query("subject") int subject, @org.jetbrains.annotations.NotNull Continuation<? super ZResponse<UnreadInfo>> continuation);

        @POST("conan-english-show/android/shows/{showId}/like")
        @org.jetbrains.annotations.NotNull
        Call<Void> postLike(@Path("showId") long showId);

        @POST("conan-mentor-show-web/android/shows/{showId}/remarks")
        @org.jetbrains.annotations.NotNull
        Call<ShowRemark> postRemark(@Path("showId") long showId, @Body @org.jetbrains.annotations.NotNull ShowRemark showRemark);

        /**
         * Sent as a PUT with both ids in the path and no body; the reply is a ShowActionResult.
         */
        @PUT("conan-mentor-show-web/android/remarks/actions/{remarkId}/{actionId}")
        @org.jetbrains.annotations.NotNull
        Call<ShowActionResult> postRemarkAction(@Path("remarkId") long remarkId, @Path("actionId") long actionId);

        /**
         * Posts a ReportInfo body (report id and type) to the same path that getReportStatus
         * reads.
         */
        @POST("conan-english-show/android/missions/{missionId}/report-share")
        @org.jetbrains.annotations.NotNull
        Call<Void> postReportInfo(@Path("missionId") int missionId, @Body @org.jetbrains.annotations.NotNull ReportInfo reportInfo);

        /**
         * Passes the report id as a query parameter with no body, and answers with a
         * ReportShareResult string.
         */
        @POST("conan-english-show/android/missions/{missionId}/show")
        @org.jetbrains.annotations.NotNull
        Call<ReportShareResult> postReportInfoNew(@Path("missionId") int missionId, @Query("reportId") long reportId);

        /**
         * PUT with no body, so the remark id in the path is the only input.
         */
        @PUT("conan-mentor-show-web/android/remarks/{remarkId}")
        @org.jetbrains.annotations.NotNull
        Call<Void> putUnReadRemarkState(@Path("remarkId") long remarkId);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public ShowService createService(@org.jetbrains.annotations.NotNull String rootUrl) {
        // Throws Kotlin's null-parameter exception at once if rootUrl is null, before any factory
        // work.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        // Hands the root URL, a null third argument and the interface class to the factory, then
        // casts the returned object to ShowService.
        return (ShowService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, ShowService.class);
    }
}
