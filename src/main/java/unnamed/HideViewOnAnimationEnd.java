/*
 * Animator listener tied to a FloatDragger and a view. When the animation starts it sets the anim
 * flag on the owner's floatConfig. When the animation ends or is cancelled it calls
 * FloatDragger.callDragEnd for that same owner and view.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class HideViewOnAnimationEnd implements Animator.AnimatorListener {
    public final FloatDragger owner;

    public final View view;

    public HideViewOnAnimationEnd(FloatDragger owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        owner.floatConfig.setAnim(true);
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        FloatDragger.callDragEnd(owner, view);
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
        // Cancel takes the same path as end, so an animation that is stopped early still reaches
        // callDragEnd.
        FloatDragger.callDragEnd(owner,view);
    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animation) {
    }
}
