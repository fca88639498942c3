/*
 * Handles seek-bar drags for an AI video fragment and writes the drag state into the fragment's
 * fields. onProgressChanging remembers where a drag began. onTrackingStop seeks the player to the
 * final position, resumes playback and reports the drag's start and end.
 */
package unnamed;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import com.vallenix.android.encyclopedia.ai.view.PediaAiVideoProgressView;


import kotlin.Pair;
import kotlin.jvm.internal.SpreadBuilder;

public final class PediaAiVideoProgressListener implements PediaAiVideoProgressView.OnProgressChangeListener {
    public final PediaAiVideoFragment fragment;

    public PediaAiVideoProgressListener(PediaAiVideoFragment pediaAiVideoFragment) {
        this.fragment = pediaAiVideoFragment;
    }

    @Override // com.vallenix.android.encyclopedia.ai.view.PediaAiVideoProgressView.OnProgressChangeListener
    public void onTrackingStop(long v) {
        this.fragment.getLogger().log("onProgressFinish " + v);
        this.fragment.isSeeking = false;
        VideoPlayer player = this.fragment.getPlayer();
        if (player != null) {
            player.seekTo(v);
        }
        if (player != null) {
            player.resume();
        }
        this.fragment.idleCount = 0;
        // Capacity 5 covers the spread of extra parameters plus the four fixed pairs.
        SpreadBuilder spreadArgs = new SpreadBuilder(5);
        spreadArgs.addSpread(this.fragment.extraParams);
        spreadArgs.add(new Pair<>("pagetype", PageTypes.pageTypeOf(this.fragment.isFullScreen)));
        spreadArgs.add(new Pair<>("url", this.fragment.videoUrl));
        spreadArgs.add(new Pair<>("starttime", this.fragment.lastPosition));
        spreadArgs.add(new Pair<>("endtime", Long.valueOf(v)));
        Analytics.track("/click/LigntningAiAnswerPlay/fastForward", (Pair[]) spreadArgs.toArray(new Pair[spreadArgs.size()]));
        this.fragment.lastPosition = -1L;
    }

    @Override // com.vallenix.android.encyclopedia.ai.view.PediaAiVideoProgressView.OnProgressChangeListener
    public void onProgressChanging(long v) {
        this.fragment.getLogger().log("onProgressChange " + v);
        // Only the first change of a drag is kept: dragging from 12000 through 15000 to 20000
        // leaves lastPosition at 12000, which onTrackingStop reports as starttime with endtime
        // 20000.
        if (!this.fragment.isSeeking) {
            this.fragment.lastPosition = v;
        }
        this.fragment.isSeeking = true;
        // Every change resets idleCount, and so does the stop event.
        this.fragment.idleCount = 0;
    }
}
