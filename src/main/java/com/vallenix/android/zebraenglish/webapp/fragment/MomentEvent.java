/*
 * Holds one event record: a primitive event type and three nullable values (moment id, list type,
 * source id), each with its own getter and setter. It extends BaseData and only stores what it is
 * given. The second constructor fills default values and then hands everything to the first.
 */
package com.vallenix.android.zebraenglish.webapp.fragment;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MomentEvent extends BaseData {

    /**
     * This is the only primitive field, so it can never be null, and no mask bit in the defaulting
     * constructor replaces it.
     */
    private int eventType;
    @Nullable
    private Integer listType;
    @Nullable
    private Long momentId;
    @Nullable
    private Long sourceId;

    public MomentEvent(int eventType, @Nullable Long momentId, @Nullable Integer listType, @Nullable Long sourceId) {
        this.eventType = eventType;
        this.momentId = momentId;
        this.listType = listType;
        this.sourceId = sourceId;
    }

    public final int getEventType() {
        return this.eventType;
    }

    @Nullable
    public final Integer getListType() {
        return this.listType;
    }

    @Nullable
    public final Long getMomentId() {
        return this.momentId;
    }

    @Nullable
    public final Long getSourceId() {
        return this.sourceId;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public final void setListType(@Nullable Integer listType) {
        this.listType = listType;
    }

    public final void setMomentId(@Nullable Long momentId) {
        this.momentId = momentId;
    }

    public final void setSourceId(@Nullable Long sourceId) {
        this.sourceId = sourceId;
    }

    // Each bit set in mask replaces the matching argument with its default value 0.
    public MomentEvent(int eventType, Long momentId, Integer listType, Long sourceId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so eventType always passes through unchanged. For example, mask 6
        // (2 + 4) gives momentId 0L and listType 0, while sourceId keeps the value passed in.
        this(eventType, (mask & 2) != 0 ? Long.valueOf(0L) : momentId, (mask & 4) != 0 ? Integer.valueOf(0) : listType,
                (mask & 8) != 0 ? Long.valueOf(0L) : sourceId);
    }
}
