/*
 * One-shot layout listener that places a loading view over an anchor view after layout. On the
 * first layout change it unregisters itself and moves the loading view to the anchor's position
 * within the parent. It then sizes the loading view to the anchor with the given margins and adds
 * it to the activity's content.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zebra.android.ui.loading.ZLoadingView;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class LoadingViewPositioner implements View.OnLayoutChangeListener {
    public final Activity activity;
    public final View anchorView;
    public final int bottomMargin;
    public final int endMargin;
    public final ZLoadingView loadingView;
    public final ViewGroup parent;
    public final int startMargin;
    public final int topMargin;

    public LoadingViewPositioner(View view, ViewGroup viewGroup, ZLoadingView zLoadingView, Activity activity, int topMargin, int bottomMargin, int startMargin, int endMargin) {
        this.anchorView = view;
        this.parent = viewGroup;
        this.loadingView = zLoadingView;
        this.activity = activity;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    @Override
    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layout passes do not run this again; adding the same loading view
        // twice would throw because it already has a parent.
        view.removeOnLayoutChangeListener(this);
        Pair<Integer, Integer> position = ViewUtilsKt.getPositionInParent(this.anchorView, this.parent);
        int intValue = position.component1().intValue();
        int intValue2 = position.component2().intValue();
        this.loadingView.setX((float) intValue);
        this.loadingView.setY((float) intValue2);
        // Sized to the anchor's laid-out width and height, which are known here because this runs
        // after a layout pass.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(this.anchorView.getWidth(), this.anchorView.getHeight());
        marginLayoutParams.topMargin = this.topMargin;
        marginLayoutParams.bottomMargin = this.bottomMargin;
        marginLayoutParams.setMarginStart(this.startMargin);
        marginLayoutParams.setMarginEnd(this.endMargin);
        this.activity.addContentView(this.loadingView, marginLayoutParams);
    }
}
