/*
 * Demo screen that swaps between two frames of an empty-view layout on each click of its change
 * button, and reports its startup timing. onCreate marks the timing start, inflates and installs
 * the view binding, then attaches the toggle listener; onResume reports the end of the timed
 * interval.
 */
package com.zebra.android.ui.demo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zebra.zebraui.databinding.LayoutEmptyViewDemoBinding;

import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewActivity extends FragmentActivity {
    /**
     * Starts false, so the first click hides frame1, shows frame2 and sets the flag to true; the
     * second click reverses that.
     */
    public boolean showFrame1Next;
    public static final int NONE = 0;

    public LayoutEmptyViewDemoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Marked before super.onCreate so the measured interval covers the whole creation, up to
        // reportEnd in onResume.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        LayoutEmptyViewDemoBinding inflatedBinding = LayoutEmptyViewDemoBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        // Must be set before the listener runs, since every click reads binding and throws when it
        // is null.
        this.binding = inflatedBinding;
        this.setContentView(this.binding.getRoot());
        this.binding.change.setOnClickListener(view -> {
            EmptyViewActivity emptyViewActivity = EmptyViewActivity.this;
            // showFrame1Next marks which frame the click shows; each click swaps which of frame1 and
            // frame2 is visible and then flips the flag.
            if (emptyViewActivity.showFrame1Next) {
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding == null) {
                    // The helper throws, so the following throw null is never reached; it only
                    // marks the branch as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding.frame1.setVisibility(View.VISIBLE);
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding2 = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding2.frame2.setVisibility(View.GONE);
            } else {
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding3 = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding3.frame1.setVisibility(View.GONE);
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding4 = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding4.frame2.setVisibility(View.VISIBLE);
            }
            // Flipped after the swap, so the flag always names the frame the next click will show.
            emptyViewActivity.showFrame1Next = !emptyViewActivity.showFrame1Next;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
