/*
 * Handles pull-to-refresh on the KnowPedia fragment by posting a TabSwitchEvent on the default
 * EventBus, then ends the refresh animation. The refresh itself does no loading here; it only asks
 * for a tab switch.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.databinding.FragmentKnowPediaV2Binding;
import com.vallenix.android.encyclopedia.event.TabSwitchEvent;
import com.vallenix.android.encyclopedia.pack.sale.fragment.KnowPediaFragmentV2;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class EventHandler implements LoadMoreListener {
    public final Object target;

    /**
     * The target must be a KnowPediaFragmentV2, or the cast throws.
     */
    public EventHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onRefresh(ExpandableLayoutController expandableLayoutController) {
        KnowPediaFragmentV2 knowPediaFragmentV2 = (KnowPediaFragmentV2) this.target;
        int i = KnowPediaFragmentV2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(knowPediaFragmentV2, "this$0");
        Intrinsics.checkNotNullParameter(expandableLayoutController, "it");
        EventBus eventBus = EventBus.getDefault();
        Integer currentIndex = knowPediaFragmentV2.getCurrentIndex();
        // Toggles between tabs 0 and 1: current index 0 gives 1, while null or any other index,
        // for example 2, gives 0.
        int tabIndex = (currentIndex == null || currentIndex.intValue() != 0) ? 0 : 1;
        eventBus.post(new TabSwitchEvent(tabIndex));
        // If binding is not yet set, the method throws UninitializedPropertyAccessException after
        // the event has already been posted.
        FragmentKnowPediaV2Binding fragmentKnowPediaV2Binding = knowPediaFragmentV2.binding;
        if (fragmentKnowPediaV2Binding != null) {
            fragmentKnowPediaV2Binding.refreshLayout.finishRefresh(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
