/*
 * Declares one call that sends capsule confirmation data as form fields named by each @Field
 * annotation, with the outcome delivered through the continuation as a Retrofit Response whose
 * Unit body carries no data.
 */
package com.vallenix.android.zebraenglish.capsule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Field;

import unnamed.Continuation;
import kotlin.Unit;

public interface ICapsuleApiCaller {
    @Nullable
    Object postDrawCapsuleConfirm(@Field("ackKey") @NotNull String ackKey, @Field("subject") int subject, @Field("lessonType") int lessonType, @Field("stageId") long stageId, @Field("week") int week, @Field("semesterId") long semesterId, @Field("termId") int termId, @Field("capsuleToyId") @NotNull String capsuleToyId, @Field("capsuleSeriesId") int capsuleSeriesId, @Field("source") @NotNull String source, @NotNull Continuation<? super Response<Unit>> continuation);
}
