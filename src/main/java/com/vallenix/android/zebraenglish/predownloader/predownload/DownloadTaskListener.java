/*
 * Task-level listener for a pre-download batch. When the whole task reports a result, it logs the
 * time elapsed since the shared ZbPreDownloader's lastUpdateTime and any failed URLs, then runs
 * onEnd. It reads the downloader's successMap, to which DownloadUriListener.onFailure adds false
 * entries.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.ComposeUtils;
import unnamed.DownloadProgressListener;
import unnamed.DownloadResult;
import unnamed.Logger4;
import unnamed.UiUtils2;
import kotlin.Unit;

public final class DownloadTaskListener extends DownloadProgressListener {

    public final ZbPreDownloader config;
    public final PreDownloadDownloaderImpl downloader;
    public final Function0<Unit> onEnd;

    public DownloadTaskListener(ZbPreDownloader zbPreDownloader, PreDownloadDownloaderImpl preDownloadDownloaderImpl, Function0<Unit> onEnd) {
        this.config = zbPreDownloader;
        this.downloader = preDownloadDownloaderImpl;
        this.onEnd = onEnd;
    }

    @Override
    public void onResult(@NotNull DownloadResult downloadResult) {
        super.onResult(downloadResult);
        // Elapsed seconds as a float: a lastUpdateTime 2500 ms before now gives 2.5.
        float costSeconds = ((float) (System.currentTimeMillis() - this.config.lastUpdateTime)) / 1000.0f;
        Logger4.getLogger("ZbPre").info("task onEnd, cost " + costSeconds);
        // Failed URLs are logged only when successMap is non-empty, so the flag logged on this
        // branch is always true.
        if (this.downloader.successMap.size() != 0) {
            for (String failedUrl : downloadResult.failedList) {
                Logger4.defaultLogger.info(ComposeUtils.concat("fail url:", failedUrl), new Object[0]);
            }
            Logger4.getLogger("ZbPre").info(UiUtils2.concatStringBoolean("renameFailListNotEmpty : ", !(this.downloader.successMap.size() == 0)));
        } else {
            Logger4.getLogger("ZbPre").info("onEnd, no fail url");
        }
        // Runs after logging on every result, whichever branch was taken.
        this.onEnd.invoke();
    }

    @Override
    public void onStart() {
        Logger4.getLogger("debug_ang_download").verbose("task onStart: ");
        Logger4.getLogger("ZbPre").info("task onStart");
    }

}
