package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.zebra.service.download.DownloaderServiceApi;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.DefaultDownloadConfigProvider;
import unnamed.DefaultHeaderCodec;
import unnamed.EasyRequestExecutor;
import unnamed.TimestampStore;
import kotlin.jvm.internal.Intrinsics;

public final class ZBEasyDownloaderFactoryWrapper extends ZBEasyDownloaderWrapper {

    @NotNull
    public final EasyRequestExecutor downloader2;

    /**
     * Bit 1 of defaultsMask selects the default directory resolver; without it the resolver is
     * null and the Intrinsics.checkNotNullParameter check on the next lines rejects it.
     */
    public ZBEasyDownloaderFactoryWrapper(Function0 resolver, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? ZBEasyNotDownLoaderNotUnzipWrapper$1.INSTANCE : null);
        ZBEasyNotDownLoaderNotUnzipWrapper$1 dirResolver = (defaultsMask & 1) != 0 ? ZBEasyNotDownLoaderNotUnzipWrapper$1.INSTANCE : null;
        Intrinsics.checkNotNullParameter(dirResolver, "normalResourceDirResolver");
        // The executor is built from the factory here and returned by getDownloader instead of the
        // superclass one.
        this.downloader2 = DownloaderServiceApi.INSTANCE.createZBEasyDownloaderFactory().create(dirResolver, new ZBEasyDownloaderWrapper$getOnBeforeStartCallback$1(this), ZBEasyNotDownLoaderNotUnzipWrapper$delegate$1.INSTANCE, ZBEasyNotDownLoaderNotUnzipWrapper$delegate$2.INSTANCE, true, false, new DefaultHeaderCodec(), new TimestampStore(), new DefaultDownloadConfigProvider(), null);
    }

    @Override
    @NotNull
    public EasyRequestExecutor getDownloader() {
        return this.downloader2;
    }
}
