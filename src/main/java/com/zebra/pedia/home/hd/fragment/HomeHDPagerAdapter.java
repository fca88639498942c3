/*
 * A ViewPager2 adapter with four pages that picks a fragment for each position by comparing it
 * with HomePageTab ordinals. LESSON gets a new sale pager fragment. MISSION gets a pre-order
 * fragment, using the HD variant on special devices. READING gets the member fragment from the
 * encyclopedia service, and MISC or any other position gets a misc fragment. The adapter also
 * supplies a biz tag object.
 */
package com.zebra.pedia.home.hd.fragment;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi;
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.home.preorder.HomePreOrderFragment;
import com.zebra.pedia.home.preorder.HomePreOrderHDFragment;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.BizTagProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlaybackListener2;

@StabilityInferred(parameters = 0)
public final class HomeHDPagerAdapter extends FragmentStateAdapter implements BizTagProvider {
    public HomeHDPagerAdapter(@NotNull Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public int getItemCount() {
        // The count is fixed at four, while positions are matched to tab ordinals, so this number
        // and the HomePageTab order must stay in agreement.
        return 4;
    }

    @Override // unnamed.BizTagProvider
    @NotNull
    public PlaybackListener2 getBizTag() {
        // A new tag object is created on every call.
        return new HomeWrapperTag();
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment pediaHDSalePagerFragment;
        if (position == HomePageTab.LESSON.ordinal()) {
            PediaHDSalePagerFragment.Companion companion = PediaHDSalePagerFragment.Companion;
            Objects.requireNonNull(companion);
            pediaHDSalePagerFragment = new PediaHDSalePagerFragment();
        } else if (position == HomePageTab.MISSION.ordinal()) {
            // The device check runs each time the adapter creates this page, not once when the
            // adapter is built.
            if (ProductConfigManager.isSpecialDevice()) {
                pediaHDSalePagerFragment = new HomePreOrderHDFragment();
            } else {
                pediaHDSalePagerFragment = new HomePreOrderFragment();
            }
        } else if (position == HomePageTab.READING.ordinal()) {
            pediaHDSalePagerFragment = EncyclopediaServiceApi.INSTANCE.getMemberHDFragment();
        } else {
            if (position == HomePageTab.MISC.ordinal()) {
                pediaHDSalePagerFragment = new HDMiscFragment();
            } else {
                pediaHDSalePagerFragment = new HDMiscFragment();
            }
        }
        return pediaHDSalePagerFragment;
    }
}
