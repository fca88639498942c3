package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.encyclopedia.newhome.view.TrialMemberZoneItemView;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

/**
 * State observer of a trial-zone card's player: once READY, the video loops muted, the cover fades
 * out and playback starts.
 */
public final class TrialZonePlayerCallback implements Observer<State> {
    public final VideoPlayer player;
    public final TrialMemberZoneItemView itemView;
    public final VideoPlayer playbackHost;

    public TrialZonePlayerCallback(VideoPlayer player, TrialMemberZoneItemView itemView, VideoPlayer playbackHost) {
        this.player = player;
        this.itemView = itemView;
        this.playbackHost = playbackHost;
    }

    @Override
    public void onChanged(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state == State.READY) {
            this.player.setLooping3(true);
            this.player.setMuted(true);
            this.itemView.setCoverAlpha(0.0F);
            // setLooping(true) is the player's start-or-resume (restart if stopped) call.
            this.playbackHost.setLooping(true);
        }
    }
}
