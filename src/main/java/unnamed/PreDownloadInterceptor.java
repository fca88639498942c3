/*
 * Pre-download hook that decides which resource URIs still need fetching and then places each
 * finished download where it is stored locally. canPreDownload checks for a local copy according
 * to the resource group and records the episode id for every group it handles. createTask runs the
 * rest of the chain first, then unzips or renames the result and writes status, size and paths
 * into the returned DownloadResponse. lastEpisodeId and the shared
 * PreDownloadManager.preEpisodeIds list carry episode history across calls, and the list is saved
 * to key-value storage after each change.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebramath.api.MathServiceApi;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreDownloadInterceptor implements PreDownloadListener {
    /**
     * The last id passed to recordEpisodeId. Repeated calls with the same id return early.
     */
    public long lastEpisodeId;
    @NotNull
    public final Integer[] resourceGroups = {2, 15, 5, 16};

    @Override
    public void onStart() {
    }

    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String url = uri.getUrl();
        // An intercepted URL is never pre-downloaded, whatever its group, and no episode id is
        // recorded for it.
        if (BaseSubjectServiceApi.INSTANCE.shouldIntercept(url)) {
            return false;
        }
        int group = uri.getGroup();
        // Groups other than 2, 15, 5, 16 and 6 return false without recording an episode id.
        if (group != 2 && group != 15) {
            if (group == 6) {
                recordEpisodeId(uri.getResourceId());
                // Group 6 is fetched only when the resource helper reports the URL as unavailable.
                return !BaseSubjectServiceApi.INSTANCE.getResourceHelperStaticProxy().isAvailable(url);
            }
            if (group != 5 && group != 16) {
                return false;
            }
            // math resources are looked up in the math resource cache
            recordEpisodeId(uri.getResourceId());
            // A zip counts as present when its unzip directory exists in the math cache, not when
            // the zip file itself exists.
            if (StringsKt.endsWith(url, "zip", false)) {
                File file = FlatResourcesHelper.getZipDirForZipInFlatResource(url, BaseSubjectServiceApi.INSTANCE.getMathResourceCacheStorage().cacheDir);
                return file == null || !file.exists();
            }
            File resourceFile = MathServiceApi.INSTANCE.getMathResourceFileUtils().getResourceFile(url);
            return resourceFile == null || !resourceFile.exists();
        }
        recordEpisodeId(uri.getResourceId());
        // For groups 2 and 15, a zip is judged by its unzip directory and other files by
        // FlatResourcesHelper's existence check. A result of true means download.
        if (StringsKt.endsWith(url, "zip", false)) {
            File file = FlatResourcesHelper.getZipDirForZip(url);
            if (file == null || !file.exists()) {
                return true;
            }
            return false;
        } else if (!FlatResourcesHelper.isResourceExists(url)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        PreDownloadUri preDownloadUri = chain.uri;
        int group = preDownloadUri.getGroup();
        // The chain runs before any post-processing, so the file handled below is the one already
        // downloaded.
        DownloadResponse response = chain.proceed();
        String url = preDownloadUri.getUrl();
        if (ArraysKt.contains(this.resourceGroups, group)) {
            String originUrl = preDownloadUri.getUrl();
            String dirPath;
            // Groups 2 and 15 go under a resources folder inside the resource dir, which is
            // created first. Groups 5 and 16 go into the math cache dir.
            if (group == 2 || group == 15) {
                File resourcesDir = new File(ResourceFileHelper.INSTANCE.getResourceDir(), "resources");
                FileUtils2.mkdirs(resourcesDir.getAbsolutePath());
                dirPath = resourcesDir.getAbsolutePath();
            } else {
                dirPath = BaseSubjectServiceApi.INSTANCE.getMathResourceCacheStorage().cacheDir;
            }
            if (StringsKt.endsWith(url, "zip", false)) {
                Logger4.tag("ZbPre").info("in onFinish, handle zip ");
                File file = response.file;
                // Size is taken from the downloaded zip before unzipping, and is 0 if no file came
                // back.
                long length = file != null ? file.length() : 0L;
                BizTag bizTag = BizTag.MathCourse;
                ContainerTag containerTag = ContainerTag.NativeContainer;
                Logger.tag(bizTag.getTag() + '-' + containerTag.getTag())
                        .i("unzip, originUrl is " + originUrl + " targetDir is " + dirPath);
                boolean unzipSuccess = false;
                // A null or empty dirPath skips unzipping, which leaves unzipSuccess false and the
                // task failed.
                if (dirPath != null && dirPath.length() != 0) {
                    DownloaderServiceApi api = DownloaderServiceApi.INSTANCE;
                    // The returned boolean is the unzip outcome. The zip is unpacked into its
                    // flat-resource dir under dirPath.
                    unzipSuccess = FileDownloader.DefaultArgs.downloadFileWithDefaults(api.getZipUtil(), api.getFileByResourceDownloader(url), FlatResourcesHelper.getZipDirForZipInFlatResource(originUrl, dirPath), true, null, null, "episode_pre_download", 24, null);
                }
                if (!unzipSuccess) {
                    response.status = -1;
                    response.setError("unzip fail");
                } else {
                    // On success the unzip path is stored, or an empty string when no dir
                    // resolves.
                    File unzipDir = FlatResourcesHelper.getZipDirForZipInFlatResource(url, dirPath);
                    String absolutePath = unzipDir != null ? unzipDir.getAbsolutePath() : null;
                    if (absolutePath == null) {
                        absolutePath = "";
                    }
                    response.status = 1;
                    response.size = length;
                    response.setUnzipPath(absolutePath);
                    response.isZip = true;
                }
            } else {
                Logger4.tag("ZbPre").info("in onFinish, handle normal file ");
                Intrinsics.checkNotNullExpressionValue(dirPath, "dirPath");
                // Both URL directories are created if missing before the rename, because renameTo
                // does not create parent directories.
                File urlDir = new File(FlatResourcesHelper.getFilePath(dirPath, url));
                if (!urlDir.exists()) {
                    urlDir.mkdirs();
                }
                urlDir.exists();
                File originUrlDir = new File(FlatResourcesHelper.getFilePath(dirPath, originUrl));
                if (!originUrlDir.exists()) {
                    originUrlDir.mkdirs();
                }
                originUrlDir.exists();
                // The target keeps the file name from url, placed inside the originUrl directory.
                File targetFile = new File(FlatResourcesHelper.getFilePath(dirPath, originUrl), FlatResourcesHelper.getFileName(url));
                File downloadedFile = response.file;
                Boolean renamed = null;
                // A null download file leaves renamed null, which is treated as failure below.
                if (downloadedFile != null) {
                    renamed = Boolean.valueOf(downloadedFile.renameTo(targetFile));
                }
                Logger4.tag("ZbPre").info("Episode rename : " + new Triple(response.file, targetFile, renamed));
                // Anything but a successful renameTo marks the task failed.
                if (!Intrinsics.areEqual(renamed, Boolean.TRUE)) {
                    response.status = -1;
                    response.setError("rename fail");
                } else {
                    response.status = 1;
                    response.size = targetFile.length();
                    String absolutePath2 = targetFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "targetFile.absolutePath");
                    response.setFilePath(absolutePath2);
                    response.isZip = false;
                }
            }
            // Responses for the listed groups return here, so the group 6 handling below never
            // sees them.
            return response;
        }
        // Group 6 unzips into the dir resolved for the URL. UnzipCallback fills in the status,
        // size and unzip path, not this method. Any other group returns the chain response
        // unchanged.
        if (group == 6) {
            Logger4.tag("ZbPre").info("unzip old zip file, originUrl is " + url + ", localUrl is " + preDownloadUri.getUrl());
            DownloaderServiceApi api2 = DownloaderServiceApi.INSTANCE;
            File fileByResourceDownloader = api2.getFileByResourceDownloader(url);
            File targetDir = BaseSubjectServiceApi.INSTANCE.getResourceHelperStaticProxy().resolveFile(url);
            Logger4.tag("ZbPre").info("normal zip downloaded, targetDir: " + targetDir + ", zipFile " + fileByResourceDownloader);
            FileDownloader.DefaultArgs.downloadFileWithDefaults(api2.getZipUtil(), fileByResourceDownloader, targetDir, true, new UnzipCallback(response, fileByResourceDownloader, url), null, null, 48, null);
        }
        return response;
    }

    public final void recordEpisodeId(long episodeId) {
        // Consecutive calls with the same id do nothing. An id already in the pre-list is not
        // added again, and the store is not rewritten.
        if (this.lastEpisodeId != episodeId) {
            this.lastEpisodeId = episodeId;
            PreDownloadManager preDownloadManager = PreDownloadManager.instance;
            if (!preDownloadManager.isInPreList(episodeId)) {
                CopyOnWriteArrayList<Long> episodeIds = PreDownloadManager.preEpisodeIds;
                episodeIds.add(Long.valueOf(episodeId));
                // Trimming only starts past 1000 ids. With 1001 ids, indexes 500 to 1000 are
                // copied back, leaving 501.
                if (episodeIds.size() > 1000) {
                    // drop the oldest 500 ids
                    try {
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(episodeIds.subList(500, episodeIds.size()));
                        episodeIds.clear();
                        episodeIds.addAll(arrayList);
                    } catch (Exception e) {
                        Logger4.tag("ZbPre").error(e);
                    }
                }
                // After each addition the whole list is saved as JSON under episode_ids in the
                // pre_download store.
                KvStorage.instance.getStorage("pre_download", null).put("episode_ids", GsonUtils.toJsonList(episodeIds, new LongListTypeToken()));
            }
        }
    }
}
