/*
 * Immutable description of one pre-download entry: URL, group, priority and resource id, all fixed
 * at construction. equals compares only the URL, while hashCode combines the URL and the group.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import com.zensazo.android.common.data.BaseData;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class PreDownloadUri extends BaseData {
    @NotNull
    private final String url;
    private final int group;
    private final long priority;
    private final long resourceId;

    public PreDownloadUri(@NotNull String url, int group, long priority, long resourceId) {
        super();
        // A null url fails here with the parameter name, before any field is assigned.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.group = group;
        this.priority = priority;
        this.resourceId = resourceId;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    public final int getGroup() {
        return group;
    }

    public final long getPriority() {
        return priority;
    }

    public final long getResourceId() {
        return resourceId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        PreDownloadUri preDownloadUri;
        if (this == obj) {
            return true;
        }
        String otherUrl = null;
        // Anything that is not a PreDownloadUri, null included, is unequal. A
        // DownloadProcessRequest compares equal to a plain uri with the same URL, since it
        // inherits this method.
        if (obj instanceof PreDownloadUri) {
            preDownloadUri = (PreDownloadUri) obj;
        } else {
            preDownloadUri = null;
        }
        if (!(preDownloadUri == null || (otherUrl = preDownloadUri.url) == null)) {
            return otherUrl.equals(this.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.url, Integer.valueOf(this.group));
    }
}
