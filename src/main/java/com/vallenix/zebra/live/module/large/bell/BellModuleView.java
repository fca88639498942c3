/*
 * Shows and hides a bell panel that displays a start time as HH:mm and plays a Lottie bell
 * animation while the panel is visible.
 */
package com.vallenix.zebra.live.module.large.bell;

import android.view.View;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.helper.ViewHelper;
import com.vallenix.zebra.live.common.util.TimeUtils;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;

public class BellModuleView implements BellContract.IView {

    private SafeLottieAnimationView liveBellAnimationView;
    private ICLogger clogger = LiveClogFactory.createBaseLog("BellModuleView", "lottie");
    private View playingBellView;

    /**
     * The passed view must contain live_bell_animation; the animation's image folder and source
     * are set once here, so later calls only play or cancel it.
     */
    public BellModuleView(View playingBellView) {
        this.playingBellView = playingBellView;
        liveBellAnimationView = (SafeLottieAnimationView) playingBellView.findViewById(R.id.live_bell_animation);
        liveBellAnimationView.setImageAssetsFolder("live_bell");
        liveBellAnimationView.setAnimation(R.raw.conanlive_bell);
    }

    @Override
    public void dismissPlayingBell() {
        // Checking visibility first means repeated dismiss calls cancel the animation only once,
        // when the panel actually goes from shown to gone.
        if (playingBellView != null && playingBellView.getVisibility() != View.GONE) {
            playingBellView.setVisibility(View.GONE);
            liveBellAnimationView.cancelAnimation();
        }
    }

    @Override
    public void showPlayingBell(long time) {
        if (playingBellView != null) {
            // The time goes straight to TimeUtils.formatHHmm and is written into the live_time
            // label before the panel appears.
            ViewHelper.setTextView(playingBellView, R.id.live_time, TimeUtils.formatHHmm(time));
            playingBellView.setVisibility(View.VISIBLE);
            clogger.i("showPlayingBell/playAnimation");
            liveBellAnimationView.playAnimation();
        }
    }

}
