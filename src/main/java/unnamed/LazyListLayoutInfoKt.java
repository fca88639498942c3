/*
 * Helpers over LazyListLayoutInfo that return fixed values without reading their argument:
 * vertical orientation, zero content padding, a first visible index and offset of 0, a zero
 * viewport size and no reverse layout. The getFirst, getLayout, getPadding and getReverse helpers
 * each just delegate to one of these base getters. Changing a base getter therefore changes its
 * alias too.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.unit.IntSize;

import org.jetbrains.annotations.NotNull;

public final class LazyListLayoutInfoKt {
    @NotNull
    public static final Orientation getOrientation(LazyListLayoutInfo lazyListLayoutInfo) {
        return Orientation.Vertical;
    }

    public static final int getBeforeContentPadding(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static final int getFirstIndex(LazyListLayoutInfo lazyListLayoutInfo) {
        // Alias of getFirstVisibleIndex, so it also returns 0.
        return getFirstVisibleIndex(lazyListLayoutInfo);
    }

    public static final int getFirstOffset(LazyListLayoutInfo lazyListLayoutInfo) {
        return getFirstVisibleOffset(lazyListLayoutInfo);
    }

    public static final int getFirstVisibleIndex(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static final int getFirstVisibleOffset(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    /**
     * Alias of getOrientation, so it returns Vertical.
     */
    public static final Orientation getLayoutOrientation(LazyListLayoutInfo lazyListLayoutInfo) {
        return getOrientation(lazyListLayoutInfo);
    }

    public static final long getLayoutViewportSize(LazyListLayoutInfo lazyListLayoutInfo) {
        return getViewportSize(lazyListLayoutInfo);
    }

    public static final int getPaddingBefore(LazyListLayoutInfo lazyListLayoutInfo) {
        return getBeforeContentPadding(lazyListLayoutInfo);
    }

    public static final boolean getReverseLayoutFlag(LazyListLayoutInfo lazyListLayoutInfo) {
        return isReverseLayout(lazyListLayoutInfo);
    }

    public static final long getViewportSize(LazyListLayoutInfo lazyListLayoutInfo) {
        // IntSize is packed into a long, and this zero value means 0 width and 0 height.
        return IntSize.Companion.getZero_YbymL2g();
    }

    public static final boolean isReverseLayout(LazyListLayoutInfo lazyListLayoutInfo) {
        return false;
    }
}
