/*
 * A Retrofit interface that fetches the banner list for one numeric groupIdx query value.
 */
package com.vallenix.android.zebraenglish.picbook.api;

import com.vallenix.android.zebraenglish.picbook.data.Banner;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface PicbookApi$BannerService {
    @GET("banners")
    Call<List<Banner>> getBanners(@Query("groupIdx") int groupIdx);
}
