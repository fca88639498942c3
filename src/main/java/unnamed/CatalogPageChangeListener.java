/*
 * Forwards page selections from a ViewPager2 to the detail fragment's view model as a reduced
 * index; the indicator adapter is only checked for null.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogDetailFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.CatalogPageAdapter;

import java.util.Objects;

public final class CatalogPageChangeListener extends ViewPager2.OnPageChangeCallback
{
    public final CatalogPageAdapter indicator;
    public final PediaCatalogDetailFragment fragment;
    
    public CatalogPageChangeListener(final CatalogPageAdapter indicator, final PediaCatalogDetailFragment fragment) {
        this.indicator = indicator;
        this.fragment = fragment;
    }
    
    @Override
    public void onPageSelected(final int n) {
        super.onPageSelected(n);
        // Throws NullPointerException when no adapter was given, before anything reaches the view
        // model; past it, a selected position of 237 is passed on as 37.
        Objects.requireNonNull(this.indicator);
        // The pager loops, so the real page index is taken modulo 100.
        this.fragment.getViewModel().selectPage(n % 100);
    }
}
