package unnamed;

import com.vallenix.android.zebraenglish.predownloader.predownload.DownloadProcessRequest;
import com.zebra.service.download.DownloaderServiceApi;

import java.io.File;
import java.util.List;

/**
 * The pre-download interceptors' chain: proceed() hands the request to the interceptor at index,
 * and past the last one builds the response from the downloader's file for the request url.
 */
public final class InterceptorChain {
    public final List<PreDownloadListener> interceptors;
    public final int index;
    public final DownloadProcessRequest uri;

    public InterceptorChain(List<PreDownloadListener> interceptors, int index, DownloadProcessRequest uri) {
        this.interceptors = interceptors;
        this.index = index;
        this.uri = uri;
    }

    public DownloadResponse proceed() {
        if (interceptors != null && index < interceptors.size()) {
            return interceptors.get(index).createTask(new InterceptorChain(interceptors, index + 1, uri));
        }
        DownloadResponse response = new DownloadResponse();
        File file = DownloaderServiceApi.INSTANCE.getFileByResourceDownloader(uri.getUrl());
        response.file = file;
        if (file != null && file.exists()) {
            response.status = 1;
            response.size = file.length();
            response.setFilePath(file.getAbsolutePath());
        } else {
            response.status = -1;
            response.setError("file not found: " + uri.getUrl());
        }
        return response;
    }
}
