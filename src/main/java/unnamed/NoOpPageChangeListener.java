/*
 * A page click listener for the catalog pager that ignores every click, whatever view or position
 * it receives.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.CatalogViewPager;

import org.jetbrains.annotations.Nullable;

public final class NoOpPageChangeListener implements CatalogViewPager.OnPageClickListener {
    @Override
    public void onPageClick(@Nullable View view, int i) {
    }
}
