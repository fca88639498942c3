package com.zebra.pedia.home.misc.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.zebra.pedia.home.misc.data.MiscInfo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MiscApi extends BaseConanApi {

    @NotNull
    public static final MiscApi instance = new MiscApi();

    /**
     * 创建接口服务
     *
     * @param rootUrl 服务器地址根路径
     * @return 接口服务实例对象
     */
    @Override
    public Object createService(String rootUrl) {
        // Checks rootUrl is non-null before building the service.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (MiscService) RetrofitFactory.create(ServiceGenerator.instance, rootUrl, null, MiscService.class);
    }


    public interface MiscService {

        /**
         * A relative path without a leading slash, so it is resolved against the full rootUrl,
         * path included.
         */
        @GET("conan-pedia-center/android/mine/config")
        @NotNull
        Flow<ZResponse<Result<MiscInfo>>> getMiscConfig();

        /**
         * Both path values are inserted into the URL; Retrofit percent-encodes them by default.
         */
        @POST("conan-pedia-growth/android/encyclopedia/parent-center/remove-new-tag/{tagType}/{resourceId}")
        @NotNull
        Flow<ZResponse<Boolean>> removeNewTag(@Path("tagType") @NotNull String tagType, @Path("resourceId") @NotNull String resourceId);
    }
}
