/*
 * Retrofit client for the moment backend, held as a singleton with a static service. The static
 * block builds and registers a URL group; init then creates VideoService against the resolved host
 * plus "/conan-english-moment/android/". Each public method takes the service, builds a call, and
 * awaits it from a suspending caller. Until init has run, every method returns null.
 */
package com.vallenix.zebraenglish.moment.common.api;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.api.retrofit.CallAwaitKt;
import com.vallenix.android.zebraenglish.moment.data.clipBoard.ClipBoardData;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentShareInfo;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentTimeConfig;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHostConfig;
import unnamed.DeferredCallback;
import unnamed.NetworkTools;
import unnamed.StringBuilderFactory;
import unnamed.UrlGroup;
import unnamed.ImageLoadHelper;
import unnamed.UrlGroupType;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class ZebraVideoCommonShowApi {
    @NotNull
    public static final ZebraVideoCommonShowApi INSTANCE = new ZebraVideoCommonShowApi();
    /**
     * Built once with default host settings and registered with the NetworkTools host listener;
     * init resolves its host each time it runs.
     */
    public static final UrlGroup urlGroup;
    /**
     * Null until init; every request method checks it first.
     */
    @Nullable
    public static VideoService service;

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.applyDefaults();
        urlGroup = urlConfigBuilder.build();
        urlGroup.type = UrlGroupType.DEFAULT;
        NetworkTools.getHostListener().register(urlGroup);
    }

    /**
     * Must run before any request; the base URL joins the resolved host and
     * "/conan-english-moment/android/". The argument is not used.
     */
    public static void init(String str) {
        ServiceGenerator serviceGenerator = ServiceGenerator.Companion.getDefault();
        StringBuilder pathBuilder = new StringBuilder();
        StringBuilder urlBuilder = StringBuilderFactory.create("https://");
        // Each call replaces the previous service instance.
        service = serviceGenerator.create3(VideoService.class,
                ImageLoadHelper.buildEscapedString(urlGroup.resolve(), ApiHostConfig.hostName, urlBuilder, pathBuilder, "/conan-english-moment/android/"));
    }

    @Nullable
    public final Object getShareInfo(long momentId, long activityId, @NotNull Continuation<? super ZebraMomentShareInfo> continuation) {
        VideoService videoService = service;
        if (videoService == null) {
            // Returning null rather than a suspension marker makes the suspended caller resume at
            // once with null.
            return null;
        }
        // shareScene is fixed at 1 for every share request.
        Call<ZebraMomentShareInfo> appletQRCode = videoService.getAppletQRCode(momentId, activityId, 1);
        if (appletQRCode == null) {
            return null;
        }
        // Suspends until the call completes, through the await helper.
        return CallAwaitKt.await(appletQRCode, continuation);
    }

    @Nullable
    public final Object getCreateMomentDialogConfig(long momentId, int interceptType, @NotNull String extendInfo, @NotNull Continuation<? super ZebraMomentInfo.CreateMomentDialogConfig> continuation) {
        VideoService videoService = service;
        if (videoService == null) {
            return null;
        }
        // extendInfo is sent unchanged as a query parameter alongside momentId and interceptType.
        Call<ZebraMomentInfo.CreateMomentDialogConfig> zebraVideoCreateMomentDialogConfig = videoService.getZebraVideoCreateMomentDialogConfig(momentId, interceptType, extendInfo);
        if (zebraVideoCreateMomentDialogConfig == null) {
            return null;
        }
        return CallAwaitKt.await(zebraVideoCreateMomentDialogConfig, continuation);
    }

    @Nullable
    public final Object getTimeConfig(@NotNull Continuation<? super ZebraMomentTimeConfig> continuation) {
        VideoService videoService = service;
        if (videoService == null) {
            return null;
        }
        Call<ZebraMomentTimeConfig> zebraVideoTimeConfig = videoService.getZebraVideoTimeConfig();
        if (zebraVideoTimeConfig == null) {
            return null;
        }
        return CallAwaitKt.await(zebraVideoTimeConfig, continuation);
    }

    @Nullable
    public final Object fetchClipBoard(@NotNull String command, @NotNull Continuation<? super ClipBoardData> continuation) {
        VideoService videoService = service;
        if (videoService == null) {
            return null;
        }
        Call<ClipBoardData> fetchClipBoardMessage = videoService.fetchClipBoardMessage(command);
        if (fetchClipBoardMessage == null) {
            return null;
        }
        return CallAwaitKt.await(fetchClipBoardMessage, continuation);
    }

    @Nullable
    public final Object fetchMomentInfo(@NotNull Continuation<? super ZebraMomentInfo> continuation) {
        VideoService videoService = service;
        if (videoService == null) {
            return null;
        }
        Call<ZebraMomentInfo> momentInfo = videoService.getMomentInfo();
        if (momentInfo == null) {
            return null;
        }
        return CallAwaitKt.await(momentInfo, continuation);
    }

    /**
     * Sends the same request as fetchMomentInfo but suspends by hand instead of through the await
     * helper.
     */
    @Nullable
    public final Object awaitMomentInfo(@NotNull Continuation<? super ZebraMomentInfo> continuation) {
        VideoService videoService = service;
        if (videoService == null) {
            return null;
        }
        Call<ZebraMomentInfo> momentInfo = videoService.getMomentInfo();
        if (momentInfo == null) {
            return null;
        }
        // Resume mode 1 wraps the intercepted caller; initCancellability must run before the call
        // is enqueued so that cancellation is tracked.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        momentInfo.enqueue(new DeferredCallback(cancellableContinuationImpl));
        // Ties the call to the continuation through CallAwaitKt after enqueueing.
        CallAwaitKt.registerOnCompletion(momentInfo, cancellableContinuationImpl);
        // Yields either the suspension marker or a result already delivered by the callback.
        return cancellableContinuationImpl.getResult();
    }

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's
     * "/conan-english-moment/android/" path. Some paths use "moments/" and others use "moment/".
     */
    public interface VideoService {
        @GET("moments/command")
        @NotNull
        Call<ClipBoardData> fetchClipBoardMessage(@Query("command") @NotNull String command);

        @GET("moments/share/shareInfo")
        @NotNull
        Call<ZebraMomentShareInfo> getAppletQRCode(@Query("momentId") long momentId, @Query("activityId") long activityId, @Query("shareScene") int shareScene);

        @GET("moment/momentInfo")
        @NotNull
        Call<ZebraMomentInfo> getMomentInfo();

        @GET("moment/intercept")
        @NotNull
        Call<ZebraMomentInfo.CreateMomentDialogConfig> getZebraVideoCreateMomentDialogConfig(@Query("momentId") long momentId, @Query("interceptType") int interceptType, @Query("extendInfo") @NotNull String extendInfo);

        @GET("moment/getTimeConfig")
        @NotNull
        Call<ZebraMomentTimeConfig> getZebraVideoTimeConfig();
    }
}
