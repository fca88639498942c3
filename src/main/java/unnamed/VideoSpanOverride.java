package unnamed;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Span size of a video sale combo card: the whole width of the grid.
 */
public final class VideoSpanOverride implements EpoxyModel.SpanSizeOverrideCallback {
    public static final VideoSpanOverride INSTANCE = new VideoSpanOverride();

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
