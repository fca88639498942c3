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
    public final void onPageItemClick(@Nullable View view, int i, int i2) {
        // Hands the first index to the page listener, then moves the pager and the highlight using
        // the second index.
        this.onPageClickListener.onPageClick(view, i);
        // Animated move; the pager callback then sets the selection again to the same position.
        this.catalogViewPager.viewPager.setCurrentItem(i2);
        CatalogPageAdapter catalogPageAdapter = this.catalogViewPager.adapter;
        if (catalogPageAdapter != null) {
            catalogPageAdapter.setSelectedPosition(i2);
        }
    }
}
