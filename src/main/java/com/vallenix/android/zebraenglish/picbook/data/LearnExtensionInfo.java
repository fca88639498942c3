/*
 * Collects the extra learning content that PicbookApi$PicbookService.getLearnExtensionInfo returns
 * for one user: a nursery rhyme, a music channel with a title, and a picbook library title with
 * its shelf entries.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.vallenix.android.zebraenglish.musicplayer2.data.ChannelInfo;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LearnExtensionInfo extends BaseData {
    /**
     * Every field here may be null, and nothing here links a title to its content, so callers
     * check each one on its own.
     */
    @Nullable
    private NurseryRhyme nurseryRhyme;
    @Nullable
    private String channelTitle;
    @Nullable
    private ChannelInfo channel;
    @Nullable
    private String picbookLibraryTitle;
    /**
     * Stored and returned as the same reference, so changes to the list through the getter or the
     * setter's argument show up here.
     */
    @Nullable
    private List<PicbookShelfMeta> picbookShelfMetas;

    @Nullable
    public final NurseryRhyme getNurseryRhyme() {
        return this.nurseryRhyme;
    }

    public final void setNurseryRhyme(@Nullable NurseryRhyme nurseryRhyme) {
        this.nurseryRhyme = nurseryRhyme;
    }

    @Nullable
    public final String getChannelTitle() {
        return this.channelTitle;
    }

    public final void setChannelTitle(@Nullable String channelTitle) {
        this.channelTitle = channelTitle;
    }

    @Nullable
    public final ChannelInfo getChannel() {
        return this.channel;
    }

    public final void setChannel(@Nullable ChannelInfo channel) {
        this.channel = channel;
    }

    @Nullable
    public final String getPicbookLibraryTitle() {
        return this.picbookLibraryTitle;
    }

    public final void setPicbookLibraryTitle(@Nullable String picbookLibraryTitle) {
        this.picbookLibraryTitle = picbookLibraryTitle;
    }

    @Nullable
    public final List<PicbookShelfMeta> getPicbookShelfMetas() {
        return this.picbookShelfMetas;
    }

    public final void setPicbookShelfMetas(@Nullable List<PicbookShelfMeta> picbookShelfMetas) {
        this.picbookShelfMetas = picbookShelfMetas;
    }
}
