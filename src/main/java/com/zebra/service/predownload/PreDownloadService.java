/*
 * Declares the pre-download contract that callers obtain through ARouter's IProvider lookup.
 * Accessors hand out downloader executors and init, lifecycle, statistics and A/B-test helpers.
 * downloadResources runs a download for an episode and reports back only through the callbacks it
 * is given. A boolean property covers capsule-toy container preloading, and isPreDownloading
 * exposes a pre-download flag.
 */
package com.zebra.service.predownload;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.episode.data.Episode;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadExtra;
import unnamed.DownloadResult;
import unnamed.EasyRequestExecutor;
import unnamed.BaseActivityLifecycle;
import unnamed.Countable;
import unnamed.ExpiryTimeListener;
import unnamed.PreDownloaderInit;
import unnamed.TutorPreDownloadManager;
import kotlin.Unit;
import unnamed.ZbPreEpisode;

public interface PreDownloadService extends IProvider {
    @NotNull
    PreDownloaderInit getPreDownloaderInit();

    /**
     * The resolver is passed as a function that produces a File rather than as a File itself.
     */
    @NotNull
    EasyRequestExecutor getZBDownloaderWrapper(@NotNull Function0<? extends File> resolver);

    @NotNull
    EasyRequestExecutor getEasyDownloaderWrapper();

    @NotNull
    EasyRequestExecutor getEasyDownloaderNotUnzipWrapper();

    void initThirdPartPreDownloadManager(@NotNull TutorPreDownloadManager thirdPartPreDownloadManager);

    @NotNull
    Countable getPreDownloaderABTestLogic();

    /**
     * Returns nothing: success, Float progress, errors, total bytes, download count, URL pairs and
     * the final DownloadResult all arrive through callbacks. Only uiOnSuccessCallback is non-null,
     * so callers may pass null for any other listener, the downloader, the episode or the extra.
     * The expiry is an int in hours.
     */
    void downloadResources(@Nullable EasyRequestExecutor downloader, @Nullable Episode episode, @NotNull Function0<Unit> uiOnSuccessCallback, @Nullable Function1<? super Float, Unit> uiOnProgressCallback, @Nullable Function1<? super Throwable, Unit> uiOnErrorCallback, @Nullable Function1<? super Long, Unit> onTotalBytes, @Nullable Function1<? super Integer, Unit> onDownloadCount, @Nullable Function1<? super Pair<String, String>[], Unit> onUrlPairList, @Nullable Function1<? super DownloadResult, Unit> onDownloadResult, int preDownloadExpiryTimeInHours, @Nullable DownloadExtra downloadExtra);

    @NotNull
    ExpiryTimeListener getDownloadStatisticHelper();

    @NotNull
    BaseActivityLifecycle getPreDownloaderLifecycle();

    boolean getAllowCapsuleToyContainerPreload();

    void setAllowCapsuleToyContainerPreload(boolean value);

    @NotNull
    Function0<Unit> getOnBeforeStartCallback();

    @NotNull
    ZbPreEpisode getZbPreEpisode();

    boolean isPreDownloading();
}
