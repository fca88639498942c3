/*
 * Top-level body of the room init request, holding commodity, announcement and board assistant
 * sections, each nullable on its own, so callers check every section before reading it.
 */
package com.vallenix.zebra.live.conan.sale.initstate.api;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class RoomInitStateResponse extends BaseData {

    /**
     * Null when the response has no commodity section; getCommodityInfo hands that null back
     * unchanged.
     */
    @Nullable
    private CommodityInfo commodityInfo;

    @Nullable
    private AnnouncementInfo announcementInfo;

    @Nullable
    private BoardAssistantInfo boardAssistantInfo;

    @Nullable
    public final AnnouncementInfo getAnnouncementInfo() {
        return this.announcementInfo;
    }

    @Nullable
    public final BoardAssistantInfo getBoardAssistantInfo() {
        return this.boardAssistantInfo;
    }

    @Nullable
    public final CommodityInfo getCommodityInfo() {
        return this.commodityInfo;
    }

    public final void setAnnouncementInfo(@Nullable AnnouncementInfo announcementInfo) {
        this.announcementInfo = announcementInfo;
    }

    public final void setBoardAssistantInfo(@Nullable BoardAssistantInfo boardAssistantInfo) {
        this.boardAssistantInfo = boardAssistantInfo;
    }

    public final void setCommodityInfo(@Nullable CommodityInfo commodityInfo) {
        this.commodityInfo = commodityInfo;
    }
}
