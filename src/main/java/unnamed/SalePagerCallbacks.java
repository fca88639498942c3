/*
 * Serves two fragment callbacks from one class. onLoadMore asks a SalePagerHDFragment to load data
 * with argument 2. onStateChanged posts a TabSwitchEvent on the default EventBus that toggles
 * between tabs 0 and 1, then calls the CourseContentFragmentV2's refresh layout through its
 * binding.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.databinding.FragmentCourseContentV2Binding;
import com.vallenix.android.encyclopedia.event.TabSwitchEvent;
import com.vallenix.android.encyclopedia.newhome.hd.fragment.SalePagerHDFragment;
import com.vallenix.android.encyclopedia.pack.sale.fragment.CourseContentFragmentV2;


import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * One class backs two callbacks, each casting owner to a different type. owner must match the
 * callback the instance is registered for.
 */
public final class SalePagerCallbacks implements StateChangeListener, LoadMoreListener {
    public final Object owner;

    public SalePagerCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(ExpandableLayoutController layoutController) {
        // The cast throws ClassCastException when this instance was built for the tab-switch
        // callback.
        var owner = (SalePagerHDFragment) this.owner;
        final DelegatedProperty<Object>[] delegatedProperties = SalePagerHDFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(layoutController, "it");
        owner.loadData(2);
    }

    @Override
    public void onStateChanged(ExpandableLayoutController layoutController) {
        var owner = (CourseContentFragmentV2) this.owner;
        CourseContentFragmentV2.Companion courseContentFragmentV2 = CourseContentFragmentV2.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(layoutController, "it");
        // Switches to tab 1 when tab 0 is current, otherwise to tab 0.
        Integer currentTab = owner.getCurrentTab();
        // A null current tab counts as non-zero, so it also switches to tab 0.
        TabSwitchEvent tabSwitchEvent = new TabSwitchEvent(currentTab == null || currentTab.intValue() != 0 ? 0 : 1);
        EventBus.getDefault().post(tabSwitchEvent);
        FragmentCourseContentV2Binding fragmentCourseContentV2Binding = owner.binding;
        // The binding must be set before this callback fires. If it is null, the
        // uninitialized-property exception is thrown, and the throw null line is never reached.
        if (fragmentCourseContentV2Binding != null) {
            fragmentCourseContentV2Binding.refreshLayout.a(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
