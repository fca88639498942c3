/*
 * Pull-to-refresh header for SmartRefreshLayout that drives two animation views from the layout's
 * callbacks. onInitialized loads the pull and release animations named by animStyle. onMoving
 * scrubs the pull animation by drag distance, and onReleased hides it and plays the release
 * animation until onFinish cancels it. onStateChanged records each state in refreshState, vibrates
 * once as a drag passes the release threshold, and brings the pull view back after the refresh has
 * settled. onMoving and onStateChanged share isDragging and refreshState, and each reads what the
 * other last wrote.
 */
package com.zebra.android.ui.loading;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class ZebraSmartRefreshHeader extends DefaultPullToRefreshHeader implements RefreshHeader {

    /**
     * Null when the context gives no Vibrator; onStateChanged then skips vibration, as it also
     * does when the device reports no vibrator hardware.
     */
    @Nullable
    public final Vibrator vibrator;

    /**
     * Starts at None and takes every new state in onStateChanged; as LiveData it can also be
     * observed elsewhere, and setValue must run on the main thread.
     */
    @NotNull
    public final MutableLiveData<RefreshState> refreshState;

    /**
     * Read only in onInitialized, so a style set after the layout has initialized the header does
     * not change the loaded animations.
     */
    @NotNull
    public Style animStyle;
    /**
     * Last drag flag from onMoving; gates the release vibration so it only fires while the finger is
     * down.
     */
    public boolean isDragging;

    /**
     * All three constructors repeat the same field setup after super, so a new default must be
     * added to each.
     */
    public ZebraSmartRefreshHeader(@NotNull Context context) {
        super(context);
        // The string is the value of Context.VIBRATOR_SERVICE; the instanceof test also turns a
        // null result into a null field.
        Object systemService = getContext().getSystemService("vibrator");
        this.vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
        this.refreshState = new MutableLiveData<>(RefreshState.None);
        this.animStyle = Style.COLORFUL;
    }

    public ZebraSmartRefreshHeader(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Object systemService = getContext().getSystemService("vibrator");
        this.vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
        this.refreshState = new MutableLiveData<>(RefreshState.None);
        this.animStyle = Style.COLORFUL;
    }

    public ZebraSmartRefreshHeader(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Object systemService = getContext().getSystemService("vibrator");
        this.vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
        this.refreshState = new MutableLiveData<>(RefreshState.None);
        this.animStyle = Style.COLORFUL;
    }

    @NotNull
    public final Style getAnimStyle() {
        return this.animStyle;
    }

    @Override
    @NotNull
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    // Vibrates when the pull crosses the release threshold and restores the pull animation once a refresh has finished.
    @Override
    public void onStateChanged(@NotNull RefreshLayout refreshLayout, @NotNull RefreshState oldState, @NotNull RefreshState newState) {
        // Published before the checks below, so onMoving reads the new state on its next call.
        this.refreshState.setValue(newState);
        // Firing only on the PullDownToRefresh to ReleaseToRefresh edge while a finger drags gives
        // one buzz per threshold crossing; passing the same states without a drag stays silent.
        if (oldState == RefreshState.PullDownToRefresh && newState == RefreshState.ReleaseToRefresh && this.isDragging) {
            Vibrator vibrator = this.vibrator;
            if (vibrator != null) {
                if (!vibrator.hasVibrator()) {
                    vibrator = null;
                }
                if (vibrator != null) {
                    // VibrationEffect exists from API 26; older releases use the plain duration
                    // overload, so both paths vibrate for 20 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
            }
        }
        // Restores the pull view only after the layout has fully settled, undoing the swap made in
        // onReleased.
        if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
            ViewUtilsKt.visible(getBinding().lottieView);
            ViewUtilsKt.gone(getBinding().lottieView2);
        }
    }

    @Override
    public void onInitialized(@NotNull RefreshKernel kernel, int height, int maxDragHeight) {
        // The pull file goes to the view scrubbed by onMoving, and the release file goes to the
        // view played in onReleased.
        getBinding().lottieView.setAnimation(this.animStyle.getPullAnim());
        getBinding().lottieView2.setAnimation(this.animStyle.getReleaseAnim());
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Swaps to the release animation when the refresh starts; the pull view is hidden until
        // onStateChanged sees RefreshFinish to None.
        ViewUtilsKt.visible(getBinding().lottieView2);
        getBinding().lottieView2.playAnimation();
        ViewUtilsKt.gone(getBinding().lottieView);
    }

    @Override
    public int onFinish(@NotNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout for no extra delay before it finishes retracting the header.
        getBinding().lottieView2.cancelAnimation();
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    @NotNull
    public SpinnerStyle getSpinnerStyle() {
        // The same style as ZebraSmartRefreshFooter.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@NotNull int... colors) {
    }

    // Maps the part of the pull beyond the halfway point onto the pull animation's progress.
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        this.isDragging = isDragging;
        // Without a drag, progress still follows the header while it springs back in
        // PullDownToRefresh or PullDownCanceled; in other states, such as an active refresh, a
        // non-drag move leaves the progress as it is.
        if (isDragging || this.refreshState.getValue() == RefreshState.PullDownToRefresh || this.refreshState.getValue() == RefreshState.PullDownCanceled) {
            // Example: percent 0.75 gives (0.75 - 0.5) * 2 = 0.5, any percent of 1.0 or more gives
            // 1, and anything up to 0.5 gives 0.
            getBinding().lottieView.setProgress(percent <= 0.5f ? 0.0f : Math.min((percent - 0.5f) * 2.0f, 1.0f));
        }
    }

    public final void setAnimStyle(@NotNull Style style) {
        this.animStyle = style;
    }

    /**
     * Each constant pairs two asset file names; the constructor takes the release file first and
     * the pull file second.
     */
    public enum Style {
        COLORFUL("lottie_release_to_refresh_colorful.json", "lottie_pull_to_refresh_colorful.json"),
        WHITE("lottie_release_to_refresh_white.json", "lottie_pull_to_refresh_white.json");

        @NotNull
        private final String releaseAnim;
        @NotNull
        private final String pullAnim;

        private Style(String releaseAnim, String pullAnim) {
            this.releaseAnim = releaseAnim;
            this.pullAnim = pullAnim;
        }

        @NotNull
        public final String getPullAnim() {
            return this.pullAnim;
        }

        @NotNull
        public final String getReleaseAnim() {
            return this.releaseAnim;
        }
    }
}
