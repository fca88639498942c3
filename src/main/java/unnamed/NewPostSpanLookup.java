package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of the new post row: the whole width of the grid.
 */
public final class NewPostSpanLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public final boolean isPaid;

    public NewPostSpanLookup(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
