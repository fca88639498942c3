package unnamed;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import com.vallenix.android.encyclopedia.ai.view.PediaAiVideoProgressView;

import java.util.ArrayList;

import kotlin.Pair;

public final class PediaAiVideoProgressListener implements PediaAiVideoProgressView.OnProgressChangeListener {
    public final PediaAiVideoFragment fragment;

    public PediaAiVideoProgressListener(PediaAiVideoFragment pediaAiVideoFragment) {
        this.fragment = pediaAiVideoFragment;
    }

    @Override // com.vallenix.android.encyclopedia.ai.view.PediaAiVideoProgressView.OnProgressChangeListener
    public void onTrackingStop(long v) {
        this.fragment.getLogger().log("onProgressFinish " + v);
        this.fragment.isSeeking = false;
        PlayerControls playerControls = this.fragment.player;
        if (playerControls != null) {
            playerControls.seekTo(v);
        }
        Player player = this.fragment.player;
        if (player != null) {
            PlayerControls.DefaultImpls.resume(player, false, 1, null);
        }
        this.fragment.idleTicks = 0;
        SpreadArgs spreadArgs = new SpreadArgs(5);
        spreadArgs.addSpread(this.fragment.logParams);
        ((ArrayList) spreadArgs.list).add(new Pair<>("pagetype", PageTypes.nameOf(this.fragment.pageType)));
        ((ArrayList) spreadArgs.list).add(new Pair<>("url", this.fragment.videoUrl));
        ((ArrayList) spreadArgs.list).add(new Pair<>("starttime", this.fragment.seekStartTime));
        ((ArrayList) spreadArgs.list).add(new Pair<>("endtime", Long.valueOf(v)));
        Pair[] pairArr = new Pair[spreadArgs.size()];
        Analytics.track("/click/LigntningAiAnswerPlay/fastForward", (Pair[]) ((ArrayList) spreadArgs.list).toArray(pairArr));
        this.fragment.seekStartTime = -1L;
    }

    @Override // com.vallenix.android.encyclopedia.ai.view.PediaAiVideoProgressView.OnProgressChangeListener
    public void onProgressChanging(long v) {
        this.fragment.getLogger().log("onProgressChange " + v);
        if (!this.fragment.isSeeking) {
            this.fragment.seekStartTime = v;
        }
        this.fragment.isSeeking = true;
        this.fragment.idleTicks = 0;
    }
}
