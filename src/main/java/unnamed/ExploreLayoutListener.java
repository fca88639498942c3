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
    public void onLayoutChange(@NotNull View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        HomeExploreFragment homeExploreFragment = this.fragment;
        Intrinsics.checkNotNullParameter(view, "view");
        view.removeOnLayoutChangeListener(this);
        homeExploreFragment.initEmptyView();
    }
}
