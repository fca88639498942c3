package unnamed;

import kotlin.Unit;
import com.vallenix.android.bizencyclopedia.databinding.FragmentCourseContentV2Binding;
import com.vallenix.android.encyclopedia.event.TabSwitchEvent;
import com.vallenix.android.encyclopedia.newhome.hd.fragment.SalePagerHDFragment;
import com.vallenix.android.encyclopedia.pack.sale.fragment.CourseContentFragmentV2;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLStateManager;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.mediaplayer.core.state.State;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * One class backs three callbacks, each casting owner to a different type. owner must match the
 * callback the instance is registered for.
 */
public final class SalePagerCallbacks implements StateChangeListener, YLPlayerInterface.OnPreparedListener, LoadMoreListener {
    public final Object owner;

    public SalePagerCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(ExpandableLayoutController layoutController) {
        var owner = (SalePagerHDFragment) this.owner;
        final DelegatedProperty<Object>[] delegatedProperties = SalePagerHDFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(layoutController, "it");
        // Argument 2 is passed through unchanged to loadData for the load-more case.
        owner.loadData(2);
    }

    @Override
    public void onStateChanged(ExpandableLayoutController layoutController) {
        var owner = (CourseContentFragmentV2) this.owner;
        CourseContentFragmentV2 courseContentFragmentV2 = CourseContentFragmentV2.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(layoutController, "it");
        // Switches to tab 1 when tab 0 is current, otherwise to tab 0.
        Integer currentTab = owner.getCurrentTab();
        // A null current tab counts as not 0, so the event asks for tab 0.
        TabSwitchEvent tabSwitchEvent = new TabSwitchEvent(currentTab == null || currentTab.intValue() != 0 ? 0 : 1);
        EventBus.getDefault().post(tabSwitchEvent);
        FragmentCourseContentV2Binding fragmentCourseContentV2Binding = owner.binding;
        if (fragmentCourseContentV2Binding != null) {
            // Only runs after the event is posted, so listeners switch tabs before the refresh
            // layout is updated.
            fragmentCourseContentV2Binding.refreshLayout.a(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onPrepared(YLPlayerInterface yLPlayerInterface) {
        var owner = (ZBYLPlayer) this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Set before the queued actions run, so an action that checks the prepared state sees
        // true.
        owner.isPrepared = true;
        // Queued actions are not cleared here. They run again on every later prepare.
        Iterator<Function0<Unit>> iterator = owner.onPreparedActions.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke();
        }
        String message = StringBuilderFactory.create("OnPrepared, autoStart=").append(owner.autoStart).toString();
        Object[] args = new Object[0];
        Intrinsics.checkNotNullParameter(message, "message");
        LogFactory.forTag(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log(message, new Object[]{args});
        ZBYLStateManager zBYLStateManager = owner.stateManager;
        if (zBYLStateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateManager");
            throw null;
        }
        // READY is dispatched before the pending action and before any PLAYING, so listeners
        // always see READY first.
        zBYLStateManager.dispatchStateChange(owner.autoStart, State.READY);
        Function0<Unit> function0 = owner.pendingPreparedAction;
        if (function0 != null) {
            function0.invoke();
        }
        // Cleared after invoking, so a pending action runs at most once per prepare.
        owner.pendingPreparedAction = null;
        boolean autoStart = owner.autoStart;
        if (autoStart) {
            ZBYLStateManager zBYLStateManager2 = owner.stateManager;
            if (zBYLStateManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                throw null;
            }
            // A pause made while preparing, including by the actions above, keeps auto-start from
            // reporting PLAYING.
            if (!zBYLStateManager2.paused) {
                zBYLStateManager2.dispatchStateChange(autoStart, State.PLAYING);
            }
        }
    }
}
