/*
 * Runs one of two actions on a stored target, chosen by kind. Kind 0 passes the target, cast to
 * Carousel, to Carousel.a; any other kind calls getHideRunnable on it as a NetChangeLogic.
 */
package unnamed;

import androidx.constraintlayout.helper.widget.Carousel;

import com.vallenix.android.zebraenglish.ui.NetChangeLogic;

public final class TargetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TargetRunnable(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    @Override
    public final void run() {
        // If the target's type does not match its kind, the cast throws ClassCastException when
        // run() executes, not when the object is constructed.
        switch (kind) {
            case 0:
                Carousel.a((Carousel) target);
                return;
            default: {
                NetChangeLogic logic = (NetChangeLogic) target;
                logic.getHideRunnable();
                return;
            }
        }
    }
}
