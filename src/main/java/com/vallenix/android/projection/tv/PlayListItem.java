/*
 * Holds one play list entry: an id, a url and an optional display name. id and url are checked
 * non-null when built; name may be null, so callers must handle a missing name.
 */
package com.vallenix.android.projection.tv;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PlayListItem extends BaseData {
    @NotNull
    private final String id;
    @NotNull
    private final String url;
    @org.jetbrains.annotations.Nullable
    private final String name;

    public PlayListItem(@NotNull String id, @NotNull String url, @org.jetbrains.annotations.Nullable String name) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
        this.name = name;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
