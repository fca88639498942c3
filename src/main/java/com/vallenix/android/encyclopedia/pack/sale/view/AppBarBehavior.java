/*
 * Snaps an AppBarLayout after a nested scroll stops inside the last 44dp of its scroll range,
 * animating it either to the full range or to 44dp short of it. onStopNestedScroll picks the
 * target, and animateToOffset runs a ValueAnimator that sends its frames to AppBarOffsetListener
 * and its end to SettleAnimatorListener. That end listener calls the listener field only for the
 * full-range snap.
 */
package com.vallenix.android.encyclopedia.pack.sale.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppBarOffsetListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils2;

@StabilityInferred(parameters = 0)
public final class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Stays null unless a caller sets it; while it is null, a finished snap notifies no one.
     */
    @Nullable
    public ScrollSettleListener listener;

    public AppBarBehavior(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final void animateToOffset(int toOffset, boolean isExpand) {
        ValueAnimator animator = ValueAnimator.ofInt(this.getTopAndBottomOffset(), toOffset);
        // 150ms for each 44dp travelled plus a 150ms base; if 44dp is 132px, moving 66px takes
        // (0.5 + 1) * 150 = 225ms.
        long duration = (long) ((Math.abs((int) this.getTopAndBottomOffset() - toOffset) / (float) ViewUtils2.dpToPx(44) + 1) * 150);
        animator.setDuration(duration);
        animator.addUpdateListener(new AppBarOffsetListener(this));
        animator.addListener(new SettleAnimatorListener(isExpand, this));
        animator.start();
    }

    @Override
    public void onStopNestedScroll(@NotNull CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout abl, @NotNull View target, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(abl, "abl");
        Intrinsics.checkNotNullParameter(target, "target");
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        int currentOffset = Math.abs(this.getTopAndBottomOffset());
        int maxOffset = abl.getTotalScrollRange();
        // Taking 44dp as 132px and a range of 300: mid is 234 and min is 168, so an offset of 250
        // snaps to -300 and an offset of 200 snaps to -168.
        int midOffset = maxOffset - ViewUtils2.dpToPx(44) / 2;
        int minOffset = maxOffset - ViewUtils2.dpToPx(44);
        // Within the last 44dp of the scroll range, snap to the nearer end
        boolean isExpand = ((midOffset <= currentOffset) && (currentOffset < maxOffset));
        // The +1 leaves a bar that already rests exactly at minOffset unanimated.
        boolean isCollapse = minOffset + 1 <= currentOffset && currentOffset < midOffset;
        if (isExpand) {
            this.animateToOffset(-maxOffset, true);
        } else if (isCollapse) {
            this.animateToOffset(-minOffset, false);
        }
    }

    public interface ScrollSettleListener {
        void onSettled();
    }
}
