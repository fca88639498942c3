/*
 * Pre-download listener that handles only group 8 URIs, and only when the service allows capsule
 * toy container preload. canPreDownload accepts such a URI only when its flat resource directory
 * does not exist yet. createTask first lets the chain produce the download response. For a ".zip"
 * URL it then extracts the download into that directory and marks the same response as success or
 * failure. Any other response is returned untouched.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.zebra.service.download.DownloaderServiceApi;
import com.zebra.service.predownload.PreDownloadServiceApi;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class CapsuleToyPreDownloadInterceptor implements PreDownloadListener {

  /**
   * Does nothing, because the class has no fields to set up.
   */
  @Override
  public void onStart() {
  }

  @Override
  public boolean canPreDownload(@NotNull PreDownloadUri uri) {
    if (uri.getGroup() == 8 && PreDownloadServiceApi.INSTANCE.getAllowCapsuleToyContainerPreload()) {
      File file = FlatResourcesHelper.getZipDirForZip(uri.getUrl());
      // A null or missing directory means the content is not extracted yet, so the download goes
      // ahead; an existing directory skips it.
      return file == null || !file.exists();
    }
    return false;
  }

  @NotNull
  @Override
  public DownloadResponse createTask(@NotNull InterceptorChain chain) {
    final PreDownloadUri preDownloadUri = chain.uri;
    // proceed runs before any handling, so response.file already holds the downloaded zip.
    final DownloadResponse response = chain.proceed();
    String originUrl = preDownloadUri.getUrl();
    long length = 0;
    boolean isCapsuleToy = preDownloadUri.getGroup() == 8;
    if (isCapsuleToy) {
      Logger4.getLogger("ZbPre").info("in intercept, handle ZbCapsuleToy");
      // The last argument is ignoreCase=false, so a URL ending in ".ZIP" goes to the warning
      // branch.
      if (StringsKt.endsWith(originUrl, ".zip", false)) {
        // 这里获取到的是下载下来的ZIP包，先保存其大小
        File file = response.file;
        if (file != null) {
          // length stays 0 when there is no file, and it is copied into response.size only on
          // success.
          length = file.length();
        }
        File resourceDir = FlatResourcesHelper.getZipDirForZip(originUrl);
        // This is the same helper call with the same URL as resourceDir, so both name the same
        // directory.
        File targetFolder = FlatResourcesHelper.getZipDirForZip(originUrl);
        Logger4.getLogger("ZbPre").info("unzip, originUrl is " + originUrl + "    targetDir is " + targetFolder);
        DownloaderServiceApi downloaderService = DownloaderServiceApi.INSTANCE;
        // 掩码 24 表示第4、5个参数取默认值
        boolean unzipSuccess = FileDownloader.DefaultArgs.downloadFileWithDefaults(
                downloaderService.getZipUtil(),
                downloaderService.getFileByResourceDownloader(originUrl),
                targetFolder, true, null, null, "capsule_pre_download", 24, null);

        if (!unzipSuccess) {
          // 失败
          // 失败了，直接返回一个客户端错误码
          response.status = -1;
          response.setError("unzip fail");
          // 把残留目录改名后删除
          if (resourceDir != null && resourceDir.exists() && resourceDir.isDirectory()) {
            // A timestamp suffix such as "dir_<millis>" frees the original path, so canPreDownload
            // sees it as missing and allows a retry.
            File renamedDir = new File(resourceDir.getAbsolutePath() + "_" + System.currentTimeMillis());
            resourceDir.renameTo(renamedDir);
            FileUtils.delete(renamedDir);
          }
        } else {
          response.status = 1;
          response.size = length;
          // 成功
          // 把资源目录的绝对路径给到response里面的path
          response.setUnzipPath(resourceDir != null ? resourceDir.getAbsolutePath() : "");
          response.isZip = true;
        }
      } else {
        Logger4.getLogger("ZbPre").warn("ZbCapsuleToy url not end with zip");
      }
    }

    // The response from proceed is returned, with status and fields changed in place.
    return response;
  }
}
