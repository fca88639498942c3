/*
 * Wraps one of three static calls in a Runnable, chosen by kind and applied to target cast to a
 * matching type: 0 a SurfaceRequest, 1 a ContentLoadingProgressBar.
 */
package unnamed;


import androidx.camera.core.SurfaceRequest;
import androidx.core.widget.ContentLoadingProgressBar;

import com.vallenix.zebra.live.module.chat.BaseChatModuleView;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Target's runtime type must fit kind, or run throws ClassCastException, for example kind 1
     * with a SurfaceRequest.
     */
    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // kind 0 and 1 pick a case. Any other value falls to the chat scroll in default.
        int i = this.kind;
        switch (i) {
            case 0:
                SurfaceRequest.e((SurfaceRequest) this.target);
                return;
            case 1:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) this.target);
                return;
            default:
                BaseChatModuleView.scrollViewToBottom((BaseChatModuleView) this.target);
                return;
        }
    }
}
