/*
 * A single click listener shared by unrelated screens. The int given at construction picks which
 * action runs and what class the untyped target is cast to. A type that does not match the
 * target's real class fails with ClassCastException only when the view is clicked. Any type
 * outside 0 to 4 treats the target as a one-argument function and calls it with
 * Quality.QUALITY_SD.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment;

import android.view.View;

import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog;
import com.vallenix.android.zebraenglish.record.ui.RecordWrapView;
import com.vallenix.zebra.live.conan.sale.ConanSaleLiveActivity;
import com.vallenix.zebra.live.module.large.videomic.oneone.view.LiveOneOneVideoMicModuleView$collapseIconAbstract$1;
import com.zebra.video.player.features.quality.Quality;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Analytics;
import unnamed.ProjectionLauncher;

public final class IndexedClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's life.
     */
    public final int type;

    /**
     * The receiver for the chosen branch; the class it must have depends on type.
     */
    public final Object target;

    public IndexedClickDispatcher(Object target, int type) {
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
                    // The tracking pairs are copied into a new array before being passed as
                    // varargs, and the share starts only after the event is recorded.
                    Analytics.track("/click/PediaCardsetDetailShare/wechat", Arrays.copyOf(pairs, pairs.length));
                    fragment.share(PediaCatalogShareFragment.ShareType.WECHAT);
                    return;
                }
            case 1:
                {
                    MirrorProjectionChooseDialog dialog = (MirrorProjectionChooseDialog) this.target;
                    ProjectionLauncher.launch(dialog.getSelectedDevice());
                    // The projection is launched with the selected device before the dialog is
                    // closed.
                    dialog.closeDialog(true);
                    return;
                }
            case 2:
                RecordWrapView.onPlayRecordClick((Function0) this.target, view);
                return;
            case 3:
                ConanSaleLiveActivity.onActionViewClick((ConanSaleLiveActivity) this.target, view);
                return;
            case 4:
                LiveOneOneVideoMicModuleView$collapseIconAbstract$1.onCollapseIconClick((LiveOneOneVideoMicModuleView$collapseIconAbstract$1) this.target,
                        view);
                return;
            default:
                {
                    Function1 qualitySelect = (Function1) this.target;
                    qualitySelect.invoke(Quality.QUALITY_SD);
                    return;
                }
        }
    }
}
