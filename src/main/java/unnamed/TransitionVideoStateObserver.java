package unnamed;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.service.mediaplayer.transitionVideo.TransitionVideoHelper;

/**
 * The transition video player's state observer: a video played to its end ends the transition.
 */
public final class TransitionVideoStateObserver implements Observer<State> {
    public final TransitionVideoHelper helper;

    public TransitionVideoStateObserver(TransitionVideoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged(State state) {
        if (state == State.PLAYCOMPLETE) {
            helper.onVideoEnd();
        }
    }
}
