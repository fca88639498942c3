package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of the sale page live card: the whole width of the grid.
 */
public final class LiveCardSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public static final LiveCardSpanOverride INSTANCE = new LiveCardSpanOverride();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
