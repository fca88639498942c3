/*
 * Declares the download provider contract that other modules fetch through ARouter, since it
 * extends IProvider. It groups HTTP setup (a shared OkHttpClient, a way to pass in another client
 * and a gzip interceptor), factories for download tasks, workers, helpers and loggers, a filter
 * over listener maps, queries against a resource downloader's directory and free space, and two
 * on/off switches. Several factories take Kotlin function types, so callers supply callbacks and
 * suppliers instead of implementing interfaces.
 */
package com.zebra.service.download;

import com.alibaba.android.arouter.facade.template.IProvider;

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
import unnamed.DownloadListener4;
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
import unnamed.MomentVideoDownloadHelper;
import unnamed.NoSingleDownloadHelper;
import unnamed.ResourceDownloaderContract;
import unnamed.TaskDownloadListener;
import unnamed.ThreadCountUtils;
import kotlin.Unit;
import unnamed.ZBEasyDownloaderFactory;
import unnamed.ZDownloadAbility2;

public interface DownloaderService extends IProvider {

    @NotNull
    ZDownloadAbility2 getZDownloadAbility();

    @NotNull
    OkHttpClient getDEFAULT_OK_HTTP_CLIENT();

    public void initOkHttpClient(@NotNull OkHttpClient okHttpClient);

    @NotNull
    Interceptor createGzipInterceptor();

    /**
     * The three createIFileDownloadTask overloads share their first three parameters; each longer
     * form adds a logger, then a file-length callback, a real-percent flag, a list of URL keys and
     * an optional extra.
     */
    @NotNull
    DownloadTask2 createIFileDownloadTask(@NotNull Map<String, ? extends DownloadListener4> mapUrlToSingleFileDownloadListener, @NotNull TaskDownloadListener taskDownloadListener, @NotNull FileDownloadWorkerFactory fileDownloadWorkerFactory);

    @NotNull
    DownloadTask2 createIFileDownloadTask(@NotNull Map<String, ? extends DownloadListener4> mapUrlToSingleFileDownloadListener, @NotNull final TaskDownloadListener taskDownloadListener, @NotNull FileDownloadWorkerFactory fileDownloadWorkerFactory, @NotNull final DownloadLogger logger);

    /**
     * onSelectFileLengthCallback receives a Long and may be null, as may zdownloadExtra;
     * downloadUrlKeys must not be null even when empty.
     */
    @NotNull
    DownloadTask2 createIFileDownloadTask(@NotNull Map<String, ? extends DownloadListener4> mapUrlToSingleFileDownloadListener, @NotNull final TaskDownloadListener taskDownloadListener, @NotNull FileDownloadWorkerFactory fileDownloadWorkerFactory, @NotNull final DownloadLogger logger, @Nullable Function1<? super Long, Unit> onSelectFileLengthCallback, boolean isShowRealPercent, @NotNull List<String> downloadUrlKeys, @Nullable DownloadExtra zdownloadExtra);

    /**
     * Both performFileFilter overloads take and return maps with the same String key and listener
     * value types; this one also takes a File.
     */
    @NotNull
    Map<String, DownloadListener4> performFileFilter(@NotNull Map<String, ? extends DownloadListener4> mapForFlatUrl, @NotNull File resourceDirResolver);

    @NotNull
    Map<String, DownloadListener4> performFileFilter(@NotNull Map<String, ? extends DownloadListener4> mapForFlatUrl);

    @NotNull
    FileDownloader getZipUtil();

    public void downloadAudioFileByUrl(@NotNull String audioUrl, @NotNull FileCallback callback);

    /**
     * Three downloadLogger overloads: message only, tag plus message with a debuggable flag, and
     * message with a Throwable.
     */
    void downloadLogger(@NotNull String msg);

    void downloadLogger(@NotNull String tag, @NotNull String msg, boolean zDownloadDebuggable);

    void downloadLogger(@NotNull String msg, @NotNull Throwable t);

    @NotNull
    public NoSingleDownloadHelper createNoSingleDownloadHelper();

    /**
     * The worker factory arrives as a Function0 supplier, and onGotDownloadSpeedCallback is handed
     * a Float with a String; all three arguments are non-null.
     */
    @NotNull
    public NoSingleDownloadHelper createNoSingleDownloadHelper(@NotNull CacheDirProvider resourceDownloaderStaticProxy, @NotNull Function0<? extends FileDownloadWorkerFactory> getFileDownloadWorkerFactoryCallback, @NotNull Function2<? super Float, ? super String, Unit> onGotDownloadSpeedCallback);

    @NotNull
    FileDownloadTaskSpeedLogic createFileDownloadTaskSpeedLogic();

    /**
     * Takes the same CacheDirProvider type that createResourceDownloaderStaticProxy returns, so
     * that proxy can be passed straight in.
     */
    @NotNull
    FileRenameAndUnzipLogic createFileRenameAndUnzipLogic(@NotNull final CacheDirProvider resourceDownloaderStaticProxy);

    @NotNull
    DownloadHandle createResumableFileDownloadWorker(@NotNull String url);

    @NotNull
    FileDownloadWorkerFactory createFileDownloadWorkerFactory();

    @NotNull
    FileDownloadWorkerFactory createFileDownloadWorkerWithCdnAwareFactory();

    @NotNull
    FileDiffer createZipSizeRecorder();

    @NotNull
    ThreadCountUtils getThreadCountUtils();

    @NotNull
    DownloadLogger createDefaultAndroidLogger();

    @NotNull
    ResourceDownloaderContract createResourceDownloader();

    @NotNull
    CacheDirProvider createResourceDownloaderStaticProxy();

    @NotNull
    ZBEasyDownloaderFactory createZBEasyDownloaderFactory();

    @NotNull
    MomentVideoDownloadHelper getMomentVideoDownloadHelper();

    @NotNull
    DownloadHelperApi getDownloadHelper();

    boolean getZDownloadOn();

    boolean isResumeDownloadOn();

    /**
     * Both the name and the result may be null, so callers must check the returned File.
     */
    @Nullable
    File getFileByResourceDownloader(@Nullable String fileName);

    @NotNull
    File getDownloadDirByResourceDownloader();

    boolean checkSpaceByResourceDownloader();

    /**
     * Takes ten arguments: four callbacks, two flags for unzipping and gzip, and four helper
     * objects; only zdownloadExperimentHelper may be null. createResourceDownloaderStaticProxy
     * supplies a matching CacheDirProvider.
     */
    @NotNull
    EasyRequestExecutor createZBEasyDownloaderImpl(@NotNull Function0<? extends File> normalResourceDirResolver, @NotNull Function0<Unit> onBeforeStartCallback, @NotNull Function0<? extends FileDownloadWorkerFactory> getFileDownloadWorkerFactoryCallback, @NotNull Function1<? super String, Unit> onSingleFileErrorButIgnoreCallback, boolean doUnzip, boolean useGzip, @NotNull FileResolver2 resourceHelperStaticProxy, @NotNull ExpiryTimeListener downloadStatisticHelper, @NotNull CacheDirProvider resourceDownloaderStaticProxy, @Nullable ExperimentLoader zdownloadExperimentHelper);
}
