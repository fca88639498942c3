/*
 * Download callback tied to one task key of a ZBEasyDownloaderImpl: the result callback does
 * nothing, and an MD5 check failure writes false for that key into the downloader's successMap.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl;

public final class DownloadListener3  implements DownloadCallback  {
    public final ZBEasyDownloaderImpl downloader;
    public final String taskKey;

    public DownloadListener3(ZBEasyDownloaderImpl downloader, String taskKey) {
        this.downloader = downloader;
        this.taskKey = taskKey;
    }

    @Override
    public void onResult(boolean value) {
    }

    @Override
    public void onMd5Failed() {
        // 标记该任务已不在进行中
        downloader.successMap.put(taskKey, Boolean.FALSE);
    }
}
