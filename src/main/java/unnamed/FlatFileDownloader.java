/*
 * Downloader subclass whose per-file listener moves each downloaded file into the directory
 * derived from the originating URL. After the response headers arrive, it creates the URL's and
 * the origin URL's directories under the normal resource directory. It then renames the file
 * resolved for the URL into the origin directory, copies it when the rename fails, and records a
 * failed move in successMap. On failure it can mark 404 responses for URLs ending in "aac" as
 * ignored and report them through a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlatFileDownloader extends ZBEasyDownloaderImpl {
    public FlatFileDownloader(@NotNull Function0<? extends File> dirProvider, @NotNull Function0<Unit> onComplete, @NotNull Function0<? extends FileDownloadWorkerFactory> workerFactoryProvider, @NotNull Function1<? super String, Unit> onIgnoreUrl, boolean firstFlag, boolean secondFlag, @NotNull FileResolver2 fileResolver, @NotNull ExpiryTimeListener expiryTimeListener, @NotNull CacheDirProvider cacheDirProvider, @Nullable ExperimentLoader experimentLoader) {
        super(dirProvider, onComplete, workerFactoryProvider, onIgnoreUrl, firstFlag, secondFlag, fileResolver, expiryTimeListener, cacheDirProvider, experimentLoader);
    }

    @Override
    @NotNull
    public AngDownloadListener createDownloadListener(@NotNull String originUrl, boolean ignoreNotFound) {
        Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        return new AngDownloadListener() {
            @Override
            public void onResponseHeaders(@NotNull String url, @NotNull Map<String, ? extends List<String>> responseHeader, long length) {
                Intrinsics.checkNotNullParameter(url, "url");
                // The superclass handler runs first, and the relocation below follows it.
                super.onResponseHeaders(url, responseHeader, length);
                ZebraFileDownloaderLogKt.logInfo("in onFinish, handle normal file ");
                File invoke = FlatFileDownloader.this.normalResourceDirResolver.invoke();
                String absolutePath = invoke.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "dir.absolutePath");
                // FlatResourcesHelper.getFilePath maps the directory and a URL to a path, and
                // mkdirs creates that whole path as directories when it is missing.
                File file = new File(FlatResourcesHelper.getFilePath(absolutePath, url));
                if (!file.exists()) {
                    file.mkdirs();
                }
                file.exists();
                String absolutePath2 = invoke.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "dir.absolutePath");
                File file2 = new File(FlatResourcesHelper.getFilePath(absolutePath2, originUrl));
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                file2.exists();
                // This is the downloaded file for url. When the proxy returns null, no move is
                // tried and successMap is not written.
                File resolveFile = FlatFileDownloader.this.resourceHelperStaticProxy.resolveFile(url);
                String absolutePath3 = invoke.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath3, "dir.absolutePath");
                // The target keeps url's file name but sits in the directory built from originUrl.
                File file3 = new File(FlatResourcesHelper.getFilePath(absolutePath3, originUrl), FlatResourcesHelper.getFileName(url));
                // valueOf has three outcomes: null when there was no file, true when the rename
                // worked, and false when it failed.
                Boolean valueOf = resolveFile != null ? Boolean.valueOf(resolveFile.renameTo(file3)) : null;
                // Only a failed rename leads to copyFileSafely, whose Boolean result replaces
                // valueOf.
                if (valueOf != null && !valueOf.booleanValue()) {
                    ZebraFileDownloaderLogKt.logInfo("renameTo failed, try to copy: " + new Triple(resolveFile, file3, valueOf));
                    valueOf = FlatFileDownloader.this.copyFileSafely(resolveFile, file3);
                    ZebraFileDownloaderLogKt.logInfo("after copy: " + new Triple(resolveFile, file3, valueOf));
                }
                ZebraFileDownloaderLogKt.logInfo("after rename : " + new Triple(resolveFile, file3, valueOf));
                // Only an explicit false is recorded; success or a null result leaves successMap
                // untouched for originUrl.
                if (Intrinsics.areEqual(valueOf, Boolean.FALSE)) {
                    FlatFileDownloader.this.successMap.put(originUrl, Boolean.FALSE);
                }
            }

            @Override
            public void onFailure(@NotNull String url, @NotNull DownloadError2 error) {
                Intrinsics.checkNotNullParameter(url, "url");
                super.onFailure(url, error);
                // All three conditions must hold: ignoreNotFound is set, the code is 404, and the
                // URL ends in "aac" compared case-sensitively. A 404 for a URL ending in "AAC" is
                // therefore not ignored.
                if (ignoreNotFound && error.code == 404 && StringsKt.endsWith(url, "aac", false)) {
                    FlatFileDownloader.this.ignoredUrlMap.put(url, Boolean.TRUE);
                    FlatFileDownloader.this.onSingleFileErrorButIgnoreCallback.invoke(url);
                    Logger4.logger.log("set ignore url: " + url, new Object[0]);
                }
            }
        };
    }
}
