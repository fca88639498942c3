package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Click on a cancelable alert's root, outside its content (CommonAlertDialog, kind 1): cancels the
 * dialog, as a tap outside a cancelable dialog does.
 */
public final class ViewClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickHandler2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.target).cancel();
    }
}
