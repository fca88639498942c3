/*
 * Builds the easy downloader from ten arguments. Two public methods take the same parameter list,
 * check the non-null parameters, and pass all ten unchanged and in order to a constructor. create,
 * the only method of ZBEasyDownloaderFactory, returns a ZBEasyDownloaderImpl; createDownloadTask
 * returns a FlatFileDownloader. The class has no fields, so each call builds a new executor and
 * calls do not affect one another. The interface's fileName and wifi arrive here as z and z2, and
 * its function types arrive as raw Function0 and Function1.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 创建 ZBEasyDownloader。
 */
public class ZBEasyDownloaderFactoryImpl implements ZBEasyDownloaderFactory {
    /**
     * Same argument checks as create, but returns a FlatFileDownloader instead.
     */
    @NotNull
    public EasyRequestExecutor createDownloadTask(
            @NotNull Function0 normalResourceDirResolver,
            @NotNull Function0 onBeforeStartCallback,
            @NotNull Function0 getFileDownloadWorkerFactoryCallback,
            @NotNull Function1 onSingleFileErrorButIgnoreCallback,
            boolean z,
            boolean z2,
            @NotNull FileResolver2 resourceHelperStaticProxy,
            @NotNull ExpiryTimeListener downloadStatisticHelper,
            @NotNull CacheDirProvider resourceDownloaderStaticProxy,
            @Nullable ExperimentLoader experimentLoader
    ) {
        // Fails fast on null for every non-null parameter; experimentLoader alone may be null.
        Intrinsics.checkNotNullParameter(normalResourceDirResolver, "normalResourceDirResolver");
        Intrinsics.checkNotNullParameter(onBeforeStartCallback, "onBeforeStartCallback");
        Intrinsics.checkNotNullParameter(getFileDownloadWorkerFactoryCallback, "getFileDownloadWorkerFactoryCallback");
        Intrinsics.checkNotNullParameter(onSingleFileErrorButIgnoreCallback, "onSingleFileErrorButIgnoreCallback");
        Intrinsics.checkNotNullParameter(resourceHelperStaticProxy, "resourceHelperStaticProxy");
        Intrinsics.checkNotNullParameter(downloadStatisticHelper, "downloadStatisticHelper");
        Intrinsics.checkNotNullParameter(resourceDownloaderStaticProxy, "resourceDownloaderStaticProxy");
        // The constructor takes its arguments by position. Swapping z and z2, or two of the helper
        // arguments of the same type, would still compile but would hand each value to the other's
        // place.
        return new FlatFileDownloader(normalResourceDirResolver,
                onBeforeStartCallback,
                getFileDownloadWorkerFactoryCallback,
                onSingleFileErrorButIgnoreCallback,
                z,
                z2,
                resourceHelperStaticProxy,
                downloadStatisticHelper,
                resourceDownloaderStaticProxy,
                experimentLoader);
    }

    /**
     * Checks the same arguments and passes them in the same order to ZBEasyDownloaderImpl.
     */
    @Override
    @NotNull
    public EasyRequestExecutor create(
            @NotNull Function0 normalResourceDirResolver,
            @NotNull Function0 onBeforeStartCallback,
            @NotNull Function0 getFileDownloadWorkerFactoryCallback,
            @NotNull Function1 onSingleFileErrorButIgnoreCallback,
            boolean z,
            boolean z2,
            @NotNull FileResolver2 resourceHelperStaticProxy,
            @NotNull ExpiryTimeListener downloadStatisticHelper,
            @NotNull CacheDirProvider resourceDownloaderStaticProxy,
            @Nullable ExperimentLoader experimentLoader
    ) {
        // These checks run before anything is built, and each one fails with an exception that
        // names the parameter. experimentLoader is not checked and may reach the constructor as
        // null.
        Intrinsics.checkNotNullParameter(normalResourceDirResolver, "normalResourceDirResolver");
        Intrinsics.checkNotNullParameter(onBeforeStartCallback, "onBeforeStartCallback");
        Intrinsics.checkNotNullParameter(getFileDownloadWorkerFactoryCallback, "getFileDownloadWorkerFactoryCallback");
        Intrinsics.checkNotNullParameter(onSingleFileErrorButIgnoreCallback, "onSingleFileErrorButIgnoreCallback");
        Intrinsics.checkNotNullParameter(resourceHelperStaticProxy, "resourceHelperStaticProxy");
        Intrinsics.checkNotNullParameter(downloadStatisticHelper, "downloadStatisticHelper");
        Intrinsics.checkNotNullParameter(resourceDownloaderStaticProxy, "resourceDownloaderStaticProxy");

        // Callers that hold only a ZBEasyDownloaderFactory always get this ZBEasyDownloaderImpl.
        // createDownloadTask is not part of the interface, so it can be called only through the
        // concrete class.
        return new ZBEasyDownloaderImpl(normalResourceDirResolver,
                onBeforeStartCallback,
                getFileDownloadWorkerFactoryCallback,
                onSingleFileErrorButIgnoreCallback,
                z,
                z2,
                resourceHelperStaticProxy,
                downloadStatisticHelper,
                resourceDownloaderStaticProxy,
                experimentLoader);
    }
}
