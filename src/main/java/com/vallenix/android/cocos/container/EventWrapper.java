/*
 * Pairs an event type string with any BaseData payload in a mutable holder; unlike CocosPayLoad it
 * has no Parcel support. Both fields start null through the no-argument constructor.
 */
package com.vallenix.android.cocos.container;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventWrapper extends BaseData {

    @Nullable
    private BaseData eventData;
    @Nullable
    private String eventType;

    /**
     * Mask bit 1 nulls eventType and bit 2 nulls baseData, so the no-argument constructor's mask 3
     * leaves both fields null.
     */
    public EventWrapper(String eventType, BaseData baseData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : eventType, (mask & 2) != 0 ? (BaseData) null : baseData);
    }

    public EventWrapper() {
        this((String) null, (BaseData) null, 3, (DefaultConstructorMarker) null);
    }

    @Nullable
    public BaseData getEventData() {
        return this.eventData;
    }

    @Nullable
    public String getEventType() {
        return this.eventType;
    }

    public void setEventData(@Nullable BaseData baseData) {
        this.eventData = baseData;
    }

    public void setEventType(@Nullable String eventType) {
        this.eventType = eventType;
    }

    public EventWrapper(@Nullable String eventType, @Nullable BaseData baseData) {
        this.eventType = eventType;
        this.eventData = baseData;
    }

}
