package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.zebra.pedia.home.hd.fragment.HDExploreFragment;

import unnamed.ExpandableLayoutController;
import unnamed.LoadMoreListener;

/**
 * One bridge serving two unrelated callback interfaces; each method casts target to the type
 * that interface expects, so a mismatched target throws ClassCastException.
 */
public final class ListenerBridge implements BinarySearchSeeker.SeekTimestampConverter, LoadMoreListener {
    public final Object target;

    public ListenerBridge(Object target) {
        this.target = target;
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
