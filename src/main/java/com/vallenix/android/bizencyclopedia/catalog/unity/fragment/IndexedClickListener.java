/*
 * A click listener whose constructor int picks one of four actions on an untyped target, cast to
 * the class that branch expects. Types other than 0 to 3 match no case, and the click does
 * nothing.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment;

import android.view.View;

import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog;
import com.vallenix.android.zebraenglish.record.ui.RecordWrapView;
import com.vallenix.android.zebraenglish.ui.FailedTipView;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import unnamed.Analytics;

public final class IndexedClickListener implements View.OnClickListener {
    public final int type;

    /**
     * The object the chosen branch casts and acts on; a wrong class for the type throws
     * ClassCastException on click.
     */
    public final Object target;

    public IndexedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    PediaCatalogShareFragment fragment = (PediaCatalogShareFragment) this.target;
                    Pair<String, Object>[] pairs = fragment.getTrackParams();
                    // The tracking pairs are copied before tracking, and the timeline share starts
                    // only after the event is sent.
                    Analytics.track("/click/PediaCardsetDetailShare/moments", Arrays.copyOf(pairs, pairs.length));
                    fragment.share(PediaCatalogShareFragment.ShareType.TIMELINE);
                    return;
                }
            case 1:
                MirrorProjectionChooseDialog.onEndProjectionClicked((MirrorProjectionChooseDialog) this.target, view);
                return;
            case 2:
                RecordWrapView.onMyRecordClick((Function0) this.target, view);
                return;
            case 3:
                FailedTipView.onBackButtonClicked((FailedTipView) this.target, view);
                return;
        }
    }
}
