/*
 * Shows a full-screen welcome screen with optional text, waits a set time, then opens the age
 * guide through ProfileGuideHelper and finishes. The wait comes from the "ARG_DURATION_MS" intent
 * extra, or from ExperienceFlowHelper.getWelcomeDurationMs when absent. It matches
 * RecommendAnimActivity but has no progress bar, and back presses are likewise ignored.
 */
package com.zebra.android.login.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
 * 欢迎文案动画 Activity
 */
public final class WelcomeAnimActivity extends ZBBaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        this.setContentView(AppLayoutIds.activity_welcome_anim);

        Analytics.track("/expose/PediaProfileIntro/enter");
        final ImageView ivBg = this.findViewById(ViewIds.iv_anim_bg);
        if (ProductConfigManager.isSpecialDevice()) {
            ivBg.setImageResource(DrawableIds14.experience_anim_bg_hd);
        }
        String text = this.getIntent().getStringExtra("ARG_TEXT");
        if (text == null) {
            text = "";
        }
        final TextView descTv = this.findViewById(ViewIds.descTv);
        boolean isEmpty = text.isEmpty();
        // With empty text, isEmpty gives 1, 1 ^ 1 is 0, so the view is GONE; with any text, 1 ^ 0
        // is 1 and it is VISIBLE.
        descTv.setVisibility(((1 ^ (isEmpty ? 1 : 0)) == 0) ? View.GONE : View.VISIBLE);
        descTv.setText(text);
        final View rootView = this.findViewById(ViewIds.rootView);
        // The isFinishing check keeps the age guide from opening if the activity is already
        // closing when the delay ends.
        final Runnable action = () -> {
            if (isFinishing()) {
                return;
            }
            // Stores the server time as the time the age guide was shown, then opens it from the
            // application context, because this activity finishes right after the launch.
            ProfileGuideHelper.INSTANCE.startAgeGuideActivity();
            finish();
        };
        // With no extra and no cached v3 value, the wait is 3000 ms.
        rootView.postDelayed(action,
                this.getIntent().getLongExtra("ARG_DURATION_MS", ExperienceFlowHelper.getWelcomeDurationMs()));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ends the timing started by markStart in onCreate.
        ActivitySpeedTracker.reportEnd(this);
    }
}
