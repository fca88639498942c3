package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of a sale page row that fills the whole width of the grid.
 */
public final class FullSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public static final FullSpanOverride INSTANCE = new FullSpanOverride();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
