/*
 * Holds what one resource's download needs: the resource, the listener that receives results, a
 * resource id, and flags for CDN use and notification, all fixed when the object is built.
 * Subclasses supply the URL, the local target path, the success and error callbacks, and a check
 * run on the downloaded file together with the response headers.
 */
package com.vallenix.zebra.live.module.keynote.download.task;

import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadError;
import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadManager;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class DownloadTaskConfig<T extends DownloadResource> {

    private final boolean shouldNotify;
    private final boolean shouldUseCDN;

    @NotNull
    private final String resId;

    @NotNull
    private final T downloadResource;

    @NotNull
    private final KeynoteDownloadManager.KeynoteDownloadListener downloadListener;

    /**
     * Arguments are stored as given. The flag getters are final, so subclasses can override the
     * listener, resource and id getters but not the flags.
     */
    public DownloadTaskConfig(@NotNull T downloadResource,
                              @NotNull KeynoteDownloadManager.KeynoteDownloadListener downloadListener,
                              boolean shouldUseCDN,
                              boolean shouldNotify,
                              @NotNull String resId) {
        this.downloadResource = downloadResource;
        this.downloadListener = downloadListener;
        this.shouldUseCDN = shouldUseCDN;
        this.shouldNotify = shouldNotify;
        this.resId = resId;
    }

    @NotNull
    public KeynoteDownloadManager.KeynoteDownloadListener getDownloadListener() {
        return downloadListener;
    }

    @NotNull
    public T getDownloadResource() {
        return downloadResource;
    }

    @NotNull
    public String getResId() {
        return this.resId;
    }

    public final boolean shouldNotify() {
        return this.shouldNotify;
    }

    public final boolean shouldUseCDN() {
        return this.shouldUseCDN;
    }

    public abstract void onError(@NotNull KeynoteDownloadError error);

    public abstract void onSuccess(boolean success);

    @NotNull
    public abstract String getDownloadUrl();

    @NotNull
    public abstract String getDownloadTarget();

    /**
     * Receives the downloaded file and the response headers, with each header name mapped to its
     * list of values. The boolean result is the subclass's verdict on the file.
     */
    public abstract boolean verifyFileWhenDownloaded(@NotNull File file, @NotNull Map<String, ? extends List<String>> responseHeaders);
}
