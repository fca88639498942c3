/*
 * Holds an event type string and an optional CocosEventData, and moves them across a Parcel.
 * writeToParcel writes the type, then a 0 or 1 presence flag, then the event data's own parcel
 * form only when it is present. The Creator reads these back in the same order, so both sides must
 * change together. The four-argument constructor clears fields by bit mask, and the no-argument
 * constructor passes mask 3 so both fields start null.
 */
package com.vallenix.android.cocos.container;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CocosPayLoad extends BaseData implements Parcelable {

    @Nullable
    private CocosEventData eventData;
    @Nullable
    private String eventType;


    @Nullable
    public CocosEventData getEventData() {
        return this.eventData;
    }

    @Nullable
    public String getEventType() {
        return this.eventType;
    }

    public void setEventData(@Nullable CocosEventData cocosEventData) {
        this.eventData = cocosEventData;
    }

    public void setEventType(@Nullable String eventType) {
        this.eventType = eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CocosPayLoad(@Nullable String eventType, @Nullable CocosEventData cocosEventData) {
        this.eventType = eventType;
        this.eventData = cocosEventData;
    }

    /**
     * Bit 1 of mask replaces eventType with null and bit 2 replaces cocosEventData; for example,
     * mask 2 keeps the type but drops the data.
     */
    public CocosPayLoad(String eventType, CocosEventData cocosEventData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String) null : eventType, (mask & 2) != 0 ? (CocosEventData) null : cocosEventData);
    }

    public CocosPayLoad() {
        this((String) null, (CocosEventData) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeString(this.eventType);
        CocosEventData cocosEventData = this.eventData;
        // The flag int lets createFromParcel tell an absent event data from a present one before
        // it reads any of its fields.
        if (cocosEventData == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        cocosEventData.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator<CocosPayLoad> {
        @Override
        @NotNull
        public final CocosPayLoad createFromParcel(@NotNull Parcel parcel) {
            return new CocosPayLoad(parcel.readString(), parcel.readInt() == 0 ? null : (CocosEventData) CocosEventData.CREATOR.createFromParcel(parcel));
        }

        @Override
        @NotNull
        public final CocosPayLoad[] newArray(int size) {
            return new CocosPayLoad[size];
        }
    }

    @NotNull
    public static final Parcelable.Creator<CocosPayLoad> CREATOR = new Creator();
}
