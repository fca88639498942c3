/*
 * Shows the coin total in a TextView and plays a Lottie "coin added" animation. The views are
 * looked up and set up once in the constructor. The presenter then calls the interface methods:
 * init and plain updates only change the text, while updateCoinNumber also starts the animation
 * when the view is free to play.
 */
package com.vallenix.zebra.live.module.large.coin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;
import com.zebra.android.common.util.ProductConfigManager;

public class CoinModuleView implements CoinContract.IView {

    private TextView liveCoinCountView;
    private SafeLottieAnimationView liveAddCoinBox1;
    private Context context;

    private ICLogger clogger = LiveClogFactory.createBaseLog("CoinModuleView", "lottie");

    public CoinModuleView(@NonNull View rootView) {
        this.context = rootView.getContext();
        this.liveCoinCountView = rootView.findViewById(R.id.live_coin_count);
        // The count view is made visible only outside special environments; otherwise it keeps the
        // visibility from the layout.
        if (!ProductConfigManager.isAnySpecialEnv()) {
            liveCoinCountView.setVisibility(View.VISIBLE);
        }
        liveAddCoinBox1 = rootView.findViewById(R.id.live_add_coin_box1);
        // The image folder and animation resource must be set before playAnimation is called.
        // RESTART makes each repeat start again from the first frame.
        liveAddCoinBox1.setImageAssetsFolder("live_add_coin");
        liveAddCoinBox1.setAnimation(R.raw.conanlive_coin_add);
        liveAddCoinBox1.setRepeatMode(ValueAnimator.RESTART);
        if (!ProductConfigManager.isAnySpecialEnv()) {
            liveAddCoinBox1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the animation view when it is idle or already past progress 0. It returns null only
     * while it is animating at progress 0, which suppresses a replay at that instant.
     */
    private SafeLottieAnimationView getUnAnimationLottieView() {
        if (!liveAddCoinBox1.isAnimating()) {
            return liveAddCoinBox1;
        }
        if (liveAddCoinBox1.getProgress() > 0) {
            return liveAddCoinBox1;
        }
        return null;
    }

    private void setCoinNumber(int number) {
        // Totals above 100000 show a fixed string resource instead of digits: 100000 prints
        // "100000", and 100001 prints the resource text.
        if (number > 100000) {
            liveCoinCountView.setText(LiveLangUtils.getString(R.string.conanlive_normal_class_total_online_count));
        } else {
            liveCoinCountView.setText(String.valueOf(number));
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void initCoinNumber(int number) {
        setCoinNumber(number);
    }

    @Override
    public void updateCoinNumber(int addNumber, int totalNumber) {
        // Only the total is displayed, and addNumber does not affect the text.
        setCoinNumber(totalNumber);
        LottieAnimationView funcLottie = getUnAnimationLottieView();
        if (funcLottie != null) {
            clogger.i("updateCoinNumber/playAnimation");
            funcLottie.playAnimation();
        }
    }

    @Override
    public void updateCoinNumberWithoutAnimation(int number) {
        setCoinNumber(number);
    }

    @Override
    public void setPlaySpeed(float speed) {
    }

    @Override
    public void cancelCoinAnimation() {
        // Stops the animation on the single Lottie view.
        liveAddCoinBox1.cancelAnimation();
    }

}
