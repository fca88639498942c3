/*
 * Holds five Android resource IDs for a button's look: a text color and a background drawable,
 * each in an enabled and a disabled form, plus a shadow color. All fields are final and set once.
 * equals, hashCode and toString all work on those five values, so two themes built from the same
 * IDs compare equal and hash alike. The second constructor lets callers skip the disabled text
 * color or the shadow by setting bits in a mask.
 */
package unnamed;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButtonStyleTheme {
    public final int textColorRes;
    public final int textColorDisabledRes;
    public final int bgDrawableRes;
    public final int bgDisabledDrawableRes;
    public final int shadowColorRes;

    public ButtonStyleTheme(@ColorRes int textColorRes, @ColorRes int textColorDisabledRes, @DrawableRes int bgDrawableRes, @DrawableRes int bgDisabledDrawableRes, @ColorRes int shadowColorRes) {
        this.textColorRes = textColorRes;
        this.textColorDisabledRes = textColorDisabledRes;
        this.bgDrawableRes = bgDrawableRes;
        this.bgDisabledDrawableRes = bgDisabledDrawableRes;
        this.shadowColorRes = shadowColorRes;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonStyleTheme)) {
            return false;
        }
        ButtonStyleTheme other = (ButtonStyleTheme) obj;
        // Compares all five IDs. The instanceof check rejects null and other types, and because
        // the class is final no subclass can make the comparison one-sided.
        return this.textColorRes == other.textColorRes && this.textColorDisabledRes == other.textColorDisabledRes && this.bgDrawableRes == other.bgDrawableRes && this.bgDisabledDrawableRes == other.bgDisabledDrawableRes && this.shadowColorRes == other.shadowColorRes;
    }

    @Override
    public int hashCode() {
        // Folds the five IDs in field order with multiplier 31 and wraps silently on overflow. For
        // example, textColorRes 1 with the rest 0 gives 31^4 = 923521.
        return (((((((this.textColorRes * 31) + this.textColorDisabledRes) * 31) + this.bgDrawableRes) * 31) + this.bgDisabledDrawableRes) * 31) + this.shadowColorRes;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZButtonStyleTheme(textColorRes=");
        sb.append(this.textColorRes);
        sb.append(", textColorDisabledRes=");
        sb.append(this.textColorDisabledRes);
        sb.append(", bgDrawableRes=");
        sb.append(this.bgDrawableRes);
        sb.append(", bgDisabledDrawableRes=");
        sb.append(this.bgDisabledDrawableRes);
        sb.append(", shadowColorRes=");
        sb.append(this.shadowColorRes);
        sb.append(')');
        return sb.toString();
    }

    // Bit 2 of defaultsMask falls back to textColorRes, bit 16 to a transparent shadow
    public ButtonStyleTheme(int textColorRes, int textColorDisabledRes, int bgDrawableRes, int bgDisabledDrawableRes, int shadowColorRes, int defaultsMask) {
        // With mask 18 (2 | 16), the passed textColorDisabledRes and shadowColorRes are ignored.
        // With mask 0, every argument is used as given, and bits other than 2 and 16 have no
        // effect.
        this(textColorRes, (defaultsMask & 2) != 0 ? textColorRes : textColorDisabledRes, bgDrawableRes, bgDisabledDrawableRes, (defaultsMask & 16) != 0 ? ColorResourceIds3.transparent : shadowColorRes);
    }
}
