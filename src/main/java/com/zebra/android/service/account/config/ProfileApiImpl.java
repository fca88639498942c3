/*
 * Implements ProfileApi by forwarding each call, with its arguments unchanged, to the Retrofit
 * ProfileService held in service.
 */
package com.zebra.android.service.account.config;

import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.ProfileApi;
import unnamed.ZResponse;

public final class ProfileApiImpl implements ProfileApi {

    /**
     * Taken from the shared MainProfileApi when each instance is constructed; the methods below
     * never look it up again.
     */
    public final MainProfileApi.ProfileService service = (MainProfileApi.ProfileService) MainProfileApi.instance.getService();

    @Override
    @NotNull
    public Call<Profile> getProfile(boolean needAutoGenerate, @NotNull String fromUserId) {
        return this.service.getProfile(needAutoGenerate, fromUserId);
    }

    @Override
    @NotNull
    public Call<Profile> getUserProfile() {
        return this.service.getUserProfile();
    }

    @Override
    @NotNull
    public Flow<ZResponse<Result<Profile>>> putUserProfile2(@Nullable Profile profile, boolean needAutoGenerate) {
        // The Flow is passed on as is; no mapping or error handling of the ZResponse happens here.
        return this.service.putUserProfile2(profile, needAutoGenerate);
    }
}
