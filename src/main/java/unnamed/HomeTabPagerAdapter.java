/*
 * Maps each home tab position to a fresh fragment for a ViewPager2. The page count always equals
 * the number of HomePageTab values.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragmentNew;
import com.zebra.pedia.home.explore.HomeExploreFragment;
import com.zebra.pedia.home.misc.HomeMiscFragment;
import com.zebra.pedia.home.preorder.HomePreOrderFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Pager for the phone home, one page per HomePageTab; positions are the tab ordinals.
 */
public final class HomeTabPagerAdapter extends FragmentStateAdapter {
    public HomeTabPagerAdapter(@NotNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return HomePageTab.values().length;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // The LESSON, MISSION and READING positions are matched by ordinal, so reordering the enum
        // moves which position gets which fragment.
        if (position == HomePageTab.LESSON.ordinal()) {
            return new HomeSaleFragmentNew();
        } else if (position == HomePageTab.MISSION.ordinal()) {
            return new HomePreOrderFragment();
        } else if (position == HomePageTab.READING.ordinal()) {
            return new HomeExploreFragment();
        }
        // Every position not matched above gets HomeMiscFragment, including any tab added to the
        // enum later.
        return new HomeMiscFragment();
    }
}
