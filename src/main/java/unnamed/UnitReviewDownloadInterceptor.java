/*
 * A pre-download hook for one resource group. canPreDownload asks for a download only when that
 * group's resource is not yet on disk. createTask runs the download chain and then post-processes
 * the result: URLs containing "zip" are unzipped into their target directory, and other files are
 * moved into a directory derived from the URL. Success or failure is written into the same
 * DownloadResponse, which is returned; responses for other groups come back untouched.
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

public final class UnitReviewDownloadInterceptor implements PreDownloadListener {
    /**
     * Only URIs with this group are handled. Other groups are refused in canPreDownload and pass
     * through createTask unchanged.
     */
    private static final int UNIT_REVIEW_RESOURCE_GROUP = 10;

    /**
     * 是否需要发起下载创建
     */
    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String url = uri.getUrl();
        int group = uri.getGroup();
        boolean alreadyDownloaded = false;


        if (group == UNIT_REVIEW_RESOURCE_GROUP) {
            Logger.tag("").i(ValueHelper.concatWithChar("unit review group needDownload ", url, ' '));
            // This is a case-sensitive substring test anywhere in the URL, so "zip" inside any
            // path segment also selects the archive branch.
            if (StringsKt.contains(url, "zip", false)) {
                // An archive counts as downloaded when its unzip directory exists, not the archive
                // file itself.
                File file = FlatResourcesHelper.getZipDirForZip(url);
                if (file != null && file.exists()) {
                    alreadyDownloaded = true;
                }
            } else {
                alreadyDownloaded = FlatResourcesHelper.isResourceExists(url);
            }
            // Returns true only when nothing is found on disk, which triggers a new download.
            return !alreadyDownloaded;
        }

        return false;
    }

    @Override
    public void onStart() {
    }


    /**
     * 下载完成后处理单元复习资源：zip 解压，普通文件移动到目标目录
     */
    @NotNull
    @Override
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");

        PreDownloadUri rawUri = chain.uri;
        int group = rawUri.getGroup();

        boolean unzipped;
        // The chain proceeds before the group check, so every group is downloaded; only this
        // group's result is post-processed.
        DownloadResponse response = chain.proceed();
        String url = rawUri.getUrl();
        if (group == UNIT_REVIEW_RESOURCE_GROUP
        ) {
            Logger.tag("").i("unit review group intercept ");

            String originUrl = rawUri.getUrl();
            Object tmpTargetPath = null;

            if (StringsKt.contains(url, "zip", false)) {
                Logger.tag("").i("in onFinish, handle zip ");
                File file = response.file;
                // The size is taken from the downloaded archive before unzipping, and is 0 when
                // the response has no file.
                long size = file != null ? file.length() : 0L;
                File targetDirPath = FlatResourcesHelper.getZipDirForZip(originUrl);
                Logger.tag("").i("unzip, originUrl is " + originUrl + "    targetDir is " + targetDirPath);


                unzipped = FileDownloader.DefaultArgs.downloadFileWithDefaults(DownloaderServiceApi.INSTANCE.getZipUtil(),
                        DownloaderServiceApi.INSTANCE.getFileByResourceDownloader(url),
                        targetDirPath, true, null, null, null, 56, null);

                // A false unzip result marks the response failed with status -1 and an empty error
                // message.
                if (!unzipped) {
                    response.status = -1;
                    response.setError("");
                } else {
                    response.status = 1;
                    response.size = size;
                    // The unzip path comes from the URL's zip directory; when that is null it
                    // falls back to an empty string rather than null.
                    File targetPath = FlatResourcesHelper.getZipDirForZip(url);

                    String pathAbsolutePath;
                    if (targetPath != null) {
                        pathAbsolutePath = targetPath.getAbsolutePath();
                        tmpTargetPath = pathAbsolutePath;
                    }

                    if (tmpTargetPath == null) {
                        pathAbsolutePath = "";
                        tmpTargetPath = pathAbsolutePath;
                    }

                    response.setUnzipPath((String) tmpTargetPath);
                    response.isZip = true;
                }
            } else {
                Logger.tag("").i("in onFinish, handle normal file ");
                // Both directories derived from the URL and the origin URL are created if they are
                // missing, so the rename below has a parent to move into.
                String dirPath = FlatResourcesHelper.getNormalResourceDir().getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(dirPath, "dirPath");

                String urlDirPath = FlatResourcesHelper.getFilePath(dirPath, url);
                File urlDir = new File(urlDirPath);
                if (!urlDir.exists()) {
                    urlDir.mkdirs();
                }

                urlDir.exists();

                String originDirPath = FlatResourcesHelper.getFilePath(dirPath, originUrl);
                File originDir = new File(originDirPath);
                if (!originDir.exists()) {
                    originDir.mkdirs();
                }

                originDir.exists();


                // The final file is the origin directory plus the file name taken from the URL.
                String targetPath2 = FlatResourcesHelper.getFilePath(dirPath, originUrl);


                String fileName = FlatResourcesHelper.getFileName(url);
                File targetFile = new File(targetPath2, fileName);

                File file = response.file;
                // renameTo moves the downloaded file. The result is null when the response carries
                // no file.
                Boolean renameResult = file != null ? file.renameTo(targetFile) : null;

                Logger.Tree logger = Logger.tag("");
                StringBuilder sb = StringBuilderFactory.create("UnitReview rename : ");
                File file2 = response.file;

                Triple triple = new Triple(file2, targetFile, renameResult);
                logger.i(sb.append(triple).toString());

                // Only Boolean.TRUE counts as success, so a missing file (null) and a failed
                // rename (false) both end with status -1 and "rename fail".
                if (!Intrinsics.areEqual(renameResult, Boolean.TRUE)) {
                    response.status = -1;
                    response.setError("rename fail");
                } else {
                    response.status = 1;
                    // The size is read from the moved file, after the rename.
                    response.size = targetFile.length();
                    String targetAbsolutePath = targetFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(targetAbsolutePath, "targetFile.absolutePath");
                    response.setFilePath(targetAbsolutePath);
                    response.isZip = false;
                }
            }


        }
        return response;
    }


}
