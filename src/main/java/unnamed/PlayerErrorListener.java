/*
 * Player listener that, on any error whatever its code or exception, makes the member video view
 * recalculate its play state as IDLE.
 */
package unnamed;

import com.vallenix.android.encyclopedia.member.video.MemberVideoView;
import com.zebra.service.mediaplayer.core.state.State;

import org.jetbrains.annotations.NotNull;

public final class PlayerErrorListener implements PlayerListener {
    public final MemberVideoView player;

    public PlayerErrorListener(MemberVideoView player) {
        this.player = player;
    }

    @Override
    public void onError(int errorCode, @NotNull Exception exception) {
        this.player.calculatePlayState(State.IDLE);
    }
}
