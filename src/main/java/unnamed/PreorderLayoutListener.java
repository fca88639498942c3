/*
 * One-shot layout listener that lets HomePreOrderHDFragment set up its empty view once the watched
 * view has been laid out.
 */
package unnamed;

import android.view.View;

import com.zebra.pedia.home.preorder.HomePreOrderHDFragment;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreorderLayoutListener implements View.OnLayoutChangeListener {
    public final HomePreOrderHDFragment host;

    public PreorderLayoutListener(HomePreOrderHDFragment homePreOrderHDFragment) {
        this.host = homePreOrderHDFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener removes itself first, so a layout triggered by initEmptyView does not call
        // it again.
        view.removeOnLayoutChangeListener(this);
        this.host.initEmptyView();
    }
}
