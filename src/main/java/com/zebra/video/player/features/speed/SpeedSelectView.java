package com.zebra.video.player.features.speed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zebra.video.player.databinding.FeatureSpeedSelectViewBinding;
import com.zebra.video.player.videoview.VideoViewDelegate;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/**
 * Picker row inflated from FeatureSpeedSelectViewBinding; currentSpeed starts at 100 in every
 * constructor, so the initial selection is the same however the view is created.
 */
public final class SpeedSelectView extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    @NotNull
    public FeatureSpeedSelectViewBinding binding;
    @Nullable
    public Integer currentSpeed;
    @Nullable
    public Function1<? super Integer, Unit> onSpeedSelected;
    public VideoViewDelegate videoViewDelegate;

    public SpeedSelectView(@NotNull Context context) {
        super(context);
        // Inflating with this as parent attaches the layout's views directly to this LinearLayout;
        // the binding must exist before any other member uses it.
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
}
