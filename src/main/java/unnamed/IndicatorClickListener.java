/*
 * Handles a click on a CatalogPageAdapter page item. It reads the holder's current absolute
 * adapter position and wraps it into a page index. It passes the index and the raw position to the
 * adapter's page-click listener, then marks the raw position as selected. Nothing happens without
 * a listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.CatalogPageAdapter;

public final class IndicatorClickListener implements View.OnClickListener {
    public final CatalogPageAdapter.PageViewHolder holder;
    public final CatalogPageAdapter indicator;

    public IndicatorClickListener(CatalogPageAdapter.PageViewHolder holderVar, CatalogPageAdapter catalogPageAdapter) {
        this.holder = holderVar;
        this.indicator = catalogPageAdapter;
    }

    @Override
    public final void onClick(View view) {
        CatalogPageAdapter.PageViewHolder holderVar = this.holder;
        CatalogPageAdapter catalogPageAdapter = this.indicator;
        // Throws if either captured reference is null; the strings only name the reference in the
        // error message.
        Intrinsics.checkNotNullParameter(holderVar, "$viewHolder");
        Intrinsics.checkNotNullParameter(catalogPageAdapter, "this$0");
        // The position is read at click time rather than at bind time, so it reflects any moves
        // since the holder was bound.
        int absoluteAdapterPosition = holderVar.getAbsoluteAdapterPosition();
        // Position -1 is RecyclerView's value for a holder with no adapter position. Both this
        // case and a missing listener skip everything, including the selection update below.
        if (catalogPageAdapter.onPageItemClickListener != null && absoluteAdapterPosition != -1) {
            int pageCount = catalogPageAdapter.getPageCount();
            int i = 0;
            if (pageCount != 0) {
                // Wraps the raw position into 0..pageCount-1: position 7 with 5 pages gives (7 +
                // 5) % 5 = 2. A page count of 0 keeps index 0 and avoids a division by zero.
                i = (absoluteAdapterPosition + pageCount) % pageCount;
            }
            // The listener field is read again and null-checked before the call instead of reusing
            // the value tested above.
            CatalogPageAdapter.OnPageItemClickListener onPageItemClickListener = catalogPageAdapter.onPageItemClickListener;
            if (onPageItemClickListener != null) {
                onPageItemClickListener.onPageItemClick(view, i, absoluteAdapterPosition);
            }
            // Selection uses the raw adapter position, not the wrapped page index passed to the
            // listener.
            catalogPageAdapter.setSelectedPosition(absoluteAdapterPosition);
        }
    }
}
