/*
 * Marker type that adds nothing to ViewPager's page transformer contract.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface ViewPageTransformer extends ViewPager.PageTransformer {}
