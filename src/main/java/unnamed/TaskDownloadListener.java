package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 下载任务监听器
 */
public interface TaskDownloadListener {

    /**
     * 下载开始
     */
    void onStart();

    /**
     * 下载进度
     */
    void onProgress(long residueBytes, long totalBytes);

    /**
     * 下载完成百分比值
     *
     * @param fraction 百分比值
     */
    void onFraction(float fraction);

    /**
     * 下载结果回调
     *
     * @param result 下载结果
     */
    void onResult(@NotNull DownloadResult result);
}
