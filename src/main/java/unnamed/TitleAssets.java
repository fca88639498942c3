/*
 * Immutable pair of int resource values, prefixRes and suffixRes, compared and hashed on both.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleAssets {
    public final int prefixRes;
    public final int suffixRes;

    public TitleAssets(int prefixRes, int suffixRes) {
        this.prefixRes = prefixRes;
        this.suffixRes = suffixRes;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleAssets)) {
            return false;
        }
        TitleAssets titleAssets = (TitleAssets) obj;
        return this.prefixRes == titleAssets.prefixRes && this.suffixRes == titleAssets.suffixRes;
    }

    @Override
    public int hashCode() {
        // For example, prefixRes 2 and suffixRes 3 hash to 2 * 31 + 3 = 65; large values wrap on
        // overflow.
        return (this.prefixRes * 31) + this.suffixRes;
    }

    @Override
    @NotNull
    public String toString() {
        // The label is RenewalTitleAssets, so the output reads RenewalTitleAssets(prefixRes=2,
        // suffixRes=3).
        StringBuilder builder = StringBuilderFactory.newBuilder("RenewalTitleAssets(prefixRes=");
        builder.append(this.prefixRes);
        builder.append(", suffixRes=");
        return IntValueAppender.appendIntAndChar(builder, this.suffixRes, ')');
    }
}
