/*
 * A Retrofit interface for picbook and repeat reports: reading with cursor paging, fetching one
 * report, deleting several, and merging one user's data into the current one.
 */
package com.vallenix.android.zebraenglish.picbook.api;

import com.vallenix.android.zebraenglish.episode.data.RepeatReport;
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface PicbookApi$ReportService {
    /**
     * Returns up to limit reports after cursorId. The caller passes a cursor from the previous
     * page to get the next one.
     */
    @GET("picbook-reports/read")
    Call<List<PicbookReport>> getReports(@Query("cursorId") long cursorId, @Query("limit") int limit);

    @GET("picbook-reports/{reportId}")
    Call<PicbookReport> getPicbookReport(@Path("reportId") long reportId);

    /**
     * Same report lookup as getPicbookReport, but with the idSign signature sent as a query
     * parameter.
     */
    @GET("picbook-reports/authentication/{reportId}")
    Call<PicbookReport> getPicbookReportWithAuth(@Path("reportId") long reportId, @Query("idSign") String idSign);

    /**
     * All ids go into one query string, so the caller formats the list itself.
     */
    @DELETE("picbook-reports")
    Call<Void> deleteReports(@Query("ids") String ids);

    /**
     * Keeps two separate cursors, one for picbook reports and one for vidstory reports, so each
     * stream pages on its own within one limit.
     */
    @GET("repeat-reports")
    Call<List<RepeatReport>> getRepeatReport(@Query("picbookCursorId") long picbookCursorId, @Query("vidstoryCursorId") long vidstoryCursorId, @Query("limit") int limit);

    /**
     * Sent as a form-encoded POST whose only field is fromUserId.
     */
    @FormUrlEncoded
    @POST("users/merge")
    Call<Void> mergeUserData(@Field("fromUserId") int fromUserId);
}
