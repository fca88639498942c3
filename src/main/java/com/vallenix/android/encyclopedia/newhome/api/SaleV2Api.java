/*
 * Declares the home-page sale endpoints as a Retrofit service and provides one shared singleton
 * that builds it. createService passes the root URL and a Gson set up with custom deserializers to
 * RetrofitFactory. Each endpoint returns a Flow of a ZResponse, usually wrapping a Result payload.
 */
package com.vallenix.android.encyclopedia.newhome.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.newhome.data.HomePushBannerVo;
import com.vallenix.android.encyclopedia.newhome.data.SaleV2Vo;
import com.vallenix.android.encyclopedia.newhome.data.TrialMemberWelcomeVo;
import com.vallenix.android.encyclopedia.newhome.data.VipNoticeVo;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.vallenix.android.pedia.hd.PediaHDElement;
import com.vallenix.android.zebraenglish.sale.data.Template;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class SaleV2Api extends BaseConanApi<SaleV2Api.SaleService> {
    public static boolean isInitialized;
    @NotNull
    public static final SaleV2Api INSTANCE = new SaleV2Api();
    /**
     * Gson that parses any Template or PediaHDElement field with that type's own Deserializer
     * instead of default reflection. It is shared by every service this API creates.
     */
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(Template.class, new Template.Deserializer())
            .registerTypeAdapter(PediaHDElement.class, new PediaHDElement.Deserializer()).create();

    @Override
    public SaleService createService(String rootUrl) {
        // A new proxy is built for each rootUrl passed in, always with the Gson above.
        return (SaleService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, gson, SaleService.class);
    }

    /**
     * Under Retrofit's URL resolution, the two paths with a leading slash replace the whole path
     * of the root URL. The others are resolved relative to the root URL's path.
     */
    public interface SaleService {

        @POST("/conan-pedia-growth/android/push/banner/query")
        @NotNull
        Flow<ZResponse<Result<HomePushBannerVo>>> getHomePushBanner();

        @GET("/conan-pedia-course/android/learn/remind/pushConfig")
        @NotNull
        Flow<ZResponse<Result<Boolean>>> getPushConfigOpen();

        @GET("conan-pedia-growth/android/home-page/data")
        @NotNull
        Flow<ZResponse<Result<SaleV2Vo>>> getSaleContentV2(@Query("sceneType") int sceneType);

        @GET("conan-pedia-growth/android/trial-member/welcome/should-show")
        @NotNull
        Flow<ZResponse<Result<TrialMemberWelcomeVo>>> getTrialMemberWelcome();

        @GET("conan-pedia-growth/android/vip/expire-remind")
        @NotNull
        Flow<ZResponse<Result<VipNoticeVo>>> getVipNotice();

        /**
         * Same path as getVipNotice, but a POST whose response body is typed Void, so only the
         * status is of use.
         */
        @POST("conan-pedia-growth/android/vip/expire-remind")
        @NotNull
        Flow<ZResponse<Void>> postExpireRemind();
    }
}
