package com.zebra.android.ui.demo;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zebra.zebraui.databinding.LayoutEmptyViewDemoBinding;

import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Demo screen for the empty view; the load time runs from onCreate to the first onResume.
 */
public final class EmptyViewActivity extends FragmentActivity {
    public boolean created;
    public static final int NONE = 0;

    public LayoutEmptyViewDemoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Marked before super.onCreate, so the measured time includes the framework setup.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        LayoutEmptyViewDemoBinding inflatedBinding = LayoutEmptyViewDemoBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.binding = inflatedBinding;
        this.setContentView(this.binding.getRoot());
        this.binding.change.setOnClickListener(view -> {
            EmptyViewActivity emptyViewActivity = EmptyViewActivity.this;
            // created marks which frame is showing; each click swaps which of frame1 and
            // frame2 is visible (0 shows, 8 hides) and then flips the flag.
            if (emptyViewActivity.created) {
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding.frame1.setVisibility(0);
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding2 = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding2.frame2.setVisibility(8);
            } else {
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding3 = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding3.frame1.setVisibility(8);
                LayoutEmptyViewDemoBinding layoutEmptyViewDemoBinding4 = emptyViewActivity.binding;
                if (layoutEmptyViewDemoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutEmptyViewDemoBinding4.frame2.setVisibility(0);
            }
            emptyViewActivity.created = !emptyViewActivity.created;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
