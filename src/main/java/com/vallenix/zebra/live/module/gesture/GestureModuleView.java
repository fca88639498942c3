/*
 * Renders gesture feedback into a single ShowGestureChangeLayout. Brightness and volume each
 * choose a level icon by value band, set the progress and show the layout. Seeking passes a time
 * pair to the layout and shows its speed display. Every call both updates the layout and makes it
 * visible.
 */
package com.vallenix.zebra.live.module.gesture;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.replay.gesture.ShowGestureChangeLayout;

import org.jetbrains.annotations.NotNull;

public final class GestureModuleView implements GestureContract.View {

    @NotNull
    private final ShowGestureChangeLayout rootView;

    public GestureModuleView(@NotNull ShowGestureChangeLayout rootView) {
        super();
        this.rootView = rootView;
    }

    @NotNull
    public final ShowGestureChangeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Each band includes its lower bound, so 72 gets the 70–84 icon and 85 gets the top icon. A
     * negative value sets no icon and keeps the previous image, but its progress is still set and
     * shown.
     */
    public void showBrightnessProgress(int currentScrollBarValue) {
        if (currentScrollBarValue >= 85) {
            this.rootView.setImageResource(R.drawable.conanlive_brightness_i85_i100);
        } else if (currentScrollBarValue >= 70) {
            this.rootView.setImageResource(R.drawable.conanlive_brightness_i70_e85);
        } else if (currentScrollBarValue >= 50) {
            this.rootView.setImageResource(R.drawable.conanlive_brightness_i50_e70);
        } else if (currentScrollBarValue >= 30) {
            this.rootView.setImageResource(R.drawable.conanlive_brightness_i30_e50);
        } else if (currentScrollBarValue >= 20) {
            this.rootView.setImageResource(R.drawable.conanlive_brightness_i20_e30);
        } else if (currentScrollBarValue >= 10) {
            this.rootView.setImageResource(R.drawable.conanlive_brightness_i10_e20);
        } else if (currentScrollBarValue >= 0) {
            this.rootView.setImageResource(R.drawable.conanlive_brightness_i0_e10);
        }
        this.rootView.setProgress(currentScrollBarValue);
        this.rootView.show();
    }

    /**
     * Both times are passed to the layout unchanged, and this path is shown with showVideoSpeed
     * rather than show.
     */
    public void showVideoSpeedProgress(long currentProgress, long maxProgressOrLiveTime) {
        this.rootView.setVideoTime(currentProgress, maxProgressOrLiveTime);
        this.rootView.showVideoSpeed();
    }

    /**
     * Volume bands are 70 and above, 30 to 69, 1 to 29, and exactly 0, which has its own icon. For
     * example, 30 gets the middle icon. A negative value keeps the previous icon.
     */
    public void showVolumeProgress(int progress) {
        if (progress >= 70) {
            this.rootView.setImageResource(R.drawable.conanlive_volume_i70_i100);
        } else if (progress >= 30) {
            this.rootView.setImageResource(R.drawable.conanlive_volume_i30_e70);
        } else if (progress > 0) {
            this.rootView.setImageResource(R.drawable.conanlive_volume_e0_e30);
        } else if (progress == 0) {
            this.rootView.setImageResource(R.drawable.conanlive_volume_i0);
        }
        this.rootView.setProgress(progress);
        this.rootView.show();
    }
}
