package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of an explore card: like the other card lookups, 20 spans (three a row) for paid users and 3 otherwise.
 */
public final class ExploreSpanLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public final boolean isPaid;

    public ExploreSpanLookup(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return this.isPaid ? 20 : 3;
    }
}
