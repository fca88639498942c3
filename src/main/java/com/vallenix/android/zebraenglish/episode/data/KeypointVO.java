/*
 * Key point with an int id, nullable text and nullable context. It has no setters or constructor
 * arguments, so the fields stay null and 0 unless filled from outside this class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class KeypointVO extends BaseData {
    @Nullable
    private String context;
    private int id;
    @Nullable
    private String text;

    @Nullable
    public final String getContext() {
        return this.context;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }
}
