/*
 * Acts as a lifecycle Observer that sends each changed value to one of three handlers, chosen by
 * kind. Each branch casts the held target and the incoming value to the types it expects. Branch 0
 * logs a player State and publishes it to a view model. Branch 1 registers a property on a newly
 * supplied lifecycle owner. Any other kind forwards the state to a loading view.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogVideoViewModel;
import com.vallenix.android.zebraenglish.util.ui.ViewLifecycleProperty;
import com.vallenix.android.zenglish.mediaplayer.view.NoBlackScreenLoadingView;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements Observer {
    /** Selects the body: 0 view model state, 1 view lifecycle owner, otherwise loading view state. */
    public final int kind;
    /**
     * The target must match kind: a CatalogVideoViewModel for 0, a ViewLifecycleProperty for 1,
     * and a NoBlackScreenLoadingView otherwise. A mismatch throws ClassCastException on the first
     * change.
     */
    public final Object target;

    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CatalogVideoViewModel viewModel = (CatalogVideoViewModel) this.target;
                State state = (State) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                // The state is logged under the view model's tag before it is written into
                // playerState, so each change is logged and then published.
                BizTagProvider.buildTag(viewModel).log("addStateObserver state:" + state);
                viewModel.getPlayerState().setValue(state);
                return;
            }
            case 1: {
                ViewLifecycleProperty viewLifecycle = (ViewLifecycleProperty) this.target;
                LifecycleOwner owner = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(viewLifecycle, "this$0");
                // A null owner or null lifecycle is skipped, so the property is registered only
                // when a lifecycle exists.
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(viewLifecycle);
                    }
                }
                return;
            }
            // Hands the state to the loading view's own inner observer instead of handling it
            // here.
            default:
                ((NoBlackScreenLoadingView) this.target).getInnerStateObserver().onChanged((State) obj);
                return;
        }
    }
}
