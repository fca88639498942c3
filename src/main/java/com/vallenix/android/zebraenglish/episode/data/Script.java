/*
 * Wraps a nullable list of LineWrapper entries held in the field new_lines. The getter and setter
 * pass the list reference through unchanged, so edits to the returned list change this object's
 * data.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class Script extends BaseData {
    @Nullable
    private List<com.vallenix.android.zebraenglish.episode.data.LineWrapper> new_lines;

    @Nullable
    public final List<com.vallenix.android.zebraenglish.episode.data.LineWrapper> getNew_lines() {
        return this.new_lines;
    }

    public final void setNew_lines(@Nullable List<com.vallenix.android.zebraenglish.episode.data.LineWrapper> new_lines) {
        this.new_lines = new_lines;
    }
}
