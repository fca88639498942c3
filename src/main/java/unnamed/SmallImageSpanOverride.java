package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of a small image sale combo card: the whole width of the grid.
 */
public final class SmallImageSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public static final SmallImageSpanOverride INSTANCE = new SmallImageSpanOverride();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
