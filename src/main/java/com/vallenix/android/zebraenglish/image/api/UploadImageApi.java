/*
 * Uploads one image file to the gallery host as a multipart POST, and rebuilds the Retrofit
 * service whenever that host changes. The static block builds a URL group with the gallery hosts,
 * attaches a listener and registers it with the shared host listener. The listener's onKeyChanged
 * is the only place that assigns uploadService, so uploadImage2 relies on that callback having run
 * first.
 */
package com.vallenix.android.zebraenglish.image.api;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager;
import com.vallenix.android.network.data.ApiCall;
import com.zensazo.android.common.network.util.MediaTypeUtils;
import com.vallenix.android.zebraenglish.image.data.ImageMeta;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.JavaNetCookieJar;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import unnamed.UrlGroup;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UrlConfig;
import unnamed.NetworkTools;
import unnamed.NetworkUtils3;
import unnamed.SharedCookieManager;

public class UploadImageApi {
    /**
     * Replaced as a whole on each host change, and null until the first onKeyChanged call.
     */
    public static UploadImageService uploadService;
    public static UrlGroup apiConfig;

    public static ApiCall<ImageMeta> uploadImage2(File file) {
        // Wraps the file as an octet-stream body in a form part named image, carrying the file's
        // own name.
        return new ApiCall<>(uploadService.uploadImage(MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaTypeUtils.OCTET_STREAM, file))));
    }

    public interface UploadImageService {
        @Multipart
        @POST("ape/images")
        Call<ImageMeta> uploadImage(@Part MultipartBody.Part part);
    }

    static {
        UrlConfig.EnvironmentUrlConfig environmentUrlConfig = new UrlConfig.EnvironmentUrlConfig();
        environmentUrlConfig.setGalleryHosts();
        apiConfig = environmentUrlConfig.build();
        // Rebuilds the upload service whenever the gallery host is updated
        apiConfig.listener = new UrlGroup.Callback2() {
            @Override
            public void onKeyChanged(String host) {
                GlobalOkHttpManager globalOkHttpManager = GlobalOkHttpManager.INSTANCE;
                OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
                GlobalOkHttpManager.addNetworkInterceptors(newBuilder);
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // Connect timeout is 3 minutes, and read and write timeouts are 10 minutes each.
                // OkHttp builder methods return the same builder, so builderWriteTimeout and
                // newBuilder are one object, and the dns set on newBuilder still applies.
                OkHttpClient.Builder builderWriteTimeout = newBuilder.connectTimeout(3L, timeUnit).readTimeout(10L, timeUnit).writeTimeout(10L, timeUnit);
                SharedCookieManager cookieInstance = SharedCookieManager.getInstance();
                Intrinsics.checkNotNullExpressionValue(cookieInstance, "getInstance()");
                builderWriteTimeout.cookieJar(new JavaNetCookieJar(cookieInstance));
                Dns dns = NetworkUtils3.getInstance().getDns();
                Intrinsics.checkNotNullExpressionValue(dns, "getInstance().dns");
                newBuilder.dns(dns);
                // The host is read from apiConfig at call time, not from the host argument.
                UploadImageApi.uploadService = new ServiceGenerator(newBuilder.build()).create3(UploadImageService.class, "https://" + UploadImageApi.apiConfig.resolve().getAddress("gallery") + "/android/");
            }
        };
        NetworkTools.getHostListener().register(apiConfig);
    }
}
