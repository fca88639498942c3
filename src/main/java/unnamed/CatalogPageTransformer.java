package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The catalog pager's page look: the current page at full size, its neighbours drawn smaller beside it.
 */
public final class CatalogPageTransformer implements ViewPager2.PageTransformer {
    private static final float NEIGHBOUR_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        // 0 is the current page, -1 and 1 its neighbours; pages further out keep the neighbours' size.
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - NEIGHBOUR_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
