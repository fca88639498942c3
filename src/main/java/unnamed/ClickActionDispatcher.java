/*
 * One click listener class serves several screens. actionId picks the branch, and target is cast
 * to the type that branch needs, so the id and target must be paired correctly or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.encyclopedia.pack.sale.activity.HDSaleCoursePackDetailFragment;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog;
import com.vallenix.android.zebraenglish.ui.FailedTipView;
import kotlin.jvm.internal.Intrinsics;
import com.vallenix.zebra.live.module.large.videomic.oneone.view.LiveOneOneVideoMicModuleView$videoIconAbstract$1;

public final class ClickActionDispatcher implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickActionDispatcher(Object $this_apply, int i) {
        this.actionId = i;
        this.target = $this_apply;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                HDSaleCoursePackDetailFragment hDSaleCoursePackDetailFragment = (HDSaleCoursePackDetailFragment) this.target;
                int i = HDSaleCoursePackDetailFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(hDSaleCoursePackDetailFragment, "");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                hDSaleCoursePackDetailFragment.requireActivity().finish();
                return;
            case 1:
                // Case 1 opens the mirror instruction from the projection choose dialog given as
                // target.
                MirrorProjectionChooseDialog mirrorProjectionChooseDialog = (MirrorProjectionChooseDialog) this.target;
                int i2 = MirrorProjectionChooseDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mirrorProjectionChooseDialog, "");
                mirrorProjectionChooseDialog.openMirrorInstruction();
                return;
            case 2:
                // The clicked view is forwarded unchanged along with the target.
                FailedTipView.onRetryClicked((FailedTipView) this.target, view);
                return;
            // Any actionId other than 0, 1 or 2 lands here, so the target must then be the
            // videoIconAbstract listener.
            default:
                LiveOneOneVideoMicModuleView$videoIconAbstract$1.onClick((LiveOneOneVideoMicModuleView$videoIconAbstract$1) this.target, view);
                return;
        }
    }
}
