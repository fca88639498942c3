/*
 * Mutable parcelable that pairs an event type string with optional EventData. writeToParcel writes
 * the type, then a 0/1 presence flag, then the EventData's own parcel contents when it is present.
 * Creator reads these back in the same order and hands the nested part to EventData.CREATOR. The
 * no-argument constructor passes mask 3, which leaves both fields null.
 */
package com.vallenix.android.zebraenglish.capsule.toy;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PayLoad extends BaseData implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<PayLoad> CREATOR = new Creator();

    @Nullable
    private EventData eventData;

    @Nullable
    private String eventType;

    public static final class Creator implements Parcelable.Creator<PayLoad> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final PayLoad createFromParcel(@NotNull Parcel parcel) {
            // The string must be read first because eventType is written first. A flag of 0 means
            // no EventData bytes follow, so none are read.
            return new PayLoad(parcel.readString(), parcel.readInt() == 0 ? null : EventData.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final PayLoad[] newArray(int i) {
            return new PayLoad[i];
        }
    }

    public PayLoad() {
        // 3 sets bits 1 and 2, which nulls both eventType and eventData.
        this(null, null, 3, null);
    }

    @Nullable
    public final EventData getEventData() {
        return this.eventData;
    }

    @Nullable
    public final String getEventType() {
        return this.eventType;
    }

    public final void setEventData(@Nullable EventData eventData) {
        this.eventData = eventData;
    }

    public final void setEventType(@Nullable String eventType) {
        this.eventType = eventType;
    }

    public PayLoad(@Nullable String eventType, @Nullable EventData eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    /**
     * Bit 1 replaces eventType with null and bit 2 replaces eventData with null.
     */
    public PayLoad(String eventType, EventData eventData, int nullMask, DefaultConstructorMarker $constructor_marker) {
        this((nullMask & 1) != 0 ? null : eventType, (nullMask & 2) != 0 ? null : eventData);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int i) {
        out.writeString(this.eventType);
        EventData eventData = this.eventData;
        if (eventData == null) {
            out.writeInt(0);
            // Returning after the 0 flag writes nothing more, which matches the reader skipping
            // EventData when it sees 0.
            return;
        }
        out.writeInt(1);
        eventData.writeToParcel(out, i);
    }
}
