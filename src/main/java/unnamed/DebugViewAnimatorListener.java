/*
 * Listens to a DebugView animation. On start it shows the detail container and hides the collapsed
 * view; on end it applies FLAG_NOT_TOUCH_MODAL to the view's window flags through DebugView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.WindowManager;

import com.vallenix.android.zebraenglish.debugWindow.view.DebugView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DebugViewAnimatorListener extends AnimatorListenerAdapter {

    public final DebugView debugView;

    public DebugViewAnimatorListener(final DebugView debugView) {
        this.debugView = debugView;
    }

    @Override
    public void onAnimationEnd(@NotNull final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // Applied only after the animation ends; the flag lets touches outside the window reach
        // the windows behind it.
        DebugView.applyWindowFlags(this.debugView, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public void onAnimationStart(@NotNull final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation);
        this.debugView.detailContainer.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the collapsed view's layout space while the details are shown.
        this.debugView.collapseView.setVisibility(View.INVISIBLE);
    }
}
