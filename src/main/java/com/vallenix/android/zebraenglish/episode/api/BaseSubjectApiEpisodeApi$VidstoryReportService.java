/*
 * Retrofit service that sends DELETE vidstory-reports, with all report ids packed into the one ids
 * query string.
 */
package com.vallenix.android.zebraenglish.episode.api;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Query;

interface BaseSubjectApiEpisodeApi$VidstoryReportService {
        @DELETE("vidstory-reports")
        Call<Void> deleteVidstoryReports(@Query("ids") String ids);
    }
