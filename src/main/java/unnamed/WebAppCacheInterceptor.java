/*
 * A pre-download step for URIs in groups 1 and 4 that keeps their files in the H5 web app cache.
 * canPreDownload returns false when the cache file for the URL already exists, and refreshes that
 * file's modification time. createTask lets the chain download first, then renames the downloaded
 * file into the cache location for the URL. It rewrites the response's status, size or error from
 * the outcome. Responses for other groups are returned exactly as the chain produced them.
 */
package unnamed;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.zebra.service.webapp.WebAppServiceApi;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebAppCacheInterceptor implements PreDownloadListener {
    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        PreDownloadUri request = chain.uri;
        int group = request.getGroup();
        // proceed runs before the group check, so the chain downloads for every group. Only groups
        // 1 and 4 are post-processed afterwards.
        DownloadResponse response = chain.proceed();
        if (group == 1 || group == 4) {
            WebAppServiceApi api = WebAppServiceApi.INSTANCE;
            File file = new File(api.getH5WebAppCacheStorage().cacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            file.exists();
            String url = request.getUrl();
            File cacheFile = api.getH5WebAppCacheStorage().getFile(url);
            // This first lookup only creates the parent directory of the cache file, so that
            // renameTo below has a directory to move into. The file is then looked up again.
            if (cacheFile != null) StorageUtil.INSTANCE.ensureDirectory(cacheFile.getParentFile(), true);
            File targetFile = api.getH5WebAppCacheStorage().getFile(url);
            // A null target means the storage could not map this URL. The response is marked
            // failed with status -1, and the downloaded file is left where it is.
            if (targetFile == null) {
                response.status = -1;
                response.setError("WebApp make targetFile fail, from file: " + response.file);
                return response;
            }
            File sourceFile = response.file;
            // A null downloaded file yields renamed == null, which is treated the same as a false
            // rename.
            Boolean renamed = sourceFile != null ? Boolean.valueOf(sourceFile.renameTo(targetFile)) : null;
            Boolean bool = Boolean.TRUE;
            boolean renameSucceeded = Intrinsics.areEqual(renamed, bool);
            if (!renameSucceeded) {
                Logger.tag("ZbPre").d("WebApp rename fail: " + response.file + " to " + targetFile);
            }
            // Status -1 marks failure. Status 1 marks success, with size set to the length of the
            // file now in the cache, e.g. 2048 bytes gives size 2048.
            if (!Intrinsics.areEqual(renamed, bool)) {
                response.status = -1;
                response.setError("rename fail");
            } else {
                response.status = 1;
                response.size = targetFile.length();
            }
        }
        return response;
    }

    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        int group = uri.getGroup();
        // Groups other than 1 and 4 are never pre-downloaded by this listener.
        if (group != 1 && group != 4) {
            return false;
        }
        File file = WebAppServiceApi.INSTANCE.getH5WebAppCacheStorage().getFile(uri.getUrl());
        boolean exists = false;
        if (file != null && file.exists()) {
            exists = true;
        }
        boolean shouldDownloadRes = !exists;
        // On a cache hit the existing file gets the current time as its last-modified time, and
        // false is returned.
        if (!shouldDownloadRes && file != null) {
            file.setLastModified(System.currentTimeMillis());
        }
        return shouldDownloadRes;
    }

    @Override
    public void onStart() {
    }
}
