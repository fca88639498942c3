package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of a book card: like the other card lookups, 20 spans (three a row) for paid users and 3 otherwise.
 */
public final class PediaBookSpanLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public final boolean isPaid;

    public PediaBookSpanLookup(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return this.isPaid ? 20 : 3;
    }
}
