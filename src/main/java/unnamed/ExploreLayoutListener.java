/*
 * Acts as a one-shot layout listener. On the first layout change of its view, it detaches itself
 * and asks the explore fragment to set up its empty view.
 */
package unnamed;

import android.view.View;

import com.zebra.pedia.home.explore.HomeExploreFragment;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExploreLayoutListener implements View.OnLayoutChangeListener {
    public final HomeExploreFragment fragment;

    public ExploreLayoutListener(HomeExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        HomeExploreFragment homeExploreFragment = this.fragment;
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first keeps initEmptyView from running again on later layouts.
        view.removeOnLayoutChangeListener(this);
        homeExploreFragment.initEmptyView();
    }
}
