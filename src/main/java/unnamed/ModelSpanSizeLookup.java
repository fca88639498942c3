/*
 * Gives an Epoxy model a fixed span of 20 when largeSpan is set and 3 otherwise. It ignores the
 * total span count, position and item count.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;

public final class ModelSpanSizeLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public final boolean largeSpan;

    public ModelSpanSizeLookup(boolean largeSpan) {
        this.largeSpan = largeSpan;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return this.largeSpan ? 20 : 3;
    }
}
