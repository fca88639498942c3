/*
 * Observer of player state for PediaReplayFeature that applies a pending replay position once the
 * player reports READY. A positive replayIndex triggers a seek through the host's playController
 * and is then reset to -1, so later READY events do not seek again.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediReplay.PediaReplayFeature;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayReadyObserver implements Observer {
        public final PediaReplayFeature host;

        @Override
        public final void onChanged(final Object o) {
            final State state = (State)o;
            Intrinsics.checkNotNullParameter(state, "it");
            if (state == State.READY) {
                // Values of 0 or below, including the -1 reset marker, mean there is nothing to
                // apply. For example, 30 seeks to 30 and then becomes -1.
                if (this.host.replayIndex > 0) {
                    final PlayerControls playController = this.host.playController;
                    if (playController != null) {
                        playController.seekTo(this.host.replayIndex);
                        this.host.replayIndex = -1;
                    }
                    else {
                        // A missing playController throws rather than being skipped, and
                        // replayIndex keeps its value.
                        Intrinsics.throwUninitializedPropertyAccessException("playController");
                        throw null;
                    }
                }
            }
        }

        public ReplayReadyObserver(final PediaReplayFeature host) {
            this.host = host;
        }
    }
