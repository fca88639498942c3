/*
 * Immutable pair of dp values, top margin and width, with value-based equals and hashCode.
 */
package unnamed;

import androidx.annotation.Dimension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SizeSpec {

    public final int marginTopDp;

    public final int widthDp;

    /**
     * unit = 0 marks both arguments as dp values.
     */
    public SizeSpec(@Dimension(unit = 0) int marginTopDp, @Dimension(unit = 0) int widthDp) {
        this.marginTopDp = marginTopDp;
        this.widthDp = widthDp;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeSpec)) {
            return false;
        }
        SizeSpec sizeSpec = (SizeSpec) obj;
        if (this.marginTopDp != sizeSpec.marginTopDp) {
            return false;
        }
        return this.widthDp == sizeSpec.widthDp;
    }

    @Override
    public int hashCode() {
        // Example: marginTopDp 8 and widthDp 100 hash to 8*31+100 = 348.
        return (this.marginTopDp * 31) + this.widthDp;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints, e.g., "ButtonTheme(marginTopDp=8, widthDp=100)", with ButtonTheme as the label
        // rather than the class name.
        return new StringBuilder("ButtonTheme(marginTopDp=").append(this.marginTopDp).append(", widthDp=").append(this.widthDp).append(')').toString();
    }
}
