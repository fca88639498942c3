/*
 * Drives a progress panel over views that a subclass supplies through the abstract getters. The
 * constructor shows the root view, wires the back image to onBackRoomClick and writes a zeroed
 * Progress; setProgress then fills the percent text, both bar progress values and a formatted
 * speed. dismissEnterRoomFlowView hides the root and only then calls onEnterRoomFlowViewGone.
 */
package com.vallenix.zebra.live.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.util.UnitUtils;
import com.vallenix.zebra.live.module.enterroomflow.EnterRoomFlowContract;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

public abstract class ConanEnterRoomFlowView {
    private final View rootView;

    public ConanEnterRoomFlowView(View root, boolean isFloat) {
        this.rootView = root;
        rootView.setVisibility(View.VISIBLE);
        // The abstract getters are called inside this constructor, before any subclass field
        // initializers run, so implementations must return their views without relying on such
        // fields.
        getBackImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackRoomClick();
            }
        });
        // Writes a zeroed Progress so the panel shows defined text before the first real update.
        setProgress(new EnterRoomFlowContract.Progress(0, 0));
    }

    private String formatSpeedString(double speedVal) {
        // The speed is cast to long before formatting, so fractions are dropped, e.g. 1536.9
        // becomes 1536.
        return String.format(LiveLangUtils.getString(R.string.conanlive_download_progress_speed), 
                UnitUtils.getSizeDownload((long) speedVal));
    }
    
    private void goneEnterRoomStepView() {
        // GONE frees the panel's layout space before the subclass callback runs.
        rootView.setVisibility(View.GONE);
        onEnterRoomFlowViewGone();
    }

    abstract public void onEnterRoomFlowViewGone();

    abstract public void onBackRoomClick();

    public void dismissEnterRoomFlowView() {
        goneEnterRoomStepView();
    }

    abstract public TextView getTextView();

    abstract public ImageView getBackImageView();

    abstract public TextView getTextSpeedView();

    abstract public ProgressBar getProgressBar();

    public String formatProgressString(int progress) {
        return String.format(LiveLangUtils.getString(R.string.conanlive_download_progress_text), progress);
    }

    public void setProgress(EnterRoomFlowContract.Progress progress) {
        // The percent sign is appended after the localized format, so the format string itself
        // carries no percent.
        getTextView().setText(formatProgressString(progress.progress) + "%");
        getProgressBar().setProgress(progress.progress);
        getProgressBar().setSecondaryProgress(progress.progress);
        getTextSpeedView().setText(formatSpeedString(progress.speed));
    }
}
