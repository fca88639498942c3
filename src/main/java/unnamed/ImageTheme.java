/*
 * Immutable value pairing an image size in dp with a drawable resource id. Two themes are equal
 * only when both fields match, and the hash mixes the same two fields, so equal themes always hash
 * alike.
 */
package unnamed;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageTheme {
    public final int sizeDp;
    public final int drawableRes;

    public ImageTheme(@Dimension(unit = 0) int sizeDp, @DrawableRes int drawableRes) {
        this.sizeDp = sizeDp;
        this.drawableRes = drawableRes;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageTheme)) {
            return false;
        } else {
            ImageTheme theme = (ImageTheme) other;
            if (this.sizeDp != theme.sizeDp) {
                return false;
            } else {
                return this.drawableRes == theme.drawableRes;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix, so for example sizeDp 24 with drawableRes 5 hashes to
        // 24*31+5 = 749.
        return this.sizeDp * 31 + this.drawableRes;
    }

    @Override
    @NotNull
    public String toString() {
        // The drawable id is printed under the label "drawable", giving for example
        // ImageTheme(sizeDp=24, drawable=5).
        StringBuilder builder = StringBuilderFactory.create("ImageTheme(sizeDp=").append(this.sizeDp).append(", drawable=");
        int drawable = this.drawableRes;
        return builder.append(drawable).append(')').toString();
    }
}
