package com.zebra.service.predownload;

import android.content.Context;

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
import kotlin.jvm.internal.Intrinsics;
import unnamed.PreDownloaderInit;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TutorPreDownloadManager;
import unnamed.Unit;
import unnamed.ZbPreEpisode;

/**
 * Singleton facade that forwards every PreDownloadService call to one implementation resolved
 * once, when this class is first loaded.
 */
public final class PreDownloadServiceApi implements PreDownloadService {
    @NotNull
    public static final PreDownloadServiceApi INSTANCE = new PreDownloadServiceApi();
    /**
     * Resolved in the constructor and never reassigned, so every call through INSTANCE reaches the
     * same implementation.
     */
    private final PreDownloadService service;

    private PreDownloadServiceApi() {
        super();
        // Falls back to the service loader when the router has no implementation
        Object o = RouterUtils.getService(PreDownloadService.class);
        // If both lookups return null, the cast still succeeds and every forwarding method fails
        // with NullPointerException on first use.
        if (o == null) {
            o = ServiceLoaderHelper.load(PreDownloadService.class);
        }
        // The cast throws ClassCastException during class initialisation if the located object
        // does not implement PreDownloadService.
        service = (PreDownloadService) o;
    }

    @NotNull
    @Override
    public PreDownloaderInit getPreDownloaderInit() {
        return this.service.getPreDownloaderInit();
    }

    @NotNull
    @Override
    public EasyRequestExecutor getZBDownloaderWrapper(@NotNull Function0<? extends File> resolver) {
        // Only parameters marked NotNull are checked here; a null resolver fails before the
        // implementation is reached.
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return this.service.getZBDownloaderWrapper(resolver);
    }

    @NotNull
    @Override
    public EasyRequestExecutor getEasyDownloaderWrapper() {
        return this.service.getEasyDownloaderWrapper();
    }

    @NotNull
    @Override
    public EasyRequestExecutor getEasyDownloaderNotUnzipWrapper() {
        return this.service.getEasyDownloaderNotUnzipWrapper();
    }

    @Override
    public void initThirdPartPreDownloadManager(@NotNull TutorPreDownloadManager thirdPartPreDownloadManager) {
        Intrinsics.checkNotNullParameter(thirdPartPreDownloadManager, "thirdPartPreDownloadManager");
        this.service.initThirdPartPreDownloadManager(thirdPartPreDownloadManager);
    }

    @NotNull
    @Override
    public Countable getPreDownloaderABTestLogic() {
        return this.service.getPreDownloaderABTestLogic();
    }

    @Override
    public void downloadResources(@Nullable EasyRequestExecutor downloader, @Nullable Episode episode, @NotNull Function0<Unit> uiOnSuccessCallback, @Nullable Function1<? super Float, Unit> uiOnProgressCallback, @Nullable Function1<? super Throwable, Unit> uiOnErrorCallback, @Nullable Function1<? super Long, Unit> onTotalBytes, @Nullable Function1<? super Integer, Unit> onDownloadCount, @Nullable Function1<? super Pair<String, String>[], Unit> onUrlPairList, @Nullable Function1<? super DownloadResult, Unit> onDownloadResult, int preDownloadExpiryTimeInHours, @Nullable DownloadExtra downloadExtra) {
        // Only the success callback is checked; downloader, episode and every other callback may
        // be null and are passed on unchanged.
        Intrinsics.checkNotNullParameter(uiOnSuccessCallback, "uiOnSuccessCallback");
        // Arguments are forwarded in declaration order; reordering the eleven parameters here
        // would mix callbacks of matching types without a compile error.
        this.service.downloadResources(downloader,episode,uiOnSuccessCallback,uiOnProgressCallback,uiOnErrorCallback,onTotalBytes,onDownloadCount,onUrlPairList,onDownloadResult,preDownloadExpiryTimeInHours,downloadExtra);
    }

    @NotNull
    @Override
    public ExpiryTimeListener getDownloadStatisticHelper() {
        return this.service.getDownloadStatisticHelper();
    }

    @NotNull
    @Override
    public BaseActivityLifecycle getPreDownloaderLifecycle() {
        return this.service.getPreDownloaderLifecycle();
    }

    /**
     * init comes from IProvider and is forwarded as is, so the router's init call reaches the
     * implementation too.
     */
    @Override
    public void init(Context context) {
        this.service.init(context);
    }

    @Override
    public boolean getAllowCapsuleToyContainerPreload() {
        return this.service.getAllowCapsuleToyContainerPreload();
    }

    @Override
    public void setAllowCapsuleToyContainerPreload(boolean value) {
        this.service.setAllowCapsuleToyContainerPreload(value);
    }

    @NotNull
    @Override
    public Function0<Unit> getOnBeforeStartCallback() {
        return this.service.getOnBeforeStartCallback();
    }

    @NotNull
    @Override
    public ZbPreEpisode getZbPreEpisode() {
        return this.service.getZbPreEpisode();
    }

    @Override
    public boolean isPreDownloading() {
        return this.service.isPreDownloading();
    }
}
