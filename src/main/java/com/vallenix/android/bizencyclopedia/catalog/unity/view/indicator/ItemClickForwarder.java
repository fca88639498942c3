/*
 * Forwards a page click from CatalogPageAdapter to a CatalogViewPager.OnPageClickListener, then
 * scrolls the wrapped pager to the clicked item and highlights it in the pager's current adapter.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class ItemClickForwarder implements CatalogPageAdapter.OnPageItemClickListener {

    public final CatalogViewPager.OnPageClickListener onPageClickListener;

    public final CatalogViewPager catalogViewPager;

    public ItemClickForwarder(CatalogViewPager.OnPageClickListener onPageClickListener, CatalogViewPager catalogViewPager) {
        this.onPageClickListener = onPageClickListener;
        this.catalogViewPager = catalogViewPager;
    }

    @Override
    public final void onPageItemClick(@Nullable View view, int pageIndex, int adapterPosition) {
        // Hands the page index to the page listener, then moves the pager and the highlight using
        // the adapter position.
        this.onPageClickListener.onPageClick(view, pageIndex);
        // adapterPosition is the virtual position, so the pager scrolls to the copy that was
        // tapped rather than to a page index, which could be far away in the 100-item range.
        this.catalogViewPager.viewPager.setCurrentItem(adapterPosition);
        CatalogPageAdapter catalogPageAdapter = this.catalogViewPager.adapter;
        if (catalogPageAdapter != null) {
            catalogPageAdapter.setSelectedPosition(adapterPosition);
        }
    }
}
