/*
 * Retrofit declaration: getMemberInfo GETs member-info relative to the base URL and returns an
 * unexecuted Call.
 */
package com.vallenix.android.zebraenglish.account.member;

import com.vallenix.android.network.data.ZvasBaseResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;

interface MemberApi$MemberService {
    @GET("member-info")
    @NotNull
    Call<ZvasBaseResponse<MemberInfo>> getMemberInfo();
}
