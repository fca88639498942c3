/*
 * Handles pre-download items of group 17, which hold encyclopedia resources; other groups pass
 * through untouched. canPreDownload looks in the encyclopedia cache and asks for a download only
 * when the resource is absent. createTask lets the chain download first and then puts the result
 * in place. Urls ending in "zip" are unpacked into a directory derived from the url. Other files
 * are moved into the cache directory with renameTo. The response is marked status 1 with size and
 * path on success, or status -1 with an error text on failure.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi;
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreDownloadInterceptor3 implements PreDownloadListener {
    // Only group 17 is handled here; true means the cached copy is missing and must be downloaded.
    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri preDownloadItem) {
        Intrinsics.checkNotNullParameter(preDownloadItem, "uri");
        String url = preDownloadItem.getUrl();
        if (preDownloadItem.getGroup() == 17) {
            // The preload hit is recorded for every group 17 item before the cache check, whatever
            // the result.
            BaseSubjectServiceApi.INSTANCE.setPreloadHit(preDownloadItem.getGroup(), preDownloadItem.getResourceId());
            // The match is case-sensitive, so a url ending in "ZIP" takes the single-file branch.
            if (StringsKt.endsWith(url, "zip", false)) {
                File zipDirForZipInFlatResource = FlatResourcesHelper.getZipDirForZipInFlatResource(url, EncyclopediaServiceApi.INSTANCE.getEncyclopediaCacheStorage().cacheDir);
                // A null directory is treated the same as a missing one.
                if (zipDirForZipInFlatResource == null || !zipDirForZipInFlatResource.exists()) {
                    return true;
                }
            } else {
                File resourceFile = EncyclopediaServiceApi.INSTANCE.getResourceFile(url);
                if (resourceFile == null || !resourceFile.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The chain runs before the group check, so every group is downloaded and only group 17
        // responses are changed afterward.
        DownloadResponse response = chain.proceed();
        PreDownloadUri preDownloadItem = chain.uri;
        if (preDownloadItem.getGroup() != 17) {
            return response;
        }
        String url = preDownloadItem.getUrl();
        // Both values come from the same getUrl call, so the paths derived below from url and from
        // originUrl agree.
        String originUrl = preDownloadItem.getUrl();
        String targetDir = EncyclopediaServiceApi.INSTANCE.getEncyclopediaCacheStorage().cacheDir;
        boolean unzipped = false;
        if (StringsKt.endsWith(url, "zip", false)) {
            Logger.Tree commonLogger = Logger.tag(CommonBizTag.PreDownloadInternal);
            new Logger.Tagged("ZbPreEncyclopedia", commonLogger).log("in onFinish, handle zip ");
            File downloadedFile = response.file;
            // A missing downloaded file reports size 0.
            long downloadedSize = downloadedFile != null ? downloadedFile.length() : 0L;
            BizTag bizTag = BizTag.Encyclopedia;
            ContainerTag containerTag = ContainerTag.NativeContainer;
            Logger.tag(bizTag.getTag() + '-' + containerTag.getTag())
                    .i("unzip, originUrl is " + originUrl + " targetDir is " + targetDir);
            // A null or empty cache directory skips unpacking, leaving unzipped false so the
            // response is marked failed.
            if (!(targetDir == null || targetDir.length() == 0)) {
                DownloaderServiceApi downloader = DownloaderServiceApi.INSTANCE;
                // The boolean result of this call alone decides whether the zip branch succeeds.
                unzipped = FileDownloader.DefaultArgs.downloadFileWithDefaults(downloader.getZipUtil(), downloader.getFileByResourceDownloader(url),
                        FlatResourcesHelper.getZipDirForZipInFlatResource(originUrl, EncyclopediaServiceApi.INSTANCE.getEncyclopediaCacheStorage().cacheDir), true, null, null,
                        "encyclopedia_pre_download", 24, null);
            }
            if (!unzipped) {
                response.status = -1;
                response.setError("unzip fail");
            } else {
                File zipDirForZipInFlatResource = FlatResourcesHelper.getZipDirForZipInFlatResource(url, EncyclopediaServiceApi.INSTANCE.getEncyclopediaCacheStorage().cacheDir);
                // A null directory is stored as an empty unzip path rather than null.
                String absolutePath = zipDirForZipInFlatResource != null ? zipDirForZipInFlatResource.getAbsolutePath() : null;
                if (absolutePath == null) {
                    absolutePath = "";
                }
                response.status = 1;
                // The size is the length of the downloaded archive, not of the unpacked content.
                response.size = downloadedSize;
                response.setUnzipPath(absolutePath);
                response.isZip = true;
            }
        } else {
            CommonBizTag commonTag = CommonBizTag.PreDownloadInternal;
            Logger.Tree commonLogger = Logger.tag(commonTag);
            new Logger.Tagged("ZbPreEncyclopedia", commonLogger).log("in onFinish, handle normal file ");
            // mkdirs creates a directory at the path derived from url; it is ready before the
            // rename target is built inside the originUrl path.
            File file = new File(FlatResourcesHelper.getFilePath(targetDir, url));
            if (!file.exists()) {
                file.mkdirs();
            }
            // The exists results here and below are discarded and do not affect the flow.
            file.exists();
            File file2 = new File(FlatResourcesHelper.getFilePath(targetDir, originUrl));
            if (!file2.exists()) {
                file2.mkdirs();
            }
            file2.exists();
            // Target file: the originUrl-derived directory plus the file name taken from url.
            File file3 = new File(FlatResourcesHelper.getFilePath(targetDir, originUrl), FlatResourcesHelper.getFileName(url));
            File file4 = response.file;
            // null means there was no downloaded file to move.
            Boolean renamed = file4 != null ? Boolean.valueOf(file4.renameTo(file3)) : null;
            Logger.Tree renameLogger = Logger.tag(commonTag.getTag());
            Intrinsics.checkNotNullExpressionValue(renameLogger, "tag(commonTag.tag)");
            new Logger.Tagged("ZbPreEncyclopedia", renameLogger)
                    .log(StringBuilderFactory.create("Encyclopdiea rename : ").append(new Triple(response.file, file3, renamed)).toString());
            // Anything but a successful rename counts as failure, including a null result.
            if (!Intrinsics.areEqual(renamed, Boolean.TRUE)) {
                response.status = -1;
                response.setError("rename fail");
            } else {
                response.status = 1;
                // Size is read from the moved file at its new location.
                response.size = file3.length();
                String targetPath = file3.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(targetPath, "targetFile.absolutePath");
                response.setFilePath(targetPath);
                response.isZip = false;
            }
        }
        return response;
    }

    /**
     * Nothing is done at start.
     */
    @Override
    public void onStart() {
    }
}
