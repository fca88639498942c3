/*
 * Holds a play list together with the id of its current entry. Both values are checked non-null in
 * the constructor and exposed through getters only.
 */
package com.vallenix.android.projection.tv;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PlayListBean extends BaseData {
    @NotNull
    private final String currentId;
    @NotNull
    private final List<PlayListItem> playList;

    public PlayListBean(@NotNull String currentId, @NotNull List<PlayListItem> playList) {
        super();
        Intrinsics.checkNotNullParameter(currentId, "currentId");
        Intrinsics.checkNotNullParameter(playList, "playList");
        this.currentId = currentId;
        // The list reference is kept as passed, so changes the caller later makes to that list
        // show through getPlayList.
        this.playList = playList;
    }

    @NotNull
    public final String getCurrentId() {
        return this.currentId;
    }

    @NotNull
    public final List<PlayListItem> getPlayList() {
        return this.playList;
    }
}
