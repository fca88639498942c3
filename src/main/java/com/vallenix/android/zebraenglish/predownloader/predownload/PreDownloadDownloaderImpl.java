/*
 * Downloader specialisation that builds its work from the URI list held by a shared
 * ZbPreDownloader. createUrlMap makes one DownloadUriListener per PreDownloadUri, keyed by its
 * URL. getFileDownloadTask builds a task over those same URLs, attaching a DownloadTaskListener
 * that runs onFinish when the task reports its result. Both listeners record into and read from
 * this instance's successMap.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheDirProvider;
import unnamed.DownloadExtra;
import unnamed.DownloadListener4;
import unnamed.DownloadResult;
import unnamed.DownloadTask2;
import unnamed.FileDownloadWorkerFactory;
import unnamed.FileResolver2;
import unnamed.LoggerAdapter;
import unnamed.TimestampStore;
import kotlin.Unit;

public final class PreDownloadDownloaderImpl extends ZBEasyDownloaderImpl {

    /**
     * Source of the URI list and interceptors, shared with every listener this class creates.
     */
    public final ZbPreDownloader config;

    public PreDownloadDownloaderImpl(ZbPreDownloader zbPreDownloader, Function0<? extends File> dirResolver, Function0<Unit> onBeforeStart, Function0<? extends FileDownloadWorkerFactory> delegate2, Function1<? super String, Unit> delegate3, FileResolver2 headerCodec, TimestampStore timestampStore, CacheDirProvider configProvider) {
        super(dirResolver, onBeforeStart, delegate2, delegate3, true, false, headerCodec, timestampStore, configProvider, null);
        this.config = zbPreDownloader;
    }

    @Override
    @NotNull
    public DownloadTask2 getFileDownloadTask(@NotNull Map<String, ? extends DownloadListener4> urlListeners, @NotNull Function0<Unit> onFinish, @Nullable Function1<? super Float, Unit> progressCallback, @Nullable Function1<? super Throwable, Unit> errorCallback, @Nullable Function1<? super Long, Unit> longCallback, boolean flag, long value, @Nullable Function1<? super DownloadResult, Unit> resultCallback, int mode, @Nullable DownloadExtra downloadExtra) {
        ZbPreDownloader zbPreDownloader = this.config;
        // Presizes the list to the uri count, or to 10 when preDownloadUris is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(zbPreDownloader.preDownloadUris, 10));
        Iterator<?> it = zbPreDownloader.preDownloadUris.iterator();
        while (it.hasNext()) {
            arrayList.add(((PreDownloadUri) it.next()).getUrl());
        }
        DownloaderServiceApi downloaderServiceApi = DownloaderServiceApi.INSTANCE;
        // Each task gets the CDN-aware worker factory and a fresh LoggerAdapter.
        // DownloadTaskListener links the end of the task to onFinish.
        return downloaderServiceApi.createIFileDownloadTask(urlListeners, new DownloadTaskListener(zbPreDownloader, this, onFinish), downloaderServiceApi.createFileDownloadWorkerWithCdnAwareFactory(), new LoggerAdapter(), longCallback, false, arrayList, downloadExtra);
    }

    @Override
    @NotNull
    public Map<String, DownloadListener4> createUrlMap(@NotNull List<String> urls, boolean flag) {
        ZbPreDownloader zbPreDownloader = this.config;
        // The map is built from the shared uri list, one entry per PreDownloadUri.
        Iterable uris = zbPreDownloader.preDownloadUris;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            PreDownloadUri preDownloadUri = (PreDownloadUri) it.next();
            arrayList.add(new Pair(preDownloadUri.getUrl(), new DownloadUriListener(zbPreDownloader, preDownloadUri, this)));
        }
        // toMap keeps the last pair for a repeated key, so two uris with the same URL leave one
        // listener, bound to the later uri.
        return MapsKt.toMap(arrayList);
    }
}
