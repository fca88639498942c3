/*
 * Holds a single shared API object that builds a Retrofit client for a QR-code service. That
 * client has one POST call, which reports a QR code status change and returns a Flow of the
 * wrapped result.
 */
package com.zebra.pedia.home.photolearn;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PhotoLearnApi extends BaseConanApi {

    @NotNull
    public static final PhotoLearnApi instance = new PhotoLearnApi();

    /**
     * 创建接口服务
     *
     * @param rootUrl 服务器地址根路径
     * @return 接口服务实例对象
     */
    @Override
    public Object createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    public interface Service{
        /**
         * The QrCodeStatusChanged object is sent as the request body. The leading "/" makes
         * Retrofit resolve the path from the host root, so any path part of the root URL is
         * ignored.
         */
        @POST("/conan-pedia-growth/android/qr-code/status-changed")
        @NotNull
        public Flow<ZResponse<Result<QrCodeStatusChangedResultVO>>> statusChanged(
            @Body @NotNull QrCodeStatusChanged statusChanged
        );
    }
}
