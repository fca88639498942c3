/*
 * Handles the end of a snap animation started by AppBarBehavior.animateToOffset: when its settle
 * flag is true it calls the behavior's ScrollSettleListener, if one is set, and otherwise does
 * nothing.
 */
package com.vallenix.android.encyclopedia.pack.sale.view;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SettleAnimatorListener implements Animator.AnimatorListener {
    public final boolean settle;
    public final AppBarBehavior behavior;
    
    public SettleAnimatorListener(boolean settle, AppBarBehavior behavior) {
        super();
        this.settle = settle;
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The flag is fixed at construction, but the listener is read only at the end, so a
        // listener set during the animation is still notified.
        if (this.settle) {
            AppBarBehavior.ScrollSettleListener listener = behavior.listener;
            if (listener != null) {
                listener.onSettled();
            }
        }
    }

    /**
     * A cancel is not silent, since Animator.cancel also delivers onAnimationEnd, which can still
     * fire onSettled.
     */
    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        
    }

    @Override
    public void onAnimationStart(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        
    }

}
