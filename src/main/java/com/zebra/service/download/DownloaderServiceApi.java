package com.zebra.service.download;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheDirProvider;
import unnamed.DownloadHandle;
import unnamed.DownloadHelperApi;
import unnamed.DownloadListener2;
import unnamed.DownloadLogger;
import unnamed.DownloadTask2;
import unnamed.DownloadExtra;
import unnamed.EasyRequestExecutor;
import unnamed.ExpiryTimeListener;
import unnamed.ExperimentLoader;
import unnamed.FileCallback;
import unnamed.FileDiffer;
import unnamed.FileDownloadTaskSpeedLogic;
import unnamed.FileDownloadWorkerFactory;
import unnamed.FileDownloader;
import unnamed.FileRenameAndUnzipLogic;
import unnamed.FileResolver2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MomentVideoDownloadHelper;
import unnamed.NoSingleDownloadHelper;
import unnamed.ResourceDownloaderContract;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TaskDownloadListener;
import unnamed.ThreadCountUtils;
import kotlin.Unit;
import unnamed.ZBEasyDownloaderFactory;
import unnamed.ZDownloadAbility2;

/**
 * Process-wide facade over the DownloaderService implementation found at class load. Each method
 * checks that its non-null parameters are not null and then forwards to the delegate unchanged.
 */
public final class DownloaderServiceApi implements DownloaderService {

    /**
     * Public tag constant that this class never uses itself.
     */
    @NotNull
    public static final String MATHLOADTAG = "MATHLOADTAG";
    /**
     * INSTANCE is declared after MATHLOADTAG, but MATHLOADTAG is a compile-time constant, so the
     * order does not matter for it during static initialization.
     */
    @NotNull
    public static final DownloaderServiceApi INSTANCE = new DownloaderServiceApi();
    private final DownloaderService delegate;

    /**
     * The router lookup is tried first and the service loader is the fallback. The result is fixed
     * for the life of the process, and a null result is not guarded against.
     */
    private DownloaderServiceApi() {
        DownloaderService service;
        Object routerService = RouterUtils.getService(DownloaderService.class);
        if (routerService != null) {
            service = (DownloaderService) routerService;
        } else {
            ServiceLoaderHelper loaderHelper = ServiceLoaderHelper.instance;
            service = (DownloaderService)loaderHelper.loadService(DownloaderService.class);
        }
        this.delegate = service;
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @NotNull
    @Override
    public ZDownloadAbility2 getZDownloadAbility() {
        return delegate.getZDownloadAbility();
    }

    @NotNull
    @Override
    public OkHttpClient getDEFAULT_OK_HTTP_CLIENT() {
        return delegate.getDEFAULT_OK_HTTP_CLIENT();
    }

    @Override
    public void initOkHttpClient(@NotNull OkHttpClient okHttpClient) {
        // Rejects a null client before it can reach the delegate.
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        delegate.initOkHttpClient(okHttpClient);
    }

    @NotNull
    @Override
    public Interceptor createGzipInterceptor() {
        return delegate.createGzipInterceptor();
    }

    @NotNull
    @Override
    public DownloadTask2 createIFileDownloadTask(@NotNull Map<String, ? extends DownloadListener2> mapUrlToSingleFileDownloadListener, @NotNull TaskDownloadListener taskDownloadListener, @NotNull FileDownloadWorkerFactory fileDownloadWorkerFactory) {
        // Every non-null parameter is checked in declaration order, so the first null one is the
        // one named in the failure.
        Intrinsics.checkNotNullParameter(mapUrlToSingleFileDownloadListener, "mapUrlToSingleFileDownloadListener");
        Intrinsics.checkNotNullParameter(taskDownloadListener, "taskDownloadListener");
        Intrinsics.checkNotNullParameter(fileDownloadWorkerFactory, "fileDownloadWorkerFactory");
        return delegate.createIFileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory);
    }

