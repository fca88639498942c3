/*
 * Builds a two-option toggle in code: a horizontal row of a left image, a 6 dp spacer and a right
 * image, each image 52 by 40 dp. The position field picks the highlighted side, with 0 meaning
 * left and any other value drawn as right. Taps and horizontal flings call selectLeft or
 * selectRight, which restyle the images and notify the listener only when the position actually
 * changes. setData sets the position and images without notifying. Touch events go to the gesture
 * detector both when intercepting and in onTouchEvent, so a fling that starts over either child
 * image still switches sides.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.GestureDetectorCompat;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RightImageClickListener;

public final class SwitchView extends LinearLayout {

    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    @NotNull
    public final ImageView leftImageView;

    @NotNull
    public final ImageView rightImageView;

    @NotNull
    public final View spacerView;
    /**
     * 0 means left and selectRight stores 1; setData can store any int, which updateState treats
     * as right.
     */
    public int position;

    @Nullable
    public OnPositionChangeListener onPositionChangeListener;

    @NotNull
    public final GestureDetectorCompat gestureDetector;

    public interface OnPositionChangeListener {
        void onPositionChange(int position);
    }

    public SwitchView(@NotNull final Context context) {
        this(context, null, 0);
    }

    public SwitchView(@NotNull final Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The selected image animates to full size and is opaque; the other shrinks to 0.8 scale at
     * 0.3 alpha.
     */
    public final void updateState() {
        if (this.position == 0) {
            animateScale(this.leftImageView, 1.0f);
            animateScale(this.rightImageView, 0.8f);
            this.leftImageView.setAlpha(1.0f);
            this.rightImageView.setAlpha(0.3f);
            return;
        }
        animateScale(this.leftImageView, 0.8f);
        animateScale(this.rightImageView, 1.0f);
        this.leftImageView.setAlpha(0.3f);
        this.rightImageView.setAlpha(1.0f);
    }

    @Override
    public final boolean onInterceptTouchEvent(@Nullable MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        // The detector reports true only when onFling handled the event, because the other gesture
        // callbacks keep the default false; only then does the row take the gesture from its
        // children.
        return this.gestureDetector.onTouchEvent(motionEvent) || super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        return this.gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }

    /**
     * The position is applied before the images load, so the scale and alpha are correct even when
     * a path is empty and its image stays unchanged.
     */
    public final void setData(@NotNull String leftImageUrl, @NotNull String rightImageUrl, int position) {
        this.position = position;
        updateState();
        if (leftImageUrl.length() > 0) {
            ImageLoadUtils.loadFile(this.leftImageView, FlatResourcesHelper.getNormalResourceFile(leftImageUrl));
        }
        if (rightImageUrl.length() > 0) {
            ImageLoadUtils.loadFile(this.rightImageView, FlatResourcesHelper.getNormalResourceFile(rightImageUrl));
        }
    }

    public final int dpToPx(int dp) {
        // The result is truncated, e.g. 52 dp at density 2.75 gives 143 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final void setOnPositionChangeListener(@NotNull OnPositionChangeListener onPositionChangeListener) {
        this.onPositionChangeListener = onPositionChangeListener;
    }

    public final void animateScale(View view, final float targetScale) {
        // The scale pivots on the view's centre; fillAfter keeps the end scale after the 300 ms,
        // because a view animation does not change the view's own scale properties.
        ScaleAnimation scaleAnimation = new ScaleAnimation(view.getScaleX(), targetScale, view.getScaleY(), targetScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300L);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
    }

    public final void selectLeft() {
        // Returns early when left is already selected, so repeated taps or flings neither
        // re-animate nor re-notify.
        if (this.position != 0) {
            this.position = 0;
            updateState();
            OnPositionChangeListener onPositionChangeListener = this.onPositionChangeListener;
            if (onPositionChangeListener != null) {
                onPositionChangeListener.onPositionChange(this.position);
            }
        }
    }

    public final void selectRight() {
        // Same guard for the right side; notification happens only after position and styling are
        // updated, so a listener reading the view sees the new state.
        if (this.position != 1) {
            this.position = 1;
            updateState();
            OnPositionChangeListener onPositionChangeListener = this.onPositionChangeListener;
            if (onPositionChangeListener != null) {
                onPositionChangeListener.onPositionChange(this.position);
            }
        }
    }

    public SwitchView(@NotNull final Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // A fling to the right selects the right image, any other fling the left one
        GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onFling(@NotNull MotionEvent motionEvent, @NotNull MotionEvent motionEvent2, float velocityX, float velocityY) {
                if (velocityX > 0.0f) {
                    SwitchView.this.selectRight();
                    // Returning true consumes the fling, which also makes onInterceptTouchEvent
                    // and onTouchEvent report the event as handled.
                    return true;
                }
                SwitchView.this.selectLeft();
                return true;
            }
        });
        this.gestureDetector = gestureDetectorCompat;
        setOrientation(LinearLayout.HORIZONTAL);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(52), dpToPx(40)));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(v -> selectLeft());
        this.leftImageView = imageView;
        ImageView imageView2 = new ImageView(context);
        imageView2.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(52), dpToPx(40)));
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView2.setOnClickListener(new RightImageClickListener(this, 0));
        this.rightImageView = imageView2;
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(6), dpToPx(40)));
        this.spacerView = view;
        // The order of addView sets the left-to-right layout: left image, spacer, right image.
        addView(imageView);
        addView(view);
        addView(imageView2);
        // Styles the views for the initial position 0, so a new view starts with the left image
        // selected.
        updateState();
    }
}
