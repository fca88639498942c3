package com.zebra.android.ui.demo;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.bizencyclopedia.catalog.unity.dialog.MultiActionClickListener;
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
        this.binding.change.setOnClickListener(new MultiActionClickListener( this, 6));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
