package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of a sale page title or section row: the whole width of the grid, for paid and unpaid users alike.
 */
public final class DefaultSpanLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public final boolean isPaid;

    public DefaultSpanLookup(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
