/*
 * Plain data holder for a firmware package's download URL and version string; both fields are
 * nullable, start as null, and are read and written only through the accessors.
 */
package com.vallenix.android.zebraenglish.readingpen;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class FirmwareVersionInfo extends BaseData {
    @Nullable
    private String url;
    @Nullable
    private String version;

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getVersion() {
        return this.version;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setVersion(@Nullable String version) {
        this.version = version;
    }
}
