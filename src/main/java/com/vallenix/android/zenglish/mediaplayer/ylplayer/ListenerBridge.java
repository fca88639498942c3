package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.pedia.home.hd.fragment.HDExploreFragment;

import unnamed.ExecutorHelper;
import unnamed.ExpandableLayoutController;
import unnamed.LogFactory;
import unnamed.LoadMoreListener;
import unnamed.StringUtils2;

/**
 * One bridge serving three unrelated callback interfaces; each method casts target to the type
 * that interface expects, so a mismatched target throws ClassCastException.
 */
public final class ListenerBridge implements YLPlayerInterface.OnVideoSizeChangedListener, BinarySearchSeeker.SeekTimestampConverter, LoadMoreListener {
    public final Object target;

    public ListenerBridge(Object target) {
        this.target = target;
    }

    @Override
    public void OnVideoSizeChanged(YLPlayerInterface iPlayer, int width, int height, int sarNum, int sarDen) {
        StringBuilder sb;
        ZBYLPlayer zBYLPlayer = (ZBYLPlayer) this.target;
        sb = new StringBuilder();
        sb.append("OnVideoSizeChanged, autoStart=");
        sb.append(zBYLPlayer.autoStart);
        sb.append(" width=");
        sb.append(width);
        sb.append(" height=");
        StringUtils2.appendAll(sb, height, " sarNum=", sarNum, " sarDen=");
        final String string = sb.append(sarDen).toString();
        final Object[] arr = new Object[]{};
        // The built message is wrapped in a one-element array holding an empty array, so no format
        // arguments are actually supplied.
        LogFactory.getLogger(CommonBizTag.ZBYLPlayer, "commonTag", "tag(commonTag.tag)").log(string, new Object[]{arr});
        // Size handling runs as a coroutine on the player's scope rather than on the calling
        // player thread.
        ExecutorHelper.launch(zBYLPlayer.coroutineScope, new ZBYLPlayer$createPlayer$1$1(zBYLPlayer, width, height, sarNum, sarDen));
    }

    @Override
    public void onSelected(ExpandableLayoutController expandableLayoutController) {
        HDExploreFragment hDExploreFragment = (HDExploreFragment) this.target;
        int i = HDExploreFragment.pageIndex;
        hDExploreFragment.getViewModel().refresh(true);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Converts a microsecond timestamp into a FLAC sample number for binary search seeking.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
