/*
 * Declares Retrofit calls that list a user's multiple profiles, register a sub-user profile under
 * a user id, and switch to a sub-user by target id.
 */
package com.vallenix.android.zebraenglish.account;

import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.android.common.model.MultipleProfilesVO;
import com.zebra.android.common.model.User;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;
import unnamed.ZResponse;

public interface MoreKidsApi$MoreKidsInterface {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, which drops any path
     * part of the base URL.
     */
    @GET("/conan-english-profile/android/chinese/multiple-profiles")
    @Nullable
    Object getAllProfiles(@NotNull Continuation<? super ZResponse<MultipleProfilesVO>> continuation);

    /**
     * Unlike the other two calls, this one returns a Flow instead of taking a Continuation. The
     * Profile is sent as the request body.
     */
    @POST("/conan-english-profile/android/chinese/{userId}/register-son-sub-user")
    @NotNull
    Flow<ZResponse<Result<Profile>>> registerSonSubUser(@Path("userId") int userId, @Body @NotNull Profile profile);

    @POST("/accounts/android/cutSubUser")
    @FormUrlEncoded
    @Nullable
    Object cutSubUser(@Field("targetUserId") int targetUserId, @NotNull Continuation<? super ZResponse<? extends User>> continuation);
}
