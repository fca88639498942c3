package unnamed;

import android.view.View;

/**
 * Runnable that animates the popup of its target view (which 0).
 */
public final class ActionRunnable7 implements Runnable {
    public final int which;
    public final Object target;

    public ActionRunnable7(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            default:
                ViewPopupAnimator.showPopup((View) this.target);
                return;
        }
    }
}
