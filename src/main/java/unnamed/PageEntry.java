/*
 * Holds a page's numeric id, its non-null name and an animated flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PageEntry {
    public final int pageId;
    @NotNull
    public final String pageName;
    public final boolean animated;

    public PageEntry(int pageId, @NotNull String page, boolean animated) {
        Intrinsics.checkNotNullParameter(page, "page");
        this.pageId = pageId;
        this.pageName = page;
        this.animated = animated;
    }

    /**
     * Mask bit 4 forces animated to false. For example, mask 4 with true gives false, and mask 0
     * keeps the value passed in.
     */
    public PageEntry(int pageId, String page, boolean animated, int mask) {
        this(pageId, page, (mask & 4) != 0 ? false : animated);
    }
}
