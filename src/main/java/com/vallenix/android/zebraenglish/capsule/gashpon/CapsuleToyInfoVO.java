/*
 * Immutable parcelable record of a capsule toy: an id, a name, a nullable integer subject, a
 * resource zip reference and four image URLs. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, because a Parcel is read back strictly in sequence. isValid
 * accepts a record only when resourceZip is non-empty. The no-argument constructor goes through
 * the masking constructor with every bit set, so all of its fields are null.
 */
package com.vallenix.android.zebraenglish.capsule.gashpon;

import android.os.Parcel;
import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CapsuleToyInfoVO extends BaseData implements Parcelable {

    /**
     * Static field that Android's Parcelable mechanism looks up to rebuild instances from a
     * Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<CapsuleToyInfoVO> CREATOR = new Creator();

    @Nullable
    private final String avatarWidgetUrl;

    @Nullable
    private final String glassPreviewImageUrl;

    @Nullable
    private final String greyImageUrl;

    @Nullable
    private final String id;

    @Nullable
    private final String name;

    @Nullable
    private final String previewImageUrl;

    @Nullable
    private final String resourceZip;

    @Nullable
    private final Integer subject;

    public static final class Creator implements Parcelable.Creator<CapsuleToyInfoVO> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final CapsuleToyInfoVO createFromParcel(@NotNull Parcel parcel) {
            // Arguments are evaluated left to right, which matches the write order: id, then name,
            // then a presence flag for subject (0 means null, anything else means an int follows),
            // then the five strings.
            return new CapsuleToyInfoVO(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final CapsuleToyInfoVO[] newArray(int i) {
            return new CapsuleToyInfoVO[i];
        }
    }

    public CapsuleToyInfoVO() {
        // 255 sets all eight mask bits, so every field ends up null whatever values are passed
        // here.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Nullable
    public final String getAvatarWidgetUrl() {
        return this.avatarWidgetUrl;
    }

    @Nullable
    public final String getGlassPreviewImageUrl() {
        return this.glassPreviewImageUrl;
    }

    @Nullable
    public final String getGreyImageUrl() {
        return this.greyImageUrl;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPreviewImageUrl() {
        return this.previewImageUrl;
    }

    @Nullable
    public final String getResourceZip() {
        return this.resourceZip;
    }

    @Nullable
    public final Integer getSubject() {
        return this.subject;
    }

    @Override // com.zensazo.android.common.data.BaseData
    public boolean isValid() {
        String resourceZip = this.resourceZip;
        // Only the length is checked, so null and "" are invalid but a string of spaces counts as
        // valid.
        return !(resourceZip == null || resourceZip.length() == 0);
    }

    public CapsuleToyInfoVO(@Nullable String id, @Nullable String name, @Nullable Integer subject, @Nullable String resourceZip, @Nullable String greyImageUrl, @Nullable String previewImageUrl, @Nullable String glassPreviewImageUrl, @Nullable String avatarWidgetUrl) {
        this.id = id;
        this.name = name;
        this.subject = subject;
        this.resourceZip = resourceZip;
        this.greyImageUrl = greyImageUrl;
        this.previewImageUrl = previewImageUrl;
        this.glassPreviewImageUrl = glassPreviewImageUrl;
        this.avatarWidgetUrl = avatarWidgetUrl;
    }

    /**
     * Bit n of nullMask (1, 2, 4 ... 128) replaces the nth argument with null; e.g. nullMask = 5
     * nulls id and subject.
     */
    public CapsuleToyInfoVO(String id, String name, Integer subject, String resourceZip, String greyImageUrl, String previewImageUrl, String glassPreviewImageUrl, String avatarWidgetUrl, int nullMask, DefaultConstructorMarker $constructor_marker) {
        // The last test is written with its branches swapped, but it has the same effect as the
        // others: when bit 128 is set, avatarWidgetUrl becomes null.
        this((nullMask & 1) != 0 ? null : id, (nullMask & 2) != 0 ? null : name, (nullMask & 4) != 0 ? null : subject, (nullMask & 8) != 0 ? null : resourceZip, (nullMask & 16) != 0 ? null : greyImageUrl, (nullMask & 32) != 0 ? null : previewImageUrl, (nullMask & 64) != 0 ? null : glassPreviewImageUrl, (nullMask & 128) == 0 ? avatarWidgetUrl : null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int i) {
        out.writeString(this.id);
        out.writeString(this.name);
        // subject is written as a flag followed by the value so that null can be told apart from
        // any int. For example, 3 writes 1 then 3, and null writes only 0.
        Integer num = this.subject;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.resourceZip);
        out.writeString(this.greyImageUrl);
        out.writeString(this.previewImageUrl);
        out.writeString(this.glassPreviewImageUrl);
        out.writeString(this.avatarWidgetUrl);
    }
}
