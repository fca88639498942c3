package unnamed;

import com.vallenix.android.bizencyclopedia.databinding.FragmentKnowPediaV2Binding;
import com.vallenix.android.encyclopedia.event.TabSwitchEvent;
import com.vallenix.android.encyclopedia.pack.sale.fragment.KnowPediaFragmentV2;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLStateManager;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class EventHandler implements LoadMoreListener, YLPlayerInterface.OnCompletedListener {
    public final Object target;

    /**
     * One handler serves two callbacks; the target must be a ZBYLPlayer for completion events and
     * a KnowPediaFragmentV2 for refresh, or the cast throws.
     */
    public EventHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void OnCompleted(YLPlayerInterface ylPlayerInterface) {
        ZBYLPlayer zBYLPlayer = (ZBYLPlayer) this.target;
        Intrinsics.checkNotNullParameter(zBYLPlayer, "this$0");
        String message = "OnCompleted, autoStart=" + zBYLPlayer.autoStart;
        Object[] args = new Object[0];
        Intrinsics.checkNotNullParameter(message, "message");
        LoggerFactory.forTag(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log(message, new Object[]{args});
        ZBYLStateManager zBYLStateManager = zBYLPlayer.stateManager;
        if (zBYLStateManager != null) {
            // Completion is reported as STOPPED, passing autoStart so the state manager can decide
            // whether playback restarts.
            zBYLStateManager.dispatchStateChange(zBYLPlayer.autoStart, State.STOPPED);
        } else {
            // Reaching here means completion fired before stateManager was assigned.
            Intrinsics.throwUninitializedPropertyAccessException("stateManager");
            throw null;
        }
    }

    @Override
    public void onRefresh(ExpandableLayoutController expandableLayoutController) {
        KnowPediaFragmentV2 knowPediaFragmentV2 = (KnowPediaFragmentV2) this.target;
        int i = KnowPediaFragmentV2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(knowPediaFragmentV2, "this$0");
        Intrinsics.checkNotNullParameter(expandableLayoutController, "it");
        EventBus eventBus = EventBus.getDefault();
        Integer currentIndex = knowPediaFragmentV2.getCurrentIndex();
        // Toggles between the two tabs: current index 0 switches to 1, while 1, any other value or
        // null switches to 0.
        int tabIndex = (currentIndex == null || currentIndex.intValue() != 0) ? 0 : 1;
        eventBus.post(new TabSwitchEvent(tabIndex));
        FragmentKnowPediaV2Binding fragmentKnowPediaV2Binding = knowPediaFragmentV2.binding;
        if (fragmentKnowPediaV2Binding != null) {
            // The refresh is always marked successful right after posting the switch, without
            // waiting for the new tab to load.
            fragmentKnowPediaV2Binding.refreshLayout.finishRefresh(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
