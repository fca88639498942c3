/*
 * Pre-download step for group-18 resources that moves finished downloads into flat resource
 * storage. createTask lets the rest of the chain download first. For group 18 it then either
 * unzips a URL ending in zip into its zip directory or renames the downloaded file under the
 * normal resource directory. It records status 1 with a size and path, or status -1 with an error.
 * canPreDownload records a preload hit for each group-18 uri and admits it only when its resource
 * is not already present; it never admits other groups.
 */
package unnamed;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.Objects;

import kotlin.Triple;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PreDownloadFlatResourceHandler implements PreDownloadListener {
    public PreDownloadFlatResourceHandler() {
    }

    @Override
    public void onStart() {
    }

    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        // The chain runs first, so result.file holds the downloaded file before it is moved;
        // results for other groups are returned exactly as the chain produced them.
        DownloadResponse result = chain.proceed();
        if (chain.uri.getGroup() != 18) {
            return result;
        }

        String originUrl = chain.uri.getUrl();
        // The suffix test is case-sensitive and has no dot, so any URL ending in the letters zip
        // takes the unzip path.
        if (StringsKt.endsWith(originUrl, "zip", false)) {
            Logger4.Tree zipLogger = Logger4.getLogger(CommonBizTag.PreDownloadInternal.getTag() + "-PreDownloadFlatResourceHelper");
            zipLogger.i("in onFinish, handle zip");
            // The size is read before unzipping, so a successful unzip reports the archive's size
            // rather than the extracted contents; a missing file gives 0.
            long oriFileSize = result.file != null ? result.file.length() : 0L;
            File targetDir = FlatResourcesHelper.getZipDirForZip(originUrl);
            Logger4.Tree unzipLogger = Logger4.getLogger(CommonBizTag.PreDownloadInternal.getTag() + "-PreDownloadFlatResourceHelper");
            unzipLogger.i("unzip, originUrl is " + originUrl + "    targetDir is " + targetDir);
            DownloaderServiceApi downloaderApi = DownloaderServiceApi.INSTANCE;
            // mask 24: the two null arguments take their default values
            boolean unzipSucceeded = FileDownloader.DefaultArgs.downloadFileWithDefaults(downloaderApi.getZipUtil(), downloaderApi.getFileByResourceDownloader(originUrl), targetDir, true, null, null, "episode_pre_download", 24, null);
            if (!unzipSucceeded) {
                // Status -1 marks failure and 1 marks success, each paired with the error text or
                // the path set beside it.
                result.status = -1;
                result.setError("unzip fail");
            } else {
                result.status = 1;
                result.size = oriFileSize;
                // The unzip path is looked up again from the URL; a null directory gives an empty
                // path even though status is 1.
                File zipDir = FlatResourcesHelper.getZipDirForZip(originUrl);
                String targetPath = zipDir != null ? zipDir.getAbsolutePath() : "";
                result.setUnzipPath(targetPath);
                result.isZip = true;
            }
        } else {
            Logger4.Tree normalLogger = Logger4.getLogger(CommonBizTag.PreDownloadInternal.getTag() + "-PreDownloadFlatResourceHelper");
            normalLogger.i("in onFinish, handle normal file ");
            // The target location comes from the URL alone: the directory from getFilePath and the
            // file name from getFileName, both under the normal resource directory.
            String flatResourcesDir = FlatResourcesHelper.getNormalResourceDir().getAbsolutePath();
            String dirPath = FlatResourcesHelper.getFilePath(flatResourcesDir, originUrl);
            File targetDir = new File(dirPath);
            // Creates the parent directory first, because File.renameTo fails when the destination
            // directory does not exist.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }

            targetDir.exists();
            String parentPath = FlatResourcesHelper.getFilePath(flatResourcesDir, originUrl);
            String targetFileName = FlatResourcesHelper.getFileName(originUrl);
            File targetFile = new File(parentPath, targetFileName);
            // Null when there was no downloaded file; anything but true counts as a rename
            // failure, so a missing file takes the failure branch.
            Object renameResult = result.file != null ? result.file.renameTo(targetFile) : null;
            Logger4.Tree renameLogger = Logger4.getLogger(CommonBizTag.PreDownloadInternal.getTag() + "-PreDownloadFlatResourceHelper");
            StringBuilder builder = StringBuilderFactory.create("FeatureCourse rename : ");
            File sourceFile = result.file;
            renameLogger.i(builder.append(new Triple(sourceFile, targetFile, renameResult)).toString());
            if (!Objects.equals(renameResult, Boolean.TRUE)) {
                result.status = -1;
                result.setError("rename fail");
            } else {
                result.status = 1;
                // The size is taken from the file at its new location after the move.
                result.size = targetFile.length();
                String targetPath = targetFile.getAbsolutePath();
                result.setFilePath(targetPath);
                result.isZip = false;
            }
        }

        return result;
    }

    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri uri) {
        String url = uri.getUrl();
        // Only group 18 can return true; every other group falls through to false.
        if (uri.getGroup() == 18) {
            // The preload hit is recorded for each group-18 uri before the existence check, so it
            // is counted whether or not the resource is already present.
            BaseSubjectServiceApi.INSTANCE.setPreloadHit(uri.getGroup(), uri.getResourceId());
            boolean exists;
            // Zip resources count as present when their unzip directory exists, and other files
            // when isResourceExists says so; a null URL counts as absent and is therefore
            // admitted.
            if (url != null) {
                if (!StringsKt.endsWith(url, "zip", false)) {
                    exists = FlatResourcesHelper.isResourceExists(url);
                } else {
                    File zipDir = FlatResourcesHelper.getZipDirForZip(url);
                    exists = zipDir != null && zipDir.exists();
                }
            } else {
                exists = false;
            }

            if (!exists) {
                return true;
            }
        }


        return false;
    }
}
