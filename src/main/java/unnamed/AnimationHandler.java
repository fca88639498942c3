package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vallenix.android.zebraenglish.record.ui.PlayAudioView;

/**
 * Plays PlayAudioView's frames while its audio plays: each message shows the next frame of
 * resourceIds, in a loop, and schedules the next one frameDelay ms later, until the view stops it.
 */
public final class AnimationHandler extends Handler {
    public PlayAudioView playView;
    public int[] resourceIds;
    public long frameDelay = 300L;
    public int frameIndex;
    public boolean running;

    public AnimationHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running || playView == null || resourceIds == null || resourceIds.length == 0) {
            return;
        }
        playView.setImageResource(resourceIds[frameIndex % resourceIds.length]);
        frameIndex++;
        sendEmptyMessageDelayed(0, frameDelay);
    }
}
