/*
 * Declares a Retrofit POST that reports that a user entered a mission, with both ids placed in the
 * path, and exposes the reply as a Flow of a wrapped empty response.
 */
package com.zebra.android.common.mission;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ZResponse;
import kotlin.Unit;

public interface MissionEnterApi$MissionEnterService {
    @NotNull
    @POST("/conan-mission/android/users/{userId}/missions/{missionId}/enter-event")
    Flow<ZResponse<Unit>> postMissionEnterEvent(@Path("userId") long userId, @Path("missionId") int missionId);
}
