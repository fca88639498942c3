/*
 * Routes a view click to one of three targets chosen by an integer kind fixed at construction, so
 * one listener class serves a dialog, a tip view and an activity.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog;
import com.vallenix.android.zebraenglish.ui.FailedTipView;
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object focusedListener;

    public DispatchingClickListener(Object focusedListener, int kind) {
        this.kind = kind;
        this.focusedListener = focusedListener;
    }

    @Override
    public final void onClick(final View view) {
        // kind 0 dismisses the dialog and 1 forwards the click to FailedTipView; any other value,
        // such as 2 or -1, calls onBackPressed. focusedListener must have the type its kind
        // expects, or the cast throws ClassCastException on click.
        switch (kind) {
            case 0:
                ((MirrorProjectionChooseDialog) focusedListener).dismiss();
                break;
            case 1:
                FailedTipView.onBackImageClick((FailedTipView) focusedListener, view);
                break;
            default:
                ((ZebraVideoChildrenProtectActivity) focusedListener).onBackPressed();
                break;
        }
    }
}
