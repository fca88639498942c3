/*
 * Draws the coin treasure box in three states: an unopened center box waiting for a tap, an
 * opening animation with the coin count, and a small box on the right. Taps on the center box or
 * the right box start the opening animation and ask the presenter to open a box, after a 300 ms
 * debounce. The opening animation's end callback hides the center box again, and endAnimation runs
 * before each new state so the previous center-box animations are cancelled. The presenter must be
 * set through setPresenter before the opening animation can play or show a number.
 */
package com.vallenix.zebra.live.module.large.boxcoin;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.ui.BoxFrontView;

public class BoxCoinModuleView implements BoxCoinContract.IView, View.OnClickListener, Animation.AnimationListener {

    private BoxFrontView boxFrontView;
    private SafeLottieAnimationView boxCenterView;
    private View boxContainerView;
    private View boxRightView;
    private View rightBoxContainerView;
    private SafeLottieAnimationView boxUnopenView;
    private View boxClickView;
    private BoxCoinContract.IPresenter iPresenter;
    private Context context;
    private SafeLottieAnimationView rightBoxAnimationView;
    private long lastClickTime = 0;

    private ICLogger clogger = LiveClogFactory.createBaseLog("BoxCoinModuleView", "lottie");
    private static final long DEFAULT_FILTER_CLICK_THRESHOLD = 300;

    /**
     * Every looked-up child view must exist in the layout; each Lottie view gets its image folder
     * and animation source here once.
     */
    public BoxCoinModuleView(@NonNull View coinAnimationLayout) {
        this.context = coinAnimationLayout.getContext();
        this.boxFrontView = (BoxFrontView) coinAnimationLayout.findViewById(R.id.live_box_front_view);
        this.boxCenterView = (SafeLottieAnimationView) coinAnimationLayout.findViewById(R.id.live_box_back_view);
        this.boxRightView = coinAnimationLayout.findViewById(R.id.live_right_box);
        this.boxContainerView = coinAnimationLayout.findViewById(R.id.live_box_container);
        this.boxUnopenView = (SafeLottieAnimationView) coinAnimationLayout.findViewById(R.id.live_center_box);
        this.rightBoxContainerView = coinAnimationLayout.findViewById(R.id.live_right_box_container);
        this.rightBoxAnimationView = (SafeLottieAnimationView) coinAnimationLayout.findViewById(R.id.live_right_box_animation);
        this.boxClickView = coinAnimationLayout.findViewById(R.id.live_center_box_click);
        boxCenterView.setImageAssetsFolder("live_coin_box");
        boxCenterView.setAnimation(R.raw.conanlive_coin_box);
        rightBoxAnimationView.setImageAssetsFolder("live_little_box");
        rightBoxAnimationView.setAnimation(R.raw.conanlive_little_box);
        boxUnopenView.setImageAssetsFolder("live_coinbox_unopen");
        boxUnopenView.setAnimation(R.raw.conanlive_coinbox_unopen);
        rightBoxContainerView.setOnClickListener(this);
        boxClickView.setOnClickListener(this);
        boxContainerView.setOnClickListener(this);
    }

    /**
     * Clearing the listener before cancel matters: cancelling a running view animation fires
     * onAnimationEnd, which would call dismissCenterBox and re-enter this method.
     */
    private void endAnimation() {
        boxCenterView.cancelAnimation();
        if (boxFrontView.getAnimation() != null) {
            boxFrontView.getAnimation().setAnimationListener(null);
            boxFrontView.getAnimation().cancel();
        }
        boxFrontView.clearAnimation();
        boxFrontView.setVisibility(View.GONE);
        boxUnopenView.cancelAnimation();
        boxUnopenView.setVisibility(View.GONE);
        boxClickView.setVisibility(View.GONE);
    }

    /**
     * Only accepted clicks move lastClickTime, so a burst is measured from the last accepted tap:
     * taps at 0, 200 and 400 ms pass at 0, drop at 200 (200 < 300) and pass at 400 (400 - 0 >=
     * 300).
     */
    private boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        boolean isFastClick = false;
        if (curTime - lastClickTime < DEFAULT_FILTER_CLICK_THRESHOLD) {
            isFastClick = true;
        }
        if (!isFastClick) {
            lastClickTime = curTime;
        }
        return isFastClick;
    }

    private void showAnimation() {
        endAnimation();
        rightBoxContainerView.setVisibility(View.GONE);
        boxUnopenView.setVisibility(View.GONE);
        boxClickView.setVisibility(View.GONE);
        boxContainerView.setVisibility(View.VISIBLE);
        boxCenterView.setVisibility(View.VISIBLE);
        boxFrontView.setVisibility(View.VISIBLE);
        // Without a presenter the views become visible, but neither animation starts and no number
        // is set.
        if (iPresenter != null) {
            clogger.i("showAnimation/playAnimation");
            boxCenterView.playAnimation();
            boxFrontView.setNumber(iPresenter.getCoinNumber());
            Animation animation = AnimationUtils.loadAnimation(boxFrontView.getContext(), R.anim.conanlive_box_front);
            // This view listens for the end of the front animation, so the center box is hidden
            // once it finishes.
            animation.setAnimationListener(this);
            boxFrontView.startAnimation(animation);
        }
    }

    public void dismissCenterBox() {
        boxCenterView.setVisibility(View.GONE);
        boxContainerView.setVisibility(View.GONE);
        boxUnopenView.setVisibility(View.GONE);
        boxClickView.setVisibility(View.GONE);
        endAnimation();
    }

    public Context getContext() {
        return context;
    }

    public void onAnimationEnd(Animation animation) {
        dismissCenterBox();
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }

    /**
     * The box container also uses this listener but matches neither id, so its taps only count
     * toward the debounce.
     */
    public void onClick(View view) {
        if (isFastClick())
            return;
        if (view.getId() ==  R.id.live_center_box_click) {
            showAnimation();
            if (iPresenter != null) {
                iPresenter.openCenterBox();
            }
        } else if (view.getId() == R.id.live_right_box_container) {
            showAnimation();
            if (iPresenter != null) {
                iPresenter.openRightBox();
            }
        }
    }

    public void setPresenter(BoxCoinContract.IPresenter iPresenter) {
        this.iPresenter = iPresenter;
    }

    /**
     * Shows the unopened box with its tap target; the back view is hidden so the opening animation
     * of a previous box is not seen.
     */
    public void showCenterBox(int number) {
        endAnimation();
        boxCenterView.setVisibility(View.GONE);
        boxContainerView.setVisibility(View.VISIBLE);
        boxUnopenView.setVisibility(View.VISIBLE);
        boxClickView.setVisibility(View.VISIBLE);
        clogger.i("showCenterBox/playAnimation");
        boxUnopenView.playAnimation();
    }

    /**
     * The center box is cleared through endAnimation first, then the right container is shown and
     * its animation played; boxRightView is kept invisible but still takes its layout space.
     */
    public void showRightBox() {
        endAnimation();
        boxRightView.setVisibility(View.INVISIBLE);
        rightBoxContainerView.setVisibility(View.VISIBLE);
        clogger.i("showRightBox/playAnimation");
        rightBoxAnimationView.playAnimation();
    }
}
