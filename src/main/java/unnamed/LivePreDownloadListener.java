/*
 * Adds live resources to a pre-download chain, but only for URIs in group 7 and only when the live
 * wrapper service provides a predownload wrapper. canPreDownload asks the wrapper whether a URL
 * qualifies. createTask lets the chain download first, then checks the file's MD5 against the
 * response headers and moves the file to the wrapper's location. A failure sets status -1 and an
 * error string, and success sets status 1. Other groups, or a missing wrapper, get the chain's
 * response back unchanged.
 */
package unnamed;

import android.net.Uri;

import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;
import com.zebra.biz.live.wrapper.LiveWrapperService;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LivePreDownloadListener implements PreDownloadListener {
    @Override
    @NotNull
    public DownloadResponse createTask(@NotNull InterceptorChain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The download runs before any check, so URIs this listener ignores are still fully
        // processed by the rest of the chain.
        DownloadResponse response = chain.proceed();
        LivePredownloadWrapper livePredownloadWrapper = null;
        LiveWrapperService liveService = LiveServiceHolder.liveWrapperService;
        if (liveService != null) {
            livePredownloadWrapper = liveService.getLivePredownloadWrapper();
        }
        if (livePredownloadWrapper == null) {
            return response;
        }
        if (chain.uri.getGroup() != 7) {
            return response;
        }
        File file = response.file;
        if (file == null) {
            response.status = -1;
            response.setError("src_file_is_null");
            return response;
        }
        String absolutePath = file.getAbsolutePath();
        // Flattens each header to its first value, or "" when its list is empty, keeping insertion
        // order. For example, {ETag: [a, b]} becomes {ETag: a}.
        Map headersMap = new LinkedHashMap();
        for (Map.Entry<String, List<String>> entry : chain.uri.getRespHeaders().entrySet()) {
            Object key = entry.getKey();
            String firstValue = CollectionsKt.firstOrNull(entry.getValue());
            headersMap.put(key, firstValue == null ? "" : firstValue);
        }
        Intrinsics.checkNotNullExpressionValue(absolutePath, "srcFilePath");
        if (!livePredownloadWrapper.checkMd5(absolutePath, headersMap)) {
            response.status = -1;
            response.setError("md5_check_fail");
            return response;
        } else if (livePredownloadWrapper.moveFile(chain.uri.getUrl(), absolutePath)) {
            Uri parse = Uri.parse(chain.uri.getUrl());
            Intrinsics.checkNotNullExpressionValue(parse, "downloadUri");
            String resolveLocalPath = livePredownloadWrapper.resolveLocalPath(parse);
            if (resolveLocalPath != null) {
                String targetPath = livePredownloadWrapper.getTargetPath(resolveLocalPath);
                // File.length gives 0 if the target file does not exist.
                response.size = new File(targetPath).length();
                response.setFilePath(targetPath);
            }
            response.status = 1;
            return response;
        } else {
            response.status = -1;
            response.setError("move_file_fail");
            return response;
        }
    }

    @Override
    public boolean canPreDownload(@NotNull PreDownloadUri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The group is checked first, so the wrapper is never fetched for other groups.
        if (uri.getGroup() != 7) {
            return false;
        }
        LivePredownloadWrapper livePredownloadWrapper = null;
        LiveWrapperService liveService = LiveServiceHolder.liveWrapperService;
        if (liveService != null) {
            livePredownloadWrapper = liveService.getLivePredownloadWrapper();
        }
        if (livePredownloadWrapper != null) {
            return livePredownloadWrapper.canPredownload(uri.getUrl());
        }
        return false;
    }

    @Override
    public void onStart() {
    }
}
