/*
 * Pairs an optional ShowMeta and an optional Video with a show flag; CachedShowAndVideoMetas holds
 * a list of these. All three fields are mutable through setters. The no-argument constructor calls
 * the masked one with mask 7, binary 111, so every argument takes its default: false, null and
 * null.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.vallenix.android.zebraenglish.moment.data.Video;
import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShowAndVideoMeta extends BaseData {
    private boolean show;

    @org.jetbrains.annotations.Nullable
    private ShowMeta showMeta;

    @org.jetbrains.annotations.Nullable
    private Video video;

    public ShowAndVideoMeta() {
        this(false, null, null, 7, null);
    }

    public final boolean getShow() {
        return this.show;
    }

    @org.jetbrains.annotations.Nullable
    public final ShowMeta getShowMeta() {
        return this.showMeta;
    }

    @org.jetbrains.annotations.Nullable
    public final Video getVideo() {
        return this.video;
    }

    public final void setShow(boolean show) {
        this.show = show;
    }

    public final void setShowMeta(@org.jetbrains.annotations.Nullable ShowMeta showMeta) {
        this.showMeta = showMeta;
    }

    public final void setVideo(@org.jetbrains.annotations.Nullable Video video) {
        this.video = video;
    }

    /**
     * Stores the values as given with no checks; both references may be null.
     */
    public ShowAndVideoMeta(boolean show, @org.jetbrains.annotations.Nullable ShowMeta showMeta, @org.jetbrains.annotations.Nullable Video video) {
        this.show = show;
        this.showMeta = showMeta;
        this.video = video;
    }

    /**
     * Bit 1 selects show, bit 2 showMeta and bit 4 video, and a set bit uses the default instead
     * of the argument. For example, mask 2 keeps show and video as passed and sets showMeta to
     * null.
     */
    public ShowAndVideoMeta(boolean show, ShowMeta showMeta, Video video, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : show, (mask & 2) != 0 ? null : showMeta, (mask & 4) != 0 ? null : video);
    }
}
