/*
 * Reply type of ShowApi.getCachedShowAndVideo: a cached flag, false until set, and a nullable list
 * of ShowAndVideoMeta entries. Setters can replace both fields.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public final class CachedShowAndVideoMetas extends BaseData {
    private boolean cached;

    /**
     * Null until assigned, so readers must handle both null and an empty list.
     */
    @org.jetbrains.annotations.Nullable
    private List<ShowAndVideoMeta> showAndVideoMetas;

    public final boolean getCached() {
        return this.cached;
    }

    @org.jetbrains.annotations.Nullable
    public final List<ShowAndVideoMeta> getShowAndVideoMetas() {
        return this.showAndVideoMetas;
    }

    public final void setCached(boolean cached) {
        this.cached = cached;
    }

    public final void setShowAndVideoMetas(@org.jetbrains.annotations.Nullable List<ShowAndVideoMeta> showAndVideoMetas) {
        this.showAndVideoMetas = showAndVideoMetas;
    }
}
