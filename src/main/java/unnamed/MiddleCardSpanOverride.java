package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of the sale page middle card: the whole width of the grid.
 */
public final class MiddleCardSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public static final MiddleCardSpanOverride INSTANCE = new MiddleCardSpanOverride();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
