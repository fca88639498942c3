/*
 * Decides whether a pre-download item in group 11 or 12 still needs fetching and, after the
 * download chain runs, moves the result into that group's local resource layout. canPreDownload
 * records a preload hit for the group and resource id, then reports true only when the local copy
 * is missing; any other group gets false. createTask lets chain.proceed() download first, then
 * either unzips a zip url into its zip directory or renames a plain file into the group's resource
 * directory, rewriting status, size, path and isZip on the response. Responses for other groups
 * pass through unchanged.
 */
package unnamed;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebramath.api.MathServiceApi;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;

import kotlin.Triple;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class FeatureCoursePreDownloadInterceptor implements PreDownloadListener {
    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri uri) {
        String url = uri.getUrl();
        // Starts false so that groups other than 11 and 12 report that no download is needed.
        boolean notCached = false;
        if (uri.getGroup() != 11) {
            if (uri.getGroup() == 12) {
                BaseSubjectServiceApi baseSubjectServiceApi = BaseSubjectServiceApi.INSTANCE;
                int group = uri.getGroup();
                baseSubjectServiceApi.setPreloadHit(group, uri.getResourceId());
                // Group 12 looks the file up through the math resource helper, and a null result
                // counts the same as a missing file.
                File resourceFile = MathServiceApi.INSTANCE.getMathResourceFileUtils().getResourceFile(url);
                if (resourceFile == null || !resourceFile.exists()) {
                    notCached = true;
                }
            }
        } else {
            BaseSubjectServiceApi baseSubjectServiceApi2 = BaseSubjectServiceApi.INSTANCE;
            int group2 = uri.getGroup();
            baseSubjectServiceApi2.setPreloadHit(group2, uri.getResourceId());
            // The suffix test is case-sensitive and needs no dot: "a/b.zip" and "a/unzip" match,
            // "a/b.ZIP" does not. A zip counts as cached when its extracted directory exists, not
            // the archive itself.
            if (StringsKt.endsWith(url, "zip", false)) {
                File zipDir = FlatResourcesHelper.getZipDirForZip(url);
                if (zipDir == null || !zipDir.exists()) {
                    notCached = true;
                }
            } else {
                if (!FlatResourcesHelper.isResourceExists(url)) {
                    notCached = true;
                }
            }
        }
        return notCached;
    }

    @Override
    public void onStart() {
    }

    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        PreDownloadUri preDownloadUri = chain.uri;
        int group = preDownloadUri.getGroup();
        // The download runs before any post-processing, so the unzip and rename steps below act on
        // what the chain produced.
        DownloadResponse response = chain.proceed();
        if (group == 11 || group == 12) {
            String url = preDownloadUri.getUrl();
            if (StringsKt.endsWith(url, "zip", false)) {
                Logger.tag("ZbPreFeatureCourse").info("in onFinish, handle zip ");
                File downloaded = response.file;
                long length = downloaded != null ? downloaded.length() : 0L;
                File zipDirForZip = FlatResourcesHelper.getZipDirForZip(url);
                Logger.tag("ZbPreFeatureCourse").info("unzip, originUrl is " + url + "    targetDir is " + zipDirForZip);
                DownloaderServiceApi downloaderServiceApi = DownloaderServiceApi.INSTANCE;
                // The unzip reads the file the resource downloader holds for this url and writes
                // into zipDirForZip; a false return marks the response failed with status -1 and
                // "unzip fail".
                if (!FileDownloader.DefaultArgs.downloadFileWithDefaults(downloaderServiceApi.getZipUtil(), downloaderServiceApi.getFileByResourceDownloader(url), zipDirForZip, true, null, null, "episode_pre_download", 24, null)) {
                    response.status = -1;
                    response.setError("unzip fail");
                } else {
                    response.status = 1;
                    // size is the length of the downloaded archive measured before unzipping, or 0
                    // when the response carried no file.
                    response.size = length;
                    File zipDirForZip2 = FlatResourcesHelper.getZipDirForZip(url);
                    String absolutePath = zipDirForZip2 != null ? zipDirForZip2.getAbsolutePath() : null;
                    // A null zip directory leaves an empty path rather than null.
                    if (absolutePath == null) {
                        absolutePath = "";
                    }
                    response.setFilePath(absolutePath);
                    response.isZip = true;
                }
            } else {
                Logger.tag("ZbPreFeatureCourse").info("in onFinish, handle normal file ");
                String dirPath;
                // Group 11 files go to a resources folder under the resource dir, created if
                // needed; group 12 files go to the math cache storage dir.
                if (group == 11) {
                    File resourceDir = ResourceFileHelper.INSTANCE.getResourceDir();
                    File file = new File(resourceDir, "resources");
                    FileUriUtil.createDirs(file.getAbsolutePath());
                    dirPath = file.getAbsolutePath();
                } else {
                    BaseSubjectServiceApi baseSubjectServiceApi = BaseSubjectServiceApi.INSTANCE;
                    dirPath = baseSubjectServiceApi.getMathResourceCacheStorage().cacheDir;
                }
                // Creates the url's sub-directory under dirPath so the rename target's parent
                // exists.
                File dir = new File(FlatResourcesHelper.getFilePath(dirPath, url));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                dir.exists();
                Boolean renamed = null;
                File targetFile = new File(FlatResourcesHelper.getFilePath(dirPath, url), FlatResourcesHelper.getFileName(url));
                File downloaded = response.file;
                if (downloaded != null) {
                    // renamed stays null when no file was downloaded, and null is treated as a
                    // failure.
                    renamed = Boolean.valueOf(downloaded.renameTo(targetFile));
                }
                Logger.tag("ZbPreFeatureCourse").info("FeatureCourse rename : " + new Triple(response.file, targetFile, renamed));
                // Any rename that did not return true marks the response failed with status -1.
                if (!Boolean.TRUE.equals(renamed)) {
                    response.status = -1;
                    response.setError("rename fail");
                } else {
                    response.status = 1;
                    // On success the size and path come from the renamed target file, not from the
                    // original download.
                    response.size = targetFile.length();
                    String absolutePath3 = targetFile.getAbsolutePath();
                    response.setFilePath(absolutePath3);
                    response.isZip = false;
                }
            }
        }
        return response;
    }
}
