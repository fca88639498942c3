/*
 * Provides one POST endpoint that reports the active user device. A static initializer creates a
 * UrlGroup with default flags and attaches a callback that rebuilds activeUserDeviceInfoService
 * under /conan-user/api/ on each host key change. It then registers the group with the host
 * listener. postActiveUserDevice wraps the resulting call in an ApiCall.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.data.UserDevice;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiHostConfig;
import unnamed.ImageLoadHelper;
import unnamed.NetworkTools;
import unnamed.StringBuilderFactory;
import unnamed.UrlGroup;

public class BizLaunchConanApi {

    public interface ActiveUserDeviceInfoService {
        @POST("user-devices")
        Call<ResponseBody> postActiveUserDevice(@Body UserDevice userDevice);
    }

    /**
     * Null until the first onKeyChanged, and replaced on each later host change, so a reference
     * held elsewhere keeps the old base URL.
     */
    public static ActiveUserDeviceInfoService activeUserDeviceInfoService;
    public static UrlGroup apeClient;

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.useDefaultFlags();
        apeClient = urlConfigBuilder.build();
        apeClient.listener = new UrlGroup.Callback2() {
            @Override
            public void onKeyChanged(String escapedHost) {
                ServiceGenerator generator = ServiceGenerator.Companion.getDefault();
                StringBuilder builder = new StringBuilder();
                StringBuilder schemeBuilder = StringBuilderFactory.newBuilder("https://");
                // The response type is raw ResponseBody, so callers must read and close the body
                // themselves.
                activeUserDeviceInfoService = generator.create3(ActiveUserDeviceInfoService.class,
                        ImageLoadHelper.buildEscapedString(
                                apeClient.resolve(),
                                ApiHostConfig.hostName,
                                schemeBuilder,
                                builder,
                                "/conan-user/api/"));
            }
        };
        NetworkTools.getHostListener().register(apeClient);
    }

    /**
     * Reads the static service at call time, so it always uses the latest host but throws
     * NullPointerException if no host callback has fired yet.
     */
    public static ApiCall<ResponseBody> postActiveUserDevice(UserDevice userDevice) {
        return new ApiCall<>(activeUserDeviceInfoService.postActiveUserDevice(userDevice));
    }
}
