/*
 * Immutable value holding an optional background image URL and optional start and end color
 * strings. Equality, hashing and text form are all derived from those three fields in the same
 * order, so two instances with the same three values, matching nulls included, are equal and hash
 * the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardListBgState {
    @Nullable
    public final String bgImageUrl;

    @Nullable
    public final String bgStartColor;

    @Nullable
    public final String bgEndColor;

    /**
     * No checks are made: any of the three may be null, and the color strings are stored as given
     * without being parsed.
     */
    public CardListBgState(@Nullable String bgImageUrl, @Nullable String bgStartColor, @Nullable String bgEndColor) {
        this.bgImageUrl = bgImageUrl;
        this.bgStartColor = bgStartColor;
        this.bgEndColor = bgEndColor;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardListBgState)) {
            return false;
        }
        final CardListBgState state = (CardListBgState)other;
        // The Intrinsics.areEqual comparisons are expected to treat two nulls as equal, which matches hashCode
        // treating null as 0.
        if (!Intrinsics.areEqual(bgImageUrl,state.bgImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(bgStartColor,state.bgStartColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(bgEndColor,state.bgEndColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nulls hash to 0, and each earlier field is multiplied by 31 once per later field, so
        // field order matters. With only bgEndColor set, with hash h, the result is h; with only
        // bgImageUrl set to a string of the same hash, it is h*961. Int overflow wraps silently.
        int result = bgImageUrl == null ? 0 : bgImageUrl.hashCode();
        result = (result * 31) + (bgStartColor == null ? 0 : bgStartColor.hashCode());
        return (result * 31) + (bgEndColor == null ? 0 : bgEndColor.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        // A null field prints as the text null, so three nulls give
        // CardListBgState(bgImageUrl=null, bgStartColor=null, bgEndColor=null).
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("CardListBgState(bgImageUrl=");
        localStringBuilder.append(bgImageUrl);
        localStringBuilder.append(", bgStartColor=");
        localStringBuilder.append(bgStartColor);
        localStringBuilder.append(", bgEndColor=");
        localStringBuilder.append(bgEndColor);
        localStringBuilder.append(')');
        return localStringBuilder.toString();
    }
}
