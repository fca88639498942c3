/*
 * Restyles a tab's name view in HomeSaleFragmentNew as the selection changes. The selected tab
 * becomes opaque and bold in its current typeface; an unselected tab drops to 60% alpha and uses
 * the stored typeface in normal style. Reselection changes nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragmentNew;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.Nullable;

public final class TabTypefaceListener implements TabLayout.OnTabSelectedListener {
    public final Typeface typeface;
    public final HomeSaleFragmentNew fragment;

    public TabTypefaceListener(HomeSaleFragmentNew homeSaleFragmentNew, Typeface typeface) {
        this.fragment = homeSaleFragmentNew;
        this.typeface = typeface;
    }

    @Override
    public void onTabSelected(@Nullable TabLayout.Tab tab) {
        // getTabNameView may return null, and then the tab is left as it is.
        TextView tabNameView = this.fragment.getTabNameView(tab);
        if (tabNameView != null) {
            tabNameView.setAlpha(1.0f);
            // Style 1 is Typeface.BOLD, applied to whatever typeface the view already has.
            tabNameView.setTypeface(tabNameView.getTypeface(), 1);
        }
    }

    @Override
    public void onTabUnselected(@Nullable TabLayout.Tab tab) {
        TextView tabNameView = this.fragment.getTabNameView(tab);
        if (tabNameView != null) {
            Typeface typeface = this.typeface;
            tabNameView.setAlpha(0.6f);
            // Style 0 is Typeface.NORMAL, applied to the typeface passed to the constructor.
            tabNameView.setTypeface(typeface, 0);
        }
    }

    @Override
    public void onTabReselected(@Nullable TabLayout.Tab tab) {
    }
}
