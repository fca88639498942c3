/*
 * Declares a Retrofit service with two GET endpoints whose relative paths resolve against the
 * Retrofit base URL; each method returns a Call that sends nothing until executed or enqueued.
 */
package com.vallenix.android.zebraenglish.lesson.api;

import com.vallenix.android.zebraenglish.exhibit.data.ShowSubject;
import com.vallenix.android.zebraenglish.lesson.data.WeeklyAnalysisReportList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LessonApi$GuardianService {
    @GET(value = "weekly-analysis-report/{userId}/subject")
    Call<List<ShowSubject>> getWeeklyAnalysisSubjects(@Path(value = "userId") int userId);

    /**
     * The cursorDate parameter is sent under the query key cursorTime.
     */
    @GET(value = "weekly-analysis-report/multi-subject")
    Call<WeeklyAnalysisReportList> getWeeklyAnalysisReportList(@Query(value = "subjects") String subjects, @Query(value = "cursorId") long cursorId, @Query(value = "cursorTime") long cursorDate, @Query(value = "limit") int limit);
}
