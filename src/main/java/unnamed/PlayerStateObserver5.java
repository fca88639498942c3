/*
 * Forwards media player state changes to the video fragment's helper. Playing reports a start,
 * pause reports a pause, and stopped or complete reports an end; all other states are ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew;
import com.vallenix.android.encyclopedia.episode.utils.VideoFrogHelper;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateObserver5 implements Observer<State> {
    public final PediaVideoFragmentNew fragment;

    public PlayerStateObserver5(PediaVideoFragmentNew pediaVideoFragmentNew) {
        this.fragment = pediaVideoFragmentNew;
    }

    @Override
    public void onChanged(State state) {
        // A null state fails here, before the switch.
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case PLAYING: {
                // The helper is read from the fragment on each change and may be null, in which
                // case the event is dropped.
                VideoFrogHelper videoFrogHelper = this.fragment.videoPlayerView;
                if (videoFrogHelper != null) {
                    videoFrogHelper.onVideoStart();
                }
                break;
            }
            case PAUSE: {
                VideoFrogHelper videoFrogHelper2 = this.fragment.videoPlayerView;
                if (videoFrogHelper2 != null) {
                    videoFrogHelper2.onVideoPause();
                }
                break;
            }
            // Stopped and completed report the same end event, so one end call follows either of
            // them.
            case STOPPED:
            case PLAYCOMPLETE: {
                VideoFrogHelper videoFrogHelper3 = this.fragment.videoPlayerView;
                if (videoFrogHelper3 != null) {
                    videoFrogHelper3.onVideoEnd();
                }
                break;
            }
            default:
                break;
        }
    }
}
