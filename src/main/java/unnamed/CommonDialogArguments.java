/*
 * Holds the settings of a dialog (title, message, gravity, image, negative button style, button
 * texts and button colors) as an immutable value, and toBundle packs them into a Bundle. The
 * masked constructor fills unset arguments with defaults, and the no-argument constructor uses it
 * with every mask bit set. equals, hashCode and toString cover all nine fields in the same order,
 * so two instances with equal fields are interchangeable, including as hash keys.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.vallenix.android.zebraenglish.dialog.data.ImgData;
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonDialogArguments {
    @Nullable
    public final String cancelText;
    public final int cancelTextColor;
    public final int gravity;
    @Nullable
    public final ImgData image;
    @Nullable
    public final NegtiveBtnStyle negativeBtnStyle;
    @Nullable
    public final String okText;
    public final int okTextColor;
    @Nullable
    public final String message;
    @Nullable
    public final String title;

    @NotNull
    public final Bundle toBundle() {
        // bundleOf takes every pair here. Title, message, image and negativeBtnStyle are written
        // even when null, and the three ints are boxed under the keys gravity, ok_color and
        // cancel_color.
        Bundle _bundle = BundleKt.bundleOf(new Pair("title", this.title), new Pair("message", this.message), new Pair("gravity", Integer.valueOf(this.gravity)), new Pair("image", this.image), new Pair("negativeBtnStyle", this.negativeBtnStyle), new Pair("ok_color", Integer.valueOf(this.okTextColor)), new Pair("cancel_color", Integer.valueOf(this.cancelTextColor)));
        String okText = this.okText;
        // ok_text and cancel_text are written only when set. With a null okText or cancelText the
        // key is absent from the bundle.
        if (okText != null) {
            _bundle.putString("ok_text", okText);
        }
        String cancelText = this.cancelText;
        if (cancelText != null) {
            _bundle.putString("cancel_text", cancelText);
        }
        return _bundle;
    }

    // Each set bit of i selects the default value for the matching argument; negativeBtnStyle is always null here.
    public CommonDialogArguments(String title, String message, int gravity, ImgData image, NegtiveBtnStyle negativeBtnStyle, String okText, String cancelText, int okTextColor, int cancelTextColor, int i) {
        // The mask bits are: 1 title, 2 message, 4 gravity (default 17), 8 image, 0x20 okText,
        // 0x40 cancelText, 0x80 okTextColor and 0x100 cancelTextColor (both colors default to -1).
        // Bit 0x10 is not read. For example, i = 0x84 keeps the given title and message but sets
        // gravity to 17 and okTextColor to -1.
        this((i & 1) != 0 ? null : title,
                (i & 2) != 0 ? null : message,
                (i & 4) != 0 ? 17 : gravity,
                (i & 8) != 0 ? null : image,
                null,
                (i & 0x20) != 0 ? null : okText,
                (i & 0x40) == 0 ? cancelText : null,
                (i & 0x80) != 0 ? -1 : okTextColor,
                (i & 0x100) == 0 ? cancelTextColor : -1);
    }

    /**
     * Stores each argument as given, without checks; every object field may be null.
     */
    public CommonDialogArguments(@Nullable String title, @Nullable String message, int gravity, @Nullable ImgData image, @Nullable NegtiveBtnStyle negativeBtnStyle, @Nullable String okText, @Nullable String cancelText, int okTextColor, int cancelTextColor) {
        this.title = title;
        this.message = message;
        this.gravity = gravity;
        this.image = image;
        this.negativeBtnStyle = negativeBtnStyle;
        this.okText = okText;
        this.cancelText = cancelText;
        this.okTextColor = okTextColor;
        this.cancelTextColor = cancelTextColor;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // Combines the fields in declaration order with the usual multiply-by-31 scheme, counting
        // a null field as 0, so it agrees with equals.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int i2 = ((i + (str2 == null ? 0 : str2.hashCode())) * 31 + this.gravity) * 31;
        ImgData imgData = this.image;
        int i3 = (i2 + (imgData == null ? 0 : imgData.hashCode())) * 31;
        NegtiveBtnStyle negtiveBtnStyle = this.negativeBtnStyle;
        int i4 = (i3 + (negtiveBtnStyle == null ? 0 : negtiveBtnStyle.hashCode())) * 31;
        String okText = this.okText;
        int i5 = (i4 + (okText == null ? 0 : okText.hashCode())) * 31;
        String cancelText = this.cancelText;
        return ((i5 + (cancelText != null ? cancelText.hashCode() : 0)) * 31 + this.okTextColor) * 31 + this.cancelTextColor;
    }

    public CommonDialogArguments() {
        // 511 is 0x1FF, which sets all nine mask bits, so every field takes its default: null
        // texts and image, gravity 17 and both colors -1. The zeros passed here are therefore
        // ignored.
        this(null, null, 0, null, null, null, null, 0, 0, 511);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonDialogArguments)) {
            return false;
        }
        CommonDialogArguments that = (CommonDialogArguments) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (this.gravity != that.gravity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        // negativeBtnStyle is compared with != (identity). The other object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.negativeBtnStyle != that.negativeBtnStyle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.okText, that.okText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelText, that.cancelText)) {
            return false;
        }
        if (this.okTextColor != that.okTextColor) {
            return false;
        }
        return this.cancelTextColor == that.cancelTextColor;
    }

    @Override
    @NotNull
    public String toString() {
        String str = "CommonDialogArguments(title=";
        String str2 = ", message=";
        String str3 = ", gravity=";
        String str4 = ", image=";
        String str5 = ", negativeBtnStyle=";
        String str6 = ", okText=";
        String str7 = ", cancelText=";
        String str8 = ", okTextColor=";
        String str9 = ", cancelTextColor=";
        char i = ')';
        // For the default instance this gives CommonDialogArguments(title=null, message=null,
        // gravity=17, ...), with null fields printed as null.
        return str + this.title + str2 + this.message + str3 + this.gravity + str4 + this.image + str5 + this.negativeBtnStyle + str6 + this.okText + str7 + this.cancelText + str8 + this.okTextColor + str9 + this.cancelTextColor + i;
    }
}
