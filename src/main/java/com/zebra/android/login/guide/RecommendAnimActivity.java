/*
 * Shows a full-screen recommendation screen with optional text and a progress bar that fills over
 * a set duration, then opens the experience sale page and closes itself. The duration comes from
 * the "ARG_DURATION_MS" intent extra, or from ExperienceFlowHelper when the extra is absent. Back
 * presses are ignored, so the timer is the only exit.
 */
package com.zebra.android.login.guide;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.Nullable;

import unnamed.AppLayoutIds;
import unnamed.Analytics;
import unnamed.ActivitySpeedTracker;
import unnamed.ViewIds;
import unnamed.DrawableIds14;

/**
 * 推荐文案动画 Activity
 */
public final class RecommendAnimActivity extends ZBBaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarLight() {
        return true;
    }

    public final long getDurationMs() {
        // The fallback is read again on each call; with no extra and a cached value of 2500, the
        // bar max, the animation length and the delay all become 2500.
        return this.getIntent().getLongExtra("ARG_DURATION_MS", ExperienceFlowHelper.getRecommendDurationMs());
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Marked before super.onCreate so the timing covers the whole creation; onResume reports
        // the end.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        this.setContentView(AppLayoutIds.activity_recommend_anim);

        Analytics.track("/expose/PediaProfileReady/enter");
        ImageView ivBg = this.findViewById(ViewIds.iv_anim_bg);
        if (ProductConfigManager.isSpecialDevice()) {
            ivBg.setImageResource(DrawableIds14.experience_anim_bg_hd);
        }
        String text = this.getIntent().getStringExtra("ARG_TEXT");
        if (text == null) {
            text = "";
        }
        TextView descTv = this.findViewById(ViewIds.descTv);
        boolean isEmpty = text.isEmpty();
        // View.GONE when the text is empty, otherwise View.VISIBLE.
        descTv.setVisibility(((1 ^ (isEmpty ? 1 : 0)) == 0) ? View.GONE : View.VISIBLE);
        descTv.setText(text);
        ProgressBar progress = this.findViewById(ViewIds.progress);
        // The max is set before the animator runs, so the bar reads as full when progress reaches
        // the same value.
        progress.setMax((int) this.getDurationMs());
        final View rootView = this.findViewById(ViewIds.rootView);
        // post runs the animation after onCreate returns, once the view has been attached to the
        // window.
        rootView.post(() -> {
            // fill the bar from 0 to the duration value over that same duration
            ObjectAnimator animator = ObjectAnimator.ofInt(progress, "progress", new int[]{0, (int) getDurationMs()});
            animator.setDuration(getDurationMs());
            animator.start();
        });
        rootView.postDelayed(() -> {
            // Skips the sale page if the activity is already closing, so it is not opened from a
            // screen being torn down.
            if (!isFinishing()) {
                ProfileGuideHelper.INSTANCE.openExperienceSalePage();
                finish();
            }
        }, this.getDurationMs());
    }

    /**
     * Left empty on purpose, so back does not call super and the screen cannot be dismissed before
     * the timer fires.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends the timing started in onCreate once the screen is in front of the user.
        ActivitySpeedTracker.reportEnd(this);
    }
}