    @NotNull
    @Override
    public DownloadTask2 createIFileDownloadTask(@NotNull Map<String, ? extends DownloadListener2> mapUrlToSingleFileDownloadListener, @NotNull TaskDownloadListener taskDownloadListener, @NotNull FileDownloadWorkerFactory fileDownloadWorkerFactory, @NotNull DownloadLogger logger) {
        Intrinsics.checkNotNullParameter(mapUrlToSingleFileDownloadListener, "mapUrlToSingleFileDownloadListener");
        Intrinsics.checkNotNullParameter(taskDownloadListener, "taskDownloadListener");
        Intrinsics.checkNotNullParameter(fileDownloadWorkerFactory, "fileDownloadWorkerFactory");
        Intrinsics.checkNotNullParameter(logger, "logger");
        return delegate.createIFileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory, logger);
    }

    /**
     * onSelectFileLengthCallback and zdownloadExtra are passed on unchecked because they may be
     * null. The boolean is a primitive and cannot be null.
     */
    @NotNull
    @Override
    public DownloadTask2 createIFileDownloadTask(@NotNull Map<String, ? extends DownloadListener2> mapUrlToSingleFileDownloadListener, @NotNull TaskDownloadListener taskDownloadListener, @NotNull FileDownloadWorkerFactory fileDownloadWorkerFactory, @NotNull DownloadLogger logger, @Nullable Function1<? super Long, Unit> onSelectFileLengthCallback, boolean isShowRealPercent, @NotNull List<String> downloadUrlKeys, @Nullable DownloadExtra zdownloadExtra) {
        Intrinsics.checkNotNullParameter(mapUrlToSingleFileDownloadListener, "mapUrlToSingleFileDownloadListener");
        Intrinsics.checkNotNullParameter(taskDownloadListener, "taskDownloadListener");
        Intrinsics.checkNotNullParameter(fileDownloadWorkerFactory, "fileDownloadWorkerFactory");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(downloadUrlKeys, "downloadUrlKeys");
        // All arguments are passed through in their original order. Adding a parameter to the
        // interface means updating this call and the checks above it.
        return delegate.createIFileDownloadTask(mapUrlToSingleFileDownloadListener, taskDownloadListener, fileDownloadWorkerFactory, logger, onSelectFileLengthCallback, isShowRealPercent, downloadUrlKeys, zdownloadExtra);
    }

    @NotNull
    @Override
    public Map<String, DownloadListener2> performFileFilter(@NotNull Map<String, ? extends DownloadListener2> mapForFlatUrl, @NotNull File resourceDirResolver) {
        // Both the map and the directory are required.
        Intrinsics.checkNotNullParameter(mapForFlatUrl, "mapForFlatUrl");
        Intrinsics.checkNotNullParameter(resourceDirResolver, "resourceDirResolver");
        return delegate.performFileFilter(mapForFlatUrl, resourceDirResolver);
    }

    @NotNull
    @Override
    public Map<String, DownloadListener2> performFileFilter(@NotNull Map<String, ? extends DownloadListener2> mapForFlatUrl) {
        Intrinsics.checkNotNullParameter(mapForFlatUrl, "mapForFlatUrl");
        return delegate.performFileFilter(mapForFlatUrl);
    }

    @NotNull
    @Override
    public FileDownloader getZipUtil() {
        return delegate.getZipUtil();
    }

    @Override
    public void downloadAudioFileByUrl(@NotNull String audioUrl, @NotNull FileCallback callback) {
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(callback, "callback");
        delegate.downloadAudioFileByUrl(audioUrl, callback);
    }

    @Override
    public void downloadLogger(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        delegate.downloadLogger(msg);
    }

    @Override
    public void downloadLogger(@NotNull String tag, @NotNull String msg, boolean zDownloadDebuggable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        delegate.downloadLogger(tag, msg, zDownloadDebuggable);
    }

    @Override
    public void downloadLogger(@NotNull String msg, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(t, "t");
        delegate.downloadLogger(msg, t);
    }

    @NotNull
    @Override
    public NoSingleDownloadHelper createNoSingleDownloadHelper() {
        return delegate.createNoSingleDownloadHelper();
    }

    /**
     * All three collaborators are required and are handed on unchanged.
     */
    @NotNull
    @Override
    public NoSingleDownloadHelper createNoSingleDownloadHelper(@NotNull CacheDirProvider resourceDownloaderStaticProxy, @NotNull Function0<? extends FileDownloadWorkerFactory> getFileDownloadWorkerFactoryCallback, @NotNull Function2<? super Float, ? super String, Unit> onGotDownloadSpeedCallback) {
        Intrinsics.checkNotNullParameter(resourceDownloaderStaticProxy, "resourceDownloaderStaticProxy");
        Intrinsics.checkNotNullParameter(getFileDownloadWorkerFactoryCallback, "getFileDownloadWorkerFactoryCallback");
        Intrinsics.checkNotNullParameter(onGotDownloadSpeedCallback, "onGotDownloadSpeedCallback");
        return delegate.createNoSingleDownloadHelper(resourceDownloaderStaticProxy, getFileDownloadWorkerFactoryCallback, onGotDownloadSpeedCallback);
    }

    @NotNull
    @Override
    public FileDownloadTaskSpeedLogic createFileDownloadTaskSpeedLogic() {
        return delegate.createFileDownloadTaskSpeedLogic();
    }

    @NotNull
    @Override
    public FileRenameAndUnzipLogic createFileRenameAndUnzipLogic(@NotNull CacheDirProvider resourceDownloaderStaticProxy) {
        Intrinsics.checkNotNullParameter(resourceDownloaderStaticProxy, "resourceDownloaderStaticProxy");
        return delegate.createFileRenameAndUnzipLogic(resourceDownloaderStaticProxy);
    }

    @NotNull
    @Override
    public DownloadHandle createResumableFileDownloadWorker(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return delegate.createResumableFileDownloadWorker(url);
    }

    @NotNull
    @Override
    public FileDownloadWorkerFactory createFileDownloadWorkerFactory() {
        return delegate.createFileDownloadWorkerFactory();
    }

    @NotNull
    @Override
    public FileDownloadWorkerFactory createFileDownloadWorkerWithCdnAwareFactory() {
        return delegate.createFileDownloadWorkerWithCdnAwareFactory();
    }

    @NotNull
    @Override
    public FileDiffer createZipSizeRecorder() {
        return delegate.createZipSizeRecorder();
    }

    @NotNull
    @Override
    public ThreadCountUtils getThreadCountUtils() {
        return delegate.getThreadCountUtils();
    }

    @NotNull
    @Override
    public DownloadLogger createDefaultAndroidLogger() {
        return delegate.createDefaultAndroidLogger();
    }

    @NotNull
    @Override
    public ResourceDownloaderContract createResourceDownloader() {
        return delegate.createResourceDownloader();
    }

    @NotNull
    @Override
    public CacheDirProvider createResourceDownloaderStaticProxy() {
        return delegate.createResourceDownloaderStaticProxy();
    }

    @NotNull
    @Override
    public ZBEasyDownloaderFactory createZBEasyDownloaderFactory() {
        return delegate.createZBEasyDownloaderFactory();
    }

    @NotNull
    @Override
    public MomentVideoDownloadHelper getMomentVideoDownloadHelper() {
        return delegate.getMomentVideoDownloadHelper();
    }

    @NotNull
    @Override
    public DownloadHelperApi getDownloadHelper() {
        return delegate.getDownloadHelper();
    }

    @Override
    public boolean getZDownloadOn() {
        return delegate.getZDownloadOn();
    }

    @Override
    public boolean isResumeDownloadOn() {
        return delegate.isResumeDownloadOn();
    }

    @Nullable
    @Override
    public File getFileByResourceDownloader(@Nullable String fileName) {
        return delegate.getFileByResourceDownloader(fileName);
    }

    @NotNull
    @Override
    public File getDownloadDirByResourceDownloader() {
        return delegate.getDownloadDirByResourceDownloader();
    }

    @Override
    public boolean checkSpaceByResourceDownloader() {
        return delegate.checkSpaceByResourceDownloader();
    }

    /**
     * Seven object parameters are checked. zdownloadExperimentHelper and the two boolean flags are
     * forwarded without checks.
     */
    @NotNull
    @Override
    public EasyRequestExecutor createZBEasyDownloaderImpl(@NotNull Function0<? extends File> normalResourceDirResolver, @NotNull Function0<Unit> onBeforeStartCallback, @NotNull Function0<? extends FileDownloadWorkerFactory> getFileDownloadWorkerFactoryCallback, @NotNull Function1<? super String, Unit> onSingleFileErrorButIgnoreCallback, boolean doUnzip, boolean useGzip, @NotNull FileResolver2 resourceHelperStaticProxy, @NotNull ExpiryTimeListener downloadStatisticHelper, @NotNull CacheDirProvider resourceDownloaderStaticProxy, @Nullable ExperimentLoader zdownloadExperimentHelper) {
        Intrinsics.checkNotNullParameter(normalResourceDirResolver, "normalResourceDirResolver");
        Intrinsics.checkNotNullParameter(onBeforeStartCallback, "onBeforeStartCallback");
        Intrinsics.checkNotNullParameter(getFileDownloadWorkerFactoryCallback, "getFileDownloadWorkerFactoryCallback");
        Intrinsics.checkNotNullParameter(onSingleFileErrorButIgnoreCallback, "onSingleFileErrorButIgnoreCallback");
        Intrinsics.checkNotNullParameter(resourceHelperStaticProxy, "resourceHelperStaticProxy");
        Intrinsics.checkNotNullParameter(downloadStatisticHelper, "downloadStatisticHelper");
        Intrinsics.checkNotNullParameter(resourceDownloaderStaticProxy, "resourceDownloaderStaticProxy");
        return delegate.createZBEasyDownloaderImpl(normalResourceDirResolver, onBeforeStartCallback, getFileDownloadWorkerFactoryCallback, onSingleFileErrorButIgnoreCallback, doUnzip, useGzip, resourceHelperStaticProxy, downloadStatisticHelper, resourceDownloaderStaticProxy, zdownloadExperimentHelper);
    }
}
