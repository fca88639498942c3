/*
 * A Retrofit interface that loads a user's learn-extension info, with the user id placed in the
 * URL path.
 */
package com.vallenix.android.zebraenglish.picbook.api;

import com.vallenix.android.zebraenglish.picbook.data.LearnExtensionInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PicbookApi$PicbookService {
    @GET("users/{userId}/learn-extension")
    Call<LearnExtensionInfo> getLearnExtensionInfo(@Path("userId") int userId);
}
