/*
 * Lifecycle observer that hands each player State change to MemberVideoView.onPlayStateChanged
 * with the stored view; a null state fails the parameter check and throws before any forwarding.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.encyclopedia.member.video.MemberVideoView;
import com.zebra.service.mediaplayer.core.state.State;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateObserver3 implements Observer {
    public final MemberVideoView videoPlayer;

    public PlayerStateObserver3(MemberVideoView memberVideoView) {
        this.videoPlayer = memberVideoView;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object state) {
        Intrinsics.checkNotNullParameter((State) state, "state");
        MemberVideoView.onPlayStateChanged(this.videoPlayer, (State) state);
    }
}
