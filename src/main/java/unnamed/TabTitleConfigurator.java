/*
 * Sets each sale tab's custom view and title from the course detail's pack list. When the fragment
 * reports isWeak as exactly false, packs of type 0 are dropped before indexing. Otherwise,
 * including when isWeak is null, the full list is used. For packs of types [0, 1, 2] in the
 * non-weak case, the list is filtered to [1, 2], so tab 0 shows the type-1 pack's name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.encyclopedia.data.BaseSaleCoursePackDetailVo;
import com.vallenix.android.encyclopedia.data.TabSalePack;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailFragmentV2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final SaleCoursePackDetailFragmentV2 fragment;
    public final BaseSaleCoursePackDetailVo detailVo;

    public TabTitleConfigurator(SaleCoursePackDetailFragmentV2 saleCoursePackDetailFragmentV2, BaseSaleCoursePackDetailVo baseSaleCoursePackDetailVo) {
        this.fragment = saleCoursePackDetailFragmentV2;
        this.detailVo = baseSaleCoursePackDetailVo;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        SaleCoursePackDetailFragmentV2 saleCoursePackDetailFragmentV2 = this.fragment;
        BaseSaleCoursePackDetailVo baseSaleCoursePackDetailVo = this.detailVo;
        // The view is inflated without attaching it, because setCustomView places it inside the
        // tab.
        tab.setCustomView(LayoutInflater.from(saleCoursePackDetailFragmentV2.requireContext()).inflate(Layout2.tab_item_course_content, tab.view, false));
        List detailList;
        // areEqual with FALSE treats a null isWeak like true, so that case takes the unfiltered
        // branch.
        if (Intrinsics.areEqual(saleCoursePackDetailFragmentV2.isWeak(), Boolean.FALSE)) {
            Iterable allPacks = baseSaleCoursePackDetailVo != null ? baseSaleCoursePackDetailVo.getDetailList() : null;
            if (allPacks != null) {
                // only packs with a non-zero type get a tab here
                ArrayList filtered = new ArrayList();
                for (Object pack : allPacks) {
                    if (((TabSalePack) pack).getType() != 0) {
                        filtered.add(pack);
                    }
                }
                detailList = filtered;
            } else {
                detailList = null;
            }
        } else {
            detailList = baseSaleCoursePackDetailVo != null ? baseSaleCoursePackDetailVo.getDetailList() : null;
        }
        TextView tabNameView = saleCoursePackDetailFragmentV2.getTabNameView(tab);
        if (tabNameView != null) {
            TabSalePack tabSalePack;
            // Position i must be below the chosen list's size, so the tab count has to match the
            // list this branch picked, or get throws.
            if (detailList != null) {
                tabSalePack = (TabSalePack) detailList.get(i);
            } else {
                tabSalePack = null;
            }
            // A missing detail list leaves the title as null text.
            tabNameView.setText(tabSalePack != null ? tabSalePack.getName() : null);
        }
    }
}
