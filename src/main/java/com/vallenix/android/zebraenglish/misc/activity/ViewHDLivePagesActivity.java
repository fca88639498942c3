package com.vallenix.android.zebraenglish.misc.activity;

import android.os.Bundle;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.devtools.databinding.LayoutViewHdLivePagesActivityBinding;

import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.CoverAutoFillListener;
import unnamed.LargeCoverEnterListener;
import unnamed.LiveSaleEnterListener;
import unnamed.ReportAutoFillListener;

/**
 * Debug screen whose buttons open HD live pages or auto-fill interactive cover and report data.
 */
public final class ViewHDLivePagesActivity extends ZBBaseActivity {
    public static final int STABILITY;
    public LayoutViewHdLivePagesActivityBinding binding;

    static {
        STABILITY = 0;
    }

    public ViewHDLivePagesActivity() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivitySpeedTracker.onCreateStart(this);
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent and then set as the content view, so its root
        // becomes the whole screen.
        LayoutViewHdLivePagesActivityBinding inflated = LayoutViewHdLivePagesActivityBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        // The integer passed to each listener is forwarded unchanged. The two auto-fill buttons
        // both pass 0 but use different listener types.
        this.binding.liveSaleEnter.setOnClickListener(new LiveSaleEnterListener(this, 2));
        this.binding.largeCoverEnter.setOnClickListener(new LargeCoverEnterListener(this, 3));
        this.binding.interactiveCoverAutoFill.setOnClickListener(new CoverAutoFillListener(this, 0));
        this.binding.interactiveReportAutoFill.setOnClickListener(new ReportAutoFillListener(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.onResumeEnd(this);
    }
}
