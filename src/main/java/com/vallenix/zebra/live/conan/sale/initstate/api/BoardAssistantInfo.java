/*
 * Data holder for a board assistant entry in the room init state: a name, an int media type, a
 * media URL and a jump URL. Only name and mediaUrl have setters, while mediaType and jumpUrl are
 * exposed through getters alone.
 */
package com.vallenix.zebra.live.conan.sale.initstate.api;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class BoardAssistantInfo extends BaseData {

    @Nullable
    private String name;

    /**
     * Plain int, so it reads 0 until assigned.
     */
    private int mediaType;

    @Nullable
    private String mediaUrl;

    @Nullable
    private String jumpUrl;

    @Nullable
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    @Nullable
    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setMediaUrl(@Nullable String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
