package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of the age ranking "full list" entry: the whole width of the grid.
 */
public final class AgeRankingFullSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public static final AgeRankingFullSpanOverride INSTANCE = new AgeRankingFullSpanOverride();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
