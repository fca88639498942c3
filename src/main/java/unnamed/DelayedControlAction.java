/*
 * Runnable that first invokes the given action and then calls the control view's
 * showControlViewWithAnimation with false.
 */
package unnamed;

import com.zebra.video.player.features.control.DefaultControlView;

import kotlin.jvm.functions.Function0;

public final class DelayedControlAction implements Runnable {
    public final Function0 action;
    public final DefaultControlView controlView;

    public DelayedControlAction(Function0 function0, DefaultControlView defaultControlView) {
        this.action = function0;
        this.controlView = defaultControlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.action.invoke();
        // Runs only after the action returns; if invoke throws, this call is skipped.
        this.controlView.showControlViewWithAnimation(false, "fadeOutInControlView to show");
    }
}
