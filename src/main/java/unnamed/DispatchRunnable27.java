/*
 * Runs one of two deferred actions on target chosen by kind. Kind 0 releases a Surface, and every
 * other kind passes target to RippleHostView.a. target must match the type its kind casts to.
 */
package unnamed;

import android.view.Surface;

import androidx.compose.material.ripple.RippleHostView;

public final class DispatchRunnable27 implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Surface) this.target).release();
                return;
            default:
                RippleHostView.a((RippleHostView) this.target);
                return;
        }
    }

    public DispatchRunnable27(Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

}
