/*
 * Holds the Retrofit services for share info and URL shortening, with the host resolved from a
 * UrlGroup. The static block registers a listener that rebuilds both services whenever the group's
 * key changes. shareService and tinyUrlService are assigned only inside that callback, so they
 * stay null until it runs.
 */
package com.vallenix.android.zebraenglish.share;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.data.UrlInfo;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.ApiHostConfig;
import unnamed.NetworkTools;
import unnamed.UrlGroup;

public class ShareApi {
    public static UrlGroup shareClient;
    static {
        ApiHostConfig.UrlConfigBuilder shareBuilder = new ApiHostConfig.UrlConfigBuilder();
        // configure must run before build, which produces the UrlGroup used for every host lookup.
        shareBuilder.configure();
        shareClient = shareBuilder.build();
        shareClient.listener = new UrlGroup.Callback2() {

            @Override
            public void onKeyChanged(String s) {
                shareService = ServiceGenerator.Companion.getDefault()
                        .create3(ShareService.class,
                        getBaseUrl());
                tinyUrlService = ServiceGenerator.Companion.getDefault()
                        .create3(TinyUrlService.class,
                                getBaseUrl() + "/conan-tinyurl/android/");
            }
        };
        // Registering with the host listener is what lets onKeyChanged fire and create the
        // services.
        NetworkTools.getHostListener().register(shareClient);
    }

    public static ShareService shareService;
    public static TinyUrlService tinyUrlService;

    public static String getBaseUrl() {
        // The host is resolved again on each call, so the base URL follows the current key.
        return "https://" + shareClient.resolve().getAddress(ApiHostConfig.SHARE_HOST);
    }

    public interface ShareService {
        @GET
        Call<ShareInfo> getShareInfo(@Url String shareUrl);
    }

    public interface TinyUrlService {
        /**
         * The relative path resolves under the tiny-URL base. For example, base +
         * "/conan-tinyurl/android/" gives .../conan-tinyurl/android/long2short.
         */
        @POST("long2short")
        Call<UrlInfo> postLongUrl2Short(@Body UrlInfo longUrl);
    }
}
