/*
 * Holds two nullable strings, a diversion URL and a title, on a BaseData subclass. Both start
 * null, and each getter or setter reads or writes only its own field.
 */
package com.vallenix.zebraenglish.moment.common.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class DiversionResource extends BaseData {
    @Nullable
    private String diversionUrl;
    @Nullable
    private String title;

    public DiversionResource() {
    }

    @Nullable
    public final String getDiversionUrl() {
        return this.diversionUrl;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setDiversionUrl(@Nullable String diversionUrl) {
        this.diversionUrl = diversionUrl;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
