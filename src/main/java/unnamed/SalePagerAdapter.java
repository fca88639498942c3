/*
 * Pages one SalePagerFragmentNew per sale tab in a ViewPager2, using each tab's id as the item id.
 * containsItem must agree with getItemId, because FragmentStateAdapter asks it whether a saved
 * fragment's id still belongs to a current tab.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vallenix.android.zebraenglish.sale.data.SaleTab;
import com.vallenix.android.zebraenglish.sale.fragment.SalePagerFragmentNew;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SalePagerAdapter extends FragmentStateAdapter {
    @NotNull
    public final List<SaleTab> tabs;

    /**
     * Searches the tabs one by one for a matching id; an empty list, or no match, gives false.
     */
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public boolean containsItem(long j) {
        List<SaleTab> list = this.tabs;
        boolean z = true;
        if (!((list instanceof Collection) && list.isEmpty())) {
            Iterator<SaleTab> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getTabId() == j) {
                        break;
                    }
                } else {
                    z = false;
                    break;
                }
            }
        } else {
            z = false;
        }
        return z;
    }

    @NotNull
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        SalePagerFragmentNew.Companion aVar = SalePagerFragmentNew.Companion;
        SaleTab saleTab = this.tabs.get(i);
        Objects.requireNonNull(aVar);
        Intrinsics.checkNotNullParameter(saleTab, "saleTab");
        SalePagerFragmentNew salePagerFragmentNew = new SalePagerFragmentNew();
        // The tab is attached under the key tabInfo through SystemTimeSource.withArguments, and
        // every call builds a fresh fragment.
        SystemTimeSource.withArguments(salePagerFragmentNew, new Pair("tabInfo", saleTab));
        return salePagerFragmentNew;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public long getItemId(int position) {
        // Item ids are tab ids, so two tabs that share an id look like a single item to
        // containsItem.
        return this.tabs.get(position).getTabId();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return this.tabs.size();
    }

    /**
     * Starts with no tabs, because mask 2 selects the empty default list.
     */
    public SalePagerAdapter(Fragment fragment) {
        this(fragment, null, 2);
    }

    public SalePagerAdapter(Fragment fragment, List list, int i) {
        super(fragment);
        List list2 = null;
        // Bit 2 of i marks tabs as omitted, e.g. i = 2 ignores list and uses EmptyList; otherwise
        // list is used and must not be null.
        if ((i & 2) != 0) {
            list2 = EmptyList.INSTANCE;
        } else {
            list2 = list;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(list2, "tabs");
        // Copied into a new mutable list, so later changes to the caller's list do not reach the
        // adapter.
        this.tabs = CollectionsKt.toMutableList((Collection) list2);
    }
}
