/*
 * Runs when the coin container's fade-in ends. After 500 ms it checks that the dialog's context
 * delegate is not destroyed. It then flies each coin toward a point set by coinImageX and 10.5dp
 * from the top, starting the coins one after another, and posts a cleanup task. Next it reports
 * onCoinsAdded and fades the "+N" text upward. When that fade ends, it reports onAnimationEnd, but
 * only if the dialog still exists.
 */
package com.vallenix.android.chinese.episode.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.AnimConstants;
import unnamed.AppUtils2;
import unnamed.CallbackAnimatorListener;
import unnamed.CoinViewAnimatorListener;
import unnamed.CoinsCleanupRunnable;
import unnamed.Logger;
import unnamed.ViewUtils;

public class CoinAnimationEndListener implements AnimConstants.AnimatorEndCallback {
    public final ChnBlinkDialog dialog;

    public CoinAnimationEndListener(ChnBlinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd() {
        dialog.coinsContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the host is already destroyed, nothing is animated and neither listener
                // callback fires.
                if (dialog.mContextDelegate.isDestroyed()) {
                    return;
                }
                // Translations are relative to the container, so its own position is subtracted;
                // for example, coinImageX 300 with the container at x 120 moves each coin 180 px
                // right.
                float targetX = dialog.coinImageX - dialog.coinsContainer.getX();
                Logger.getL(ChnBlinkDialog.class.getSimpleName()).info("run : coinImageX : " + dialog.coinImageX);
                float targetY = ViewUtils.dpToPx(10.5f) - dialog.coinsContainer.getY();

                // Each coin flies along a curve to the target while fading out, one after another
                FrameLayout container = dialog.coinsContainer;
                int childCount = container.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View coinView = container.getChildAt(i);
                    Path path = new Path();
                    path.moveTo(0f, 0f);
                    // The control point equals the start point, so the path runs along the
                    // straight line to the target, with the quadratic timing.
                    path.quadTo(0f, 0f, targetX, targetY);
                    AnimatorSet set = new AnimatorSet();
                    // The two-property ofFloat form takes each frame's x and y from the path and
                    // writes them into translationX and translationY.
                    ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(coinView, View.TRANSLATION_X,
                            View.TRANSLATION_Y, path);
                    moveAnimator.setDuration(462L);
                    moveAnimator.setInterpolator(AnimConstants.interpolator);
                    ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(coinView, View.ALPHA, new float[]{1f, 0f});
                    fadeAnimator.setDuration(231L);
                    // The fade runs from 198 ms to 429 ms, so each coin is invisible before its
                    // 462 ms move ends.
                    fadeAnimator.setStartDelay(198L);
                    set.playTogether(moveAnimator, fadeAnimator);
                    // Each coin starts 132 ms after the previous one: coin 0 at 0 ms, coin 2 at
                    // 264 ms.
                    set.setStartDelay(i * 4 * 33L);
                    set.addListener(new CoinViewAnimatorListener(coinView));
                    set.start();
                }
                // The cleanup is posted only when there were coins, and it receives the coin
                // count.
                if (childCount != 0) {
                    CoinsCleanupRunnable cleanup = new CoinsCleanupRunnable(childCount);
                    AppUtils2.mainHandler.postDelayed(cleanup, 132L);
                }

                // Fires as the flight starts, not when it ends.
                if (dialog.listener != null) {
                    dialog.listener.onCoinsAdded(dialog.stars);
                }

                View coinsText = dialog.coinsText;
                int stars = dialog.getStars();
                AnimConstants.AnimatorEndCallback fadeEndCallback = new AnimConstants.AnimatorEndCallback() {
                    @Override
                    public void onAnimationEnd() {
                        if (dialog.listener != null) {
                            // Skips onAnimationEnd if the fragment no longer has a dialog by the
                            // time the text fade ends.
                            if (dialog.getDialog() != null) {
                                dialog.listener.onAnimationEnd();
                            }
                        }
                    }
                };
                // The delay is the last coin's start plus 198 ms; for 3 stars the last coin starts
                // at 264 ms, and (2*4+6)*33 = 462 ms.
                coinsText.animate().alpha(0f).translationY(-ViewUtils.dpToPx(15f)).setDuration(429L)
                        .setStartDelay(((stars - 1) * 4 + 6) * 33L).setInterpolator(AnimConstants.interpolator)
                        .setListener(new CallbackAnimatorListener(fadeEndCallback));
            }
        }, 500);
    }
}
