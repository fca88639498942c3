/*
 * Sets up the download of one avatar resource for an episode and reports its result to the keynote
 * download listener, tagged with the episode id. The URL serves as both the download address and
 * the resource id, and CDN use and notification are both off. The target path comes from the URL
 * through the replay storage helper. When no file is at that path yet, a file with the same name
 * held by the keynote storage helper is moved there first. Every downloaded file is accepted.
 */
package com.vallenix.zebra.live.module.keynote.download.task;

import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.helper.ReplayStorageHelper;
import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadError;
import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadManager;
import com.vallenix.zebra.live.module.keynote.download.KeynoteStorageHelper;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AvatarDownloadTaskConfig extends DownloadTaskConfig<AvatarResource> {

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final AvatarResource downloadResource;
    /**
     * Episode id sent with every success and failure report to the listener.
     */
    private final int episodeId;

    @NotNull
    private final KeynoteDownloadManager.KeynoteDownloadListener downloadListener;

    public AvatarDownloadTaskConfig(@NotNull AvatarResource downloadResource,
                                    int episodeId,
                                    @NotNull KeynoteDownloadManager.KeynoteDownloadListener downloadListener) {
        // The URL is passed as the resource id, so two avatar tasks with the same URL share an id,
        // and the CDN and notification flags are both false.
        super(downloadResource, downloadListener, false, false, downloadResource.getDownloadUrl());
        this.downloadResource = downloadResource;
        this.episodeId = episodeId;
        this.downloadListener = downloadListener;
    }

    @NotNull
    @Override
    public KeynoteDownloadManager.KeynoteDownloadListener getDownloadListener() {
        return downloadListener;
    }

    @NotNull
    @Override
    public String getDownloadTarget() {
        // This runs again on each call, so every onError and onSuccess report recomputes the
        // target and may move a stored file into place.
        return Companion.getDownloadTargetForAvatar(getDownloadResource().getDownloadUrl());
    }

    @NotNull
    @Override
    public String getDownloadUrl() {
        return getDownloadResource().getDownloadUrl();
    }

    @Override
    public void onError(@NotNull KeynoteDownloadError error) {
        // A failed download is reported through onFailure, as for keynote resources, so it is not
        // counted as downloaded.
        getDownloadListener().onFailure(episodeId, getDownloadResource(), getDownloadUrl(), getDownloadTarget(), error.getErrorType());
    }

    @Override
    public void onSuccess(boolean success) {
        // Reports the same episode id and target path that onError uses, and passes the success
        // flag through unchanged.
        getDownloadListener().onSuccess(episodeId, getDownloadResource(), getDownloadTarget(), success);
    }

    @NotNull
    @Override
    public AvatarResource getDownloadResource() {
        return downloadResource;
    }

    @Override
    public boolean verifyFileWhenDownloaded(@NotNull File file, @NotNull Map<String, ? extends List<String>> responseHeaders) {
        // Accepts the file without looking at it or at the response headers.
        return true;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns the URL's store path in every case, and the lookup and rename only decide
         * whether a file is already there when the caller uses it. Example: if nothing exists at
         * the store path but the keynote storage holds a file under the URL's file name, that file
         * is renamed to the store path before the path is returned.
         */
        private final String getDownloadTargetForAvatar(String url) {
            final ReplayStorageHelper dataInstance = ReplayStorageHelper.getDataInstance();
            String downloadTarget = dataInstance.getStorePathFromUrl(url);

            if(FileUtils.exist(downloadTarget)) {
                return downloadTarget;
            } else {
                KeynoteStorageHelper storageHelper = KeynoteStorageHelper.getInstance();

                File temp = null;
                // The keynote storage instance may be null, and then no file is moved.
                if(storageHelper != null){
                    temp = storageHelper.get(dataInstance.getFileNameFromUrl(url));
                }
                if(temp != null){
                    temp.renameTo(new File(downloadTarget));
                }
                return downloadTarget;
            }
        }
    }
}
