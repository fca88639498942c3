/*
 * Pre-downloads a list of resource URLs by passing every EasyRequestExecutor call through to a
 * PreDownloadDownloaderImpl built in the constructor. The constructor wires that delegate with a
 * resource-directory resolver, a supplier of worker factories from the downloader service, a
 * callback that adds a string as a tag in the picbook store, and helper objects for files,
 * timestamps and cache directories. Callers fill preDownloadUris and register listeners with
 * addInterceptor, then call start, which stamps lastUpdateTime and hands the current URLs to
 * execute. The delegate also receives this instance, so it can reach these shared fields.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.zebra.biz.picbook.PicBookServiceApi;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadExtra;
import unnamed.CacheDirProvider;
import unnamed.DownloadResult;
import unnamed.DownloadTask2;
import unnamed.EasyRequestExecutor;
import unnamed.FileDownloadWorkerFactory;
import unnamed.FileResolver2;
import unnamed.FileUtils2;
import unnamed.PreDownloadListener;
import unnamed.ResourceLoadOptions;
import unnamed.TimestampStore;

public final class ZbPreDownloader implements EasyRequestExecutor {
    @NotNull
    public final EasyRequestExecutor delegate;
    @NotNull
    public final Function0<File> normalResourceDirResolver;
    /**
     * Plain ArrayList filled by addInterceptor in registration order; adding the same listener
     * twice keeps both entries.
     */
    @NotNull
    public final ArrayList<PreDownloadListener> interceptors;
    /**
     * Copy-on-write, so start iterates a snapshot while other threads may add or remove entries
     * without a ConcurrentModificationException.
     */
    @NotNull
    public final CopyOnWriteArrayList<PreDownloadUri> preDownloadUris;
    /**
     * Set by start to the current wall-clock millis; stays 0 until start has run once.
     */
    public long lastUpdateTime;

    /**
     * When bit 0 of defaultsMask is clear, resourceDirResolver is stored as is, so such callers
     * must pass a non-null resolver.
     */
    public ZbPreDownloader(Function0 resourceDirResolver, int defaultsMask) {
        // Bit 0 of defaultsMask picks the built-in default resolver and ignores
        // resourceDirResolver. The no-argument constructor passes 1 for this reason.
        this.normalResourceDirResolver = (defaultsMask & 1) != 0 ? () -> {
            // The default resolver calls FileUtils2.mkdirs on every invocation, not once at
            // construction.
            File dir = new File(ResourceFileHelper.INSTANCE.getResourceDir(), "resources");
            FileUtils2.mkdirs(dir.getAbsolutePath());
            return dir;
        } : resourceDirResolver;
        this.interceptors = new ArrayList<PreDownloadListener>();
        this.preDownloadUris = new CopyOnWriteArrayList();
        // The before-start callback stops the running pre-download for a subclass; for the
        // pre-downloader itself it does nothing.
        Function0<Unit> onBeforeStartCallback = new OnBeforeStartCallback(this);
        // Each call of this supplier asks the downloader service again; no factory is cached here.
        Function0<FileDownloadWorkerFactory> keyProvider = () -> DownloaderServiceApi.INSTANCE.createFileDownloadWorkerFactory();
        Function1<String, Unit> valueProvider = url -> {
            PicBookServiceApi.INSTANCE.getPicbookStore().addTag(url);
            return Unit.INSTANCE;
        };
        FileResolver2 headerCodec = new ResourceHelperAdapter();
        TimestampStore timestampStore = new TimestampStore();
        CacheDirProvider downloadHook = new ResourceDownloaderDirProvider();
        // Built last, after the resolver and both lists are assigned, so the delegate is handed
        // this with those fields already set.
        this.delegate = new PreDownloadDownloaderImpl(this, this.normalResourceDirResolver, onBeforeStartCallback, keyProvider, valueProvider, headerCodec, timestampStore, downloadHook);
    }

    /**
     * This method and the other executor methods below forward unchanged to delegate.
     */
    @Override
    public boolean isRunning() {
        return this.delegate.isRunning();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public void execute(@NotNull List<String> flatResourceUrls, @Nullable List<String> backupResourceUrls, @NotNull Function0<Unit> uiOnSuccessCallback, @Nullable Function1<? super Float, Unit> onProgress, @Nullable Function1<? super Throwable, Unit> onError, boolean retry, @Nullable Function1<? super Long, Unit> onDuration, @Nullable Function1<? super Integer, Unit> onResult, boolean separateLog, long tag, @Nullable Function1<? super Pair<String, String>[], Unit> onPairs, @Nullable Function1<? super DownloadResult, Unit> onDownloadResult, int result, @Nullable DownloadExtra extra) {
        // mask 7168 leaves the pair callback, the result callback and the int argument to the delegate's defaults
        EasyRequestExecutor.Defaults.execute$default(this.delegate, flatResourceUrls, backupResourceUrls, uiOnSuccessCallback, onProgress, onError, retry, onDuration, onResult, separateLog, tag, null, null, 0, extra, 7168, null);
    }

    @Override
    @Nullable
    public DownloadTask2 getTask() {
        return this.delegate.getTask();
    }

    @Override
    public void submit(@NotNull ResourceLoadOptions options) {
        this.delegate.submit(options);
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    /**
     * Downloads the uris in preDownloadUris; onEnd runs when the task ends, whether it finished or
     * was stopped.
     */
    public final void start(@NotNull Function0<Unit> onEnd) {
        // Stamped before the URLs are collected, so it records when the request began, not when it
        // ended.
        this.lastUpdateTime = System.currentTimeMillis();
        ArrayList<String> urls = new ArrayList<>();
        // Loops over a snapshot: entries added during the loop are missed, and an empty list still
        // calls execute with no URLs.
        for (PreDownloadUri uri : this.preDownloadUris) {
            urls.add(uri.getUrl());
        }
        // The other arguments are the executor's defaults.
        execute(urls, null, onEnd, null, null, false, null, null, true, 0L, null, null, 0, null);
    }

    public final void addInterceptor(@NotNull PreDownloadListener interceptor) {
        this.interceptors.add(interceptor);
    }

    public ZbPreDownloader() {
        // Mask 1 selects the default resolver, so the null here is never stored.
        this(null, 1);
    }
}
