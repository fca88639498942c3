/*
 * Lists three placement styles, each carrying a default text colour: the first two take theirs
 * from PicAlertDialog constants, and BELOW_DIALOG carries 0. The constants travel through a Parcel
 * by name alone.
 */
package com.vallenix.android.zebraenglish.dialog.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.zebraenglish.dialog.PicAlertDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public enum NegtiveBtnStyle implements Parcelable {
    AT_POSITIVE_LEFT(
            PicAlertDialog.defaultNegativeTextColor
    ),
    AT_POSITIVE_BOTTOM(
            PicAlertDialog.textColor101
    ),
    BELOW_DIALOG(0);

    @NotNull
    public static final Parcelable.Creator<NegtiveBtnStyle> CREATOR = new Creator();

    private final int defaultColor;

    public final int getDefaultColor() {
        return this.defaultColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the constant name is written, and createFromParcel restores it with valueOf.
        // Renaming a constant therefore makes older parcels fail with IllegalArgumentException.
        out.writeString(name());

    }

    private NegtiveBtnStyle(int defaultColor) {
        this.defaultColor = defaultColor;
    }


    public static final class Creator implements Parcelable.Creator<NegtiveBtnStyle> {
        @Override
        @NotNull
        public final NegtiveBtnStyle createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return NegtiveBtnStyle.valueOf(parcel.readString());
        }

        @Override
        @NotNull
        public final NegtiveBtnStyle[] newArray(int size) {
            return new NegtiveBtnStyle[size];
        }
    }
}
