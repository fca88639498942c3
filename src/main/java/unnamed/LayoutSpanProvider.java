/*
 * Epoxy span-size callback whose answer depends only on the two flags fixed at construction. It
 * returns 20 on a large screen with a side panel, 15 on a large screen without one and 3
 * otherwise, ignoring span count, position and item count.
 */
package unnamed;

public final class LayoutSpanProvider implements com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback {
    public final boolean largeScreen;
    public final boolean hasSidePanel;

    public LayoutSpanProvider(boolean largeScreen, boolean hasSidePanel) {
        this.largeScreen = largeScreen;
        this.hasSidePanel = hasSidePanel;
    }

    @Override
    public final int getSpanSize(int spanCount, int position, int itemCount) {
        boolean largeScreen = this.largeScreen;
        boolean hasSidePanel = this.hasSidePanel;
        if (largeScreen) {
            int span;
            if (hasSidePanel) {
                span = 20;
            } else {
                span = 15;
            }
            return span;
        }
        return 3;
    }
}
