/*
 * Refresh header that keeps the drag threshold reported through RefreshHeader and looks up a
 * status string for each phase: the pull_to_refresh, go_to_refresh, dot_loading and load_completed
 * keys of StringResources3. onThresholdChanged has to run before onDragOffsetChanged, because the
 * comparison there uses the stored threshold, which is 0 until then.
 */
package com.vallenix.android.zebraenglish.ui;

import com.vallenix.android.zebraenglish.ui.layout.YtkRelativeLayout;
import com.zebra.curry.resources.LangUtils;

import unnamed.RefreshHeader;
import unnamed.StringResources3;

public final class PullToRefreshHeader extends YtkRelativeLayout implements RefreshHeader {
    public int threshold;

    @Override
    public void onThresholdChanged(boolean pullingDown, int threshold, int boundedDragOffset) {
        this.threshold = threshold;
    }

    @Override
    public void onDragOffsetChanged(boolean pullingDown, boolean pullUpToLoadMore, int totalDragOffset) {
        // Only drags that are not pulling down are handled here. Offsets up to and including the
        // threshold take the pull_to_refresh string, and larger ones take go_to_refresh.
        if (!pullingDown) {
            if (totalDragOffset <= this.threshold) {
                LangUtils.formatString(StringResources3.zebra_common_pull_to_refresh);
                throw null;
            }
            getContext().getString(StringResources3.zebra_common_go_to_refresh);
            throw null;
        }
    }

    @Override
    public void onRefresh() {
        LangUtils.formatString(StringResources3.zebra_common_dot_loading);
        throw null;
    }

    @Override
    public void onComplete() {
        getContext().getString(StringResources3.zebra_common_load_completed);
        throw null;
    }

    @Override
    public void onPrepare() {}

    @Override
    public void onRelease() {}

    protected PullToRefreshHeader() {
        super(null);
    }
}
