package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.features.watermark.ZebraWaterMarkView;

/**
 * The watermark feature's observer of the player's state: the watermark (with its user-id line, when the
 * feature shows one) stands over the video while a video is loaded, and goes with it when the player is idle
 * or stopped.
 */
public final class WaterMarkPlayerListener implements Observer<State> {
    public final ZebraWaterMarkView markView;
    public final boolean withText;

    public WaterMarkPlayerListener(ZebraWaterMarkView markView, boolean withText) {
        this.markView = markView;
        this.withText = withText;
    }

    @Override
    public void onChanged(State state) {
        int visibility = state == State.IDLE || state == State.STOPPED ? View.GONE : View.VISIBLE;
        markView.setVisibility(visibility);
        if (withText && markView.textView != null) {
            markView.textView.setVisibility(visibility);
        }
    }
}
