/*
 * Turns a downloadable resource into the matching task config for an episode, choosing the
 * subclass by the resource's runtime type. Avatar resources get only the episode id, while keynote
 * resources get both the id and the whole episode.
 */
package com.vallenix.zebra.live.module.keynote.download.task;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadManager;

import java.security.InvalidParameterException;

import org.jetbrains.annotations.NotNull;

public final class DownloadTaskConfigFactory {

    @NotNull
    public static final DownloadTaskConfigFactory INSTANCE = new DownloadTaskConfigFactory();

    private DownloadTaskConfigFactory() {
    }

    @NotNull
    public static final DownloadTaskConfig<?> createTaskForResource(@NotNull DownloadResource resource,
                                                              @NotNull Episode episode,
                                                              @NotNull KeynoteDownloadManager.KeynoteDownloadListener downloadListener) {
        DownloadTaskConfig downloadTaskConfig;

        // Any other implementation of DownloadResource throws InvalidParameterException, so the
        // method never returns null.
        if(resource instanceof AvatarResource) {
            downloadTaskConfig = new AvatarDownloadTaskConfig((AvatarResource)resource, episode.id, downloadListener);
        } else if(resource instanceof KeynoteResource){
            downloadTaskConfig = new KeynoteDownloadTaskConfig(episode.id, (KeynoteResource)resource, episode, downloadListener);
        } else {    // ！新增下载资源需要更新这里
            throw new InvalidParameterException("wrong resource type");
        }

        return downloadTaskConfig;
    }
}
