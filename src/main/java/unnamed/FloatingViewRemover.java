/*
 * Runnable that takes the owner's floating view off screen and forgets it. The view is removed
 * only if it is attached to a window and the owner has a container. Once a view was present, the
 * owner's field is cleared either way.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.imuxuan.floatingview.FloatingMagnetView;

public class FloatingViewRemover implements Runnable {
    public final FloatingViewManager owner;

    public FloatingViewRemover(FloatingViewManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FloatingMagnetView floatingMagnetView = owner.floatingView;
        if (floatingMagnetView == null) {
            return;
        }
        boolean attachedToWindow = ViewCompat.isAttachedToWindow(floatingMagnetView);
        if (attachedToWindow && owner.getContainer() != null) {
            owner.getContainer().removeView(owner.floatingView);
        }
        // Cleared even when removal was skipped, so a second run returns early.
        owner.floatingView = null;
    }
}
