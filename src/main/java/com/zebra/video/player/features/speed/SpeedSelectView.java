/*
 * Shows a vertical list of playback speeds for a video player. Each row is a TextView whose label
 * comes from the speed value and whose colour marks it as selected or unselected. The constructors
 * inflate the layout into this view and set the current speed to 100. init then stores the
 * delegate, styles the title and rebuilds the rows, passing each row's click to
 * SpeedItemClickListener along with this view.
 */
package com.zebra.video.player.features.speed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zebra.video.player.databinding.FeatureSpeedSelectViewBinding;
import com.zebra.video.player.videoview.VideoViewDelegate;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import unnamed.SpeedFormatter;
import unnamed.SpeedItemClickListener;

public final class SpeedSelectView extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    @NotNull
    public FeatureSpeedSelectViewBinding binding;
    /**
     * Current speed in hundredths. The constructors set it to 100 and init replaces it with its
     * argument.
     */
    @Nullable
    public Integer currentSpeed;
    /**
     * Optional callback that takes a speed value; null until something assigns it.
     */
    @Nullable
    public Function1<? super Integer, Unit> onSpeedSelected;
    /**
     * Player delegate; null until init stores it.
     */
    public VideoViewDelegate videoViewDelegate;

    public SpeedSelectView(@NotNull Context context) {
        super(context);
        // Inflating with this as the parent places the layout's title, line and list views inside
        // this LinearLayout, where binding reaches them.
        FeatureSpeedSelectViewBinding inflatedBinding = FeatureSpeedSelectViewBinding.inflate(LayoutInflater.from(getContext()), this);
        binding = inflatedBinding;
        this.currentSpeed = 100;
    }

    public SpeedSelectView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        FeatureSpeedSelectViewBinding inflatedBinding = FeatureSpeedSelectViewBinding.inflate(LayoutInflater.from(getContext()), this);
        binding = inflatedBinding;
        this.currentSpeed = 100;
    }

    public SpeedSelectView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        FeatureSpeedSelectViewBinding inflatedBinding = FeatureSpeedSelectViewBinding.inflate(LayoutInflater.from(getContext()), this);
        binding = inflatedBinding;
        this.currentSpeed = 100;
    }

    /**
     * Fills the panel for a player: the title and its line styled from the config, then one row per speed
     * (hundredths, 100 = normal), the current one coloured as selected. A row's click sets the player's rate
     * (SpeedItemClickListener). The panel starts hidden; the speed feature shows it.
     */
    public void init(@NotNull VideoViewDelegate videoDelegate, @Nullable int[] videoSpeeds, @NotNull ISpeedFeature.SpeedUIConfig speedUIConfig, int currentSpeed) {
        this.videoViewDelegate = videoDelegate;
        this.currentSpeed = currentSpeed;
        setOrientation(VERTICAL);
        setVisibility(View.GONE);
        // Layout params height is in pixels, so the config's title height is used as a pixel
        // value.
        binding.title.getLayoutParams().height = speedUIConfig.getTitleHeight();
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, speedUIConfig.getTitleTextSizeWithComplexUnitDip());
        binding.title.setTextColor(getResources().getColor(speedUIConfig.getTitleTextColor()));
        binding.titleLine.setBackgroundColor(getResources().getColor(speedUIConfig.getLineColor()));
        LinearLayout list = binding.videoSpeedList;
        list.setOrientation(VERTICAL);
        // Clearing first makes a repeated init call rebuild the rows instead of adding a second
        // set.
        list.removeAllViews();
        // With no speeds the list stays empty, but the title styling and the stored state above
        // are already applied.
        if (videoSpeeds == null) {
            return;
        }
        for (int speed : videoSpeeds) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            // Only a speed of exactly 100 shows the config's normal-speed text; every other value
            // goes through SpeedFormatter.formatScaleX.
            item.setText(speed == 100 ? speedUIConfig.getNormalSpeedText() : SpeedFormatter.formatScaleX(speed));
            item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, speedUIConfig.getItemTextSizeWithComplexUnitDip());
            item.setPadding(0, speedUIConfig.getItemVerticalPaddingDp(), 0, speedUIConfig.getItemVerticalPaddingDp());
            if (speedUIConfig.isItemTextBold()) {
                item.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // This compares with the argument currentSpeed. For speeds {75, 100, 125} and
            // currentSpeed 125, only the third row gets the selected colour. A value that matches
            // no entry leaves every row unselected, and duplicate matches are all selected.
            item.setTextColor(getResources().getColor(speed == currentSpeed ? speedUIConfig.getItemSelectedColor() : speedUIConfig.getItemUnSelectedColor()));
            item.setOnClickListener(new SpeedItemClickListener(this, speed, item, speedUIConfig));
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
