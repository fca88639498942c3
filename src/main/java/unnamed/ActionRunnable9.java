/*
 * Runs one of three deferred actions chosen by kind, each on target, which must be the type that
 * kind casts to or run() throws ClassCastException. Kind 0 hides a video fragment's network tip
 * and resets its network-change logic, kind 1 invokes a Kotlin function, and every other kind
 * hides a player control view.
 */
package unnamed;

import android.widget.LinearLayout;

import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.ui.NetChangeLogic;
import com.google.android.exoplayer2.ui.PlayerControlView;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable9 implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                VideoPlayFragment fragment = (VideoPlayFragment) this.target;
                LinearLayout layout = fragment.getNetTipLayout();
                if (layout != null) {
                    // 8 is View.GONE, so the tip also stops taking layout space.
                    layout.setVisibility(8);
                }
                NetChangeLogic logic = fragment.netChangeLogic;
                if (logic != null) {
                    logic.reset();
                }
                return;
            }
            case 1:
            {
                Function0 function = (Function0) this.target;
                function.invoke();
                return;
            }
            // Every kind other than 0 and 1 lands here, not only 2.
            default:
            ((PlayerControlView) this.target).hide();
            return;
        }
    }

    public ActionRunnable9(Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

}
