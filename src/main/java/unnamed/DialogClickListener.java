/*
 * Click listener that stores a mode and two objects; on click the default branch casts target and
 * extra and passes them, with the clicked view, to TvProjectionViewHolder.onItemClick.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.projection.mirror.TvProjectionViewHolder;

/**
 * Forwards to TvProjectionViewHolder; the host confirm of ChangeHostDialog (mode 0) is
 * HostConfirmClickListener.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    public DialogClickListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        // The casts happen at click time, so a target that is not a TargetState or an extra that
        // is not a TvProjectionViewHolder throws ClassCastException then, not at construction.
        switch (this.mode) {
            default:
                TvProjectionViewHolder.onItemClick((TargetState) target, (TvProjectionViewHolder) extra, it);
                return;
        }
    }
}
