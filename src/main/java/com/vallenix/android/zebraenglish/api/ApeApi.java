/*
 * Exposes one POST endpoint that registers a push device. A static initializer builds a UrlGroup
 * and attaches a callback that rebuilds the static pushService under the /android/push/ path each
 * time the host key changes. It then registers the group with the network host listener.
 * registerPushDevice wraps the resulting Retrofit call in an ApiCall.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.data.addon.PushDevice;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ApiHostConfig;
import unnamed.ImageLoadHelper;
import unnamed.NetworkTools;
import unnamed.StringBuilderFactory;
import unnamed.UrlGroup;

public class ApeApi {

    public static PushService pushService;
    public static UrlGroup apeClient;

    public interface PushService {
        @POST("devices")
        Call<PushDevice> registerPushDevice(@Body PushDevice pushDevice);
    }

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.setFlags(true, true);
        apeClient = urlConfigBuilder.build();
        // pushService is assigned only inside this callback, so it stays null until onKeyChanged
        // has run at least once.
        apeClient.listener = new UrlGroup.Callback2() {
            @Override
            public void onKeyChanged(String escapedHost) {
                ServiceGenerator generator = ServiceGenerator.Companion.getDefault();
                StringBuilder builder = new StringBuilder();
                StringBuilder schemeBuilder = StringBuilderFactory.newBuilder("https://");
                pushService = generator.create3(PushService.class, ImageLoadHelper.buildEscapedString(apeClient.resolve(),
                        ApiHostConfig.hostName, schemeBuilder, builder, "/android/push/"));
            }
        };
        NetworkTools.getHostListener().register(apeClient);
    }

    /**
     * Dereferences pushService directly, so calling this before the host callback has fired throws
     * NullPointerException.
     */
    public static ApiCall<PushDevice> registerPushDevice(PushDevice pushDevice) {
        return new ApiCall<>(pushService.registerPushDevice(pushDevice));
    }
}
