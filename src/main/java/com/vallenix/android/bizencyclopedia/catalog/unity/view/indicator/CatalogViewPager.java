/*
 * Wraps a ViewPager2 inflated from a layout and translates its virtual adapter positions into real
 * page indexes for an outside onPageChangeCallback. internalPageChangeCallback reads the adapter
 * field for the page count, stores the real index of the last selected page in currentPage, and
 * forwards the scroll state, scroll and selection events. Near either end of the 100-position
 * range it jumps back to the middle without animation, which keeps the carousel looping in both
 * directions. It also passes each selected virtual position to the adapter so the highlight
 * follows the pager.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CatalogPageTransformer;
import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

public final class CatalogViewPager extends FrameLayout {

    @NotNull
    public final ViewPager2 viewPager;

    @Nullable
    public ViewPager2.OnPageChangeCallback onPageChangeCallback;

    @Nullable
    public CatalogPageAdapter adapter;

    @NotNull
    public final ViewPager2.OnPageChangeCallback internalPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            ViewPager2.OnPageChangeCallback callback = onPageChangeCallback;
            if (callback != null) {
                callback.onPageScrollStateChanged(state);
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            int pageCount = adapter == null ? 0 : adapter.getPageCount();
            // Adding pageCount before the modulo keeps the result non-negative; e.g. 3 pages,
            // position 52 gives 55 % 3 = 1. Scroll events are forwarded only when pages exist and
            // a callback is set.
            int realPosition = pageCount != 0 ? (position + pageCount) % pageCount : 0;
            if (pageCount <= 0 || onPageChangeCallback == null) {
                return;
            }
            onPageChangeCallback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
        }

        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            int pageCount = adapter == null ? 0 : adapter.getPageCount();
            CatalogViewPager.this.currentPage = pageCount == 0 ? 0 : (position + pageCount) % pageCount;
            boolean atEdge = false;
            // 0 and 99 are the first and last of the adapter's 100 virtual positions.
            if (pageCount > 0 && (position == 0 || position == 99)) {
                atEdge = true;
            }
            if (atEdge) {
                // Jump back to the middle of the virtual range so paging keeps looping
                ViewPager2 viewPager2 = viewPager;
                CatalogPageAdapter catalogPageAdapter = adapter;
                // The base 50 - 50 % pageCount is a multiple of the page count, so adding
                // currentPage lands on the same real page; e.g. 3 pages at position 99 gives
                // currentPage 0 and a target of 48 + 0 = 48, which also shows page 0. pageCount is
                // above zero here, so the modulo is defined.
                viewPager2.setCurrentItem(50 - 50 % (catalogPageAdapter != null ? catalogPageAdapter.getPageCount() : 0) + CatalogViewPager.this.currentPage, false);
            }
            if (onPageChangeCallback != null) {
                // The outside listener always gets the real page index, never the virtual
                // position.
                onPageChangeCallback.onPageSelected(CatalogViewPager.this.currentPage);
            }
            CatalogPageAdapter catalogPageAdapter2 = adapter;
            if (catalogPageAdapter2 != null) {
                // The adapter receives the virtual position reported by the pager, matching how it
                // compares positions when binding.
                catalogPageAdapter2.setSelectedPosition(position);
            }
        }
    };

    /**
     * Real page index in 0 to pageCount - 1, or 0 when there is no adapter or no page.
     */
    public int currentPage;

    public interface OnPageClickListener {
        void onPageClick(@Nullable View view, int pageIndex);
    }

    public CatalogViewPager(@NotNull Context context) {
        this(context, null);
    }

    public CatalogViewPager(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        FrameLayout.inflate(context, LayoutResourceIds3.catalog_view_pager, this);
        View findViewById = findViewById(CatalogViewIds.internalViewPager);
        this.viewPager = (ViewPager2) findViewById;
        ViewPager2 viewPager2 = this.viewPager;
        viewPager2.setPageTransformer(new CatalogPageTransformer());
        // Keeps three pages bound on each side of the current one, so neighbouring pages stay
        // built while the transformer styles them.
        viewPager2.setOffscreenPageLimit(3);
    }
}
