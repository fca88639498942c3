/*
 * Declares a Retrofit service with one POST call to a user's room appointment path. Retrofit
 * substitutes userId and skyroomId into the path, and the result arrives as a Flow of ZResponse
 * wrapping RoomAppointmentResult.
 */
package com.vallenix.android.room.api;

import com.vallenix.android.room.data.RoomAppointmentResult;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ZResponse;

public interface ParentLessonApi$ParrentLessonService {
    @NotNull
    @POST("/conan-rock-sky-episode/web/android/user-room/users/{userId}/skyrooms/{skyroomId}/appointment")
    Flow<ZResponse<RoomAppointmentResult>> postParentAppointment(
            @Path("userId") long userId,
            @Path("skyroomId") int skyroomId
    );
}
