package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of the sale page banner: the whole width of the grid.
 */
public final class BannerSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public static final BannerSpanOverride INSTANCE = new BannerSpanOverride();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
