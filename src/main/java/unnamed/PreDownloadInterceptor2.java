/*
 * Pre-download hook for resources in group 13. canPreDownload asks for a download only when the
 * resource is missing from flat local storage. createTask lets the chain download first and then
 * moves the result into place: URLs containing zip are unpacked into a directory derived from the
 * URL, and other files are renamed into a folder derived from it. On success a branch sets status
 * 1 with size and path; on failure it sets status -1 with an error message. For any other group,
 * the chain's response is returned untouched.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreDownloadInterceptor2 implements PreDownloadListener {

    @Override
    public void onStart() {
    }

    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        long j2;
        Object valueOf;
        Intrinsics.checkNotNullParameter(chain, "chain");
        PreDownloadUri uri = chain.uri;
        int group = uri.getGroup();
        // The download runs before the group check, so every group goes through the chain; only
        // group 13 has its response rewritten afterwards.
        DownloadResponse proceed = chain.proceed();
        // renameFileName and originUrl both come from uri.getUrl, so the path lookups below all
        // use the same URL.
        String renameFileName = uri.getUrl();
        if (group == 13) {
            Logger4.withTag("ZbPre").info("tv class group intercept ");
            String originUrl = uri.getUrl();
            // The test is a case-sensitive substring match, so a URL with zip anywhere in it, even
            // in a path segment or query, takes the unpack branch.
            if (StringsKt.contains(renameFileName, "zip", false)) {
                Logger4.withTag("ZbPre").info("in onFinish, handle zip ");
                File file2 = proceed.file;
                // The size is taken from the downloaded file before unpacking; with no file the
                // reported size is 0.
                if (file2 != null) {
                    j2 = file2.length();
                } else {
                    j2 = 0;
                }
                File dirForZip = FlatResourcesHelper.getZipDirForZip(originUrl);
                Logger4.withTag("ZbPre").info("unzip, originUrl is " + originUrl + "    targetDir is " + dirForZip);
                // Unpacks the downloader's file for this URL into dirForZip; a false result marks
                // the task failed with the message unzip fail.
                if (!FileDownloader.DefaultArgs.downloadFileWithDefaults(DownloaderServiceApi.INSTANCE.getZipUtil(), DownloaderServiceApi.INSTANCE.getFileByResourceDownloader(renameFileName), dirForZip, true, null, null, null, 56, null)) {
                    proceed.status = -1;
                    proceed.setError("unzip fail");
                } else {
                    proceed.status = 1;
                    proceed.size = j2;
                    // The unpack path is looked up again from the URL rather than reusing
                    // dirForZip; a null lookup is stored as an empty string, so setUnzipPath
                    // receives non-null text.
                    File zipDirForZip = FlatResourcesHelper.getZipDirForZip(renameFileName);
                    if (zipDirForZip != null) {
                        valueOf = zipDirForZip.getAbsolutePath();
                    } else {
                        valueOf = null;
                    }
                    if (valueOf == null) {
                        valueOf = "";
                    }
                    proceed.setUnzipPath((String) valueOf);
                    proceed.isZip = true;
                }
            } else {
                Logger4.withTag("ZbPre").info("in onFinish, handle normal file ");
                // Creates each path built from the URL as a directory when it is missing.
                String absolutePath = FlatResourcesHelper.getNormalResourceDir().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "dirPath");
                File file3 = new File(FlatResourcesHelper.getFilePath(absolutePath, renameFileName));
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                file3.exists();
                File file4 = new File(FlatResourcesHelper.getFilePath(absolutePath, originUrl));
                if (!file4.exists()) {
                    file4.mkdirs();
                }
                file4.exists();
                // The target sits inside the directory made from originUrl and takes the URL's
                // file name, so the mkdirs above ensures its parent exists before the rename.
                File file5 = new File(FlatResourcesHelper.getFilePath(absolutePath, originUrl), FlatResourcesHelper.getFileName(renameFileName));
                File file6 = proceed.file;
                if (file6 != null) {
                    // A null rename result, meaning there was no file, is treated as a failure.
                    valueOf = Boolean.valueOf(file6.renameTo(file5));
                } else {
                    valueOf = null;
                }
                // Logs the source file, the target and the rename result as one triple.
                Logger4.withTag("ZbPre").info(StringBuilderFactory.create("tv class rename : ").append(new Triple(proceed.file, file5, valueOf)).toString());
                if (!Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
                    proceed.status = -1;
                    proceed.setError("rename fail");
                } else {
                    // On success the size and path reported are the target's, not those of the
                    // original download location.
                    proceed.status = 1;
                    proceed.size = file5.length();
                    String absolutePath2 = file5.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "targetFile.absolutePath");
                    proceed.setFilePath(absolutePath2);
                    proceed.isZip = false;
                }
            }
        }
        return proceed;
    }

    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String url = uri.getUrl();
        // Only group 13 can pre-download. A zip URL needs downloading when its unpack directory is
        // missing or cannot be resolved; any other URL needs it when FlatResourcesHelper reports
        // no existing resource.
        if (uri.getGroup() == 13) {
            Logger4.withTag("ZbPre").info(ValueHelper.concatWithChar("tv class group needDownload ", url, ' '));
            if (StringsKt.contains(url, "zip", false)) {
                File zipDirForZip = FlatResourcesHelper.getZipDirForZip(url);
                if (zipDirForZip == null || !zipDirForZip.exists()) {
                    return true;
                }
            } else if (!FlatResourcesHelper.isResourceExists(url)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
