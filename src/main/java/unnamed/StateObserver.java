/*
 * Routes LiveData player-state changes. For kind 0, a video guide activity logs each state and
 * opens the home page when playback completes or stops. Any other kind hands the state to a
 * quality-switch loading view's inner observer.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.videoguide.HDVideoGuideActivity;
import com.vallenix.android.zenglish.mediaplayer.view.QualitySwitchLoadingView;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

// Shared observer; kind picks whether target is the guide activity (0) or the loading view.
public final class StateObserver implements Observer
{
    public final int kind;
    public final Object target;
    
    public StateObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                ((QualitySwitchLoadingView)this.target).getInnerStateObserver().onChanged((State)o);
                return;
            }
            case 0: {
                final HDVideoGuideActivity hdVideoGuideActivity = (HDVideoGuideActivity)this.target;
                final State state = (State)o;
                final int default_VALUE = HDVideoGuideActivity.DEFAULT_VALUE;
                // A null activity or state throws NullPointerException here, before anything is
                // logged.
                Intrinsics.checkNotNullParameter(hdVideoGuideActivity, "");
                Intrinsics.checkNotNullParameter(state, "state");
                BizTagProvider.INSTANCE.buildTag(hdVideoGuideActivity).log("player state: " + state);
                if (state == State.PLAYCOMPLETE || state == State.STOPPED) {
                    // The home URL is read from the activity's homePageNativeUrl at the moment the
                    // state arrives; every other state is only logged.
                    CommonHelper.openHome(hdVideoGuideActivity, 0, hdVideoGuideActivity.homePageNativeUrl.getValue(), 0, 0, null, null, null);
                }
                return;
            }
        }
    }
}
