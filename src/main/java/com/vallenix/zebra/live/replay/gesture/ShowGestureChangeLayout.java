/*
 * A transient overlay that shows gesture feedback and hides itself after a delay. It inflates one
 * layout holding an icon, a progress bar and two containers, then starts hidden. show displays the
 * common container and showVideoSpeed the video time container, each hiding the other. Setters
 * only fill in content, so callers set values and then call one of the two show methods, which
 * restart the hide timer.
 */
package com.vallenix.zebra.live.replay.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowGestureChangeLayout extends FrameLayout {
    /**
     * In milliseconds, so by default the overlay hides one second after the last show call.
     */
    private static final int DEFAULT_SHOW_DURATION = 1000;

    @NotNull
    public static final Companion Companion = new Companion();

    @Nullable
    private ImageView imageView;

    @Nullable
    private ProgressBar progressBar;

    @Nullable
    private ConstraintLayout commonConstraintLayout;

    @Nullable
    private ConstraintLayout videoConstraintLayout;

    /**
     * Read at each show call, so setDuration does not move a hide that is already posted.
     */
    private int duration = DEFAULT_SHOW_DURATION;

    @Nullable
    private TextView countTimeTextView;

    @Nullable
    private TextView totalTimeTextView;

    /**
     * One instance is reused for every post, which lets removeCallbacks find and drop the pending
     * hide.
     */
    @Nullable
    private ShowGestureChangeLayout.HideRunnable hideRunnable;

    public ShowGestureChangeLayout(@NotNull Context context) {
        super(context);
        this.init(context);
    }

    public ShowGestureChangeLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public ShowGestureChangeLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Shared by all three constructors. Each view lookup may be null if the inflated layout lacks
     * that id, which is why every setter checks for null.
     */
    private final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.conanlive_show_gesture_change, this);
        this.imageView = (ImageView) this.findViewById(R.id.live_gesture_image);
        this.progressBar = (ProgressBar) this.findViewById(R.id.live_gesture_progress);
        this.commonConstraintLayout = (ConstraintLayout) this.findViewById(R.id.live_common_gesture_progress_container);
        this.videoConstraintLayout = (ConstraintLayout) this.findViewById(R.id.live_video_gesture_progress_container);
        this.countTimeTextView = (TextView) this.findViewById(R.id.live_count_time);
        this.totalTimeTextView = (TextView) this.findViewById(R.id.live_total_time);
        this.hideRunnable = new ShowGestureChangeLayout.HideRunnable();
        this.setVisibility(View.GONE);
    }

    public final void setDuration(int time) {
        this.duration = time;
    }

    public final void setImageResource(int resId) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * ProgressBar clamps the value into its own range.
     */
    public final void setProgress(int progress) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public final void setVideoTime(long countTimeMs, long totalTimeMs) {
        TextView countTimeTextView = this.countTimeTextView;
        if (countTimeTextView != null) {
            countTimeTextView.setText(TimeUtils.formatDurationInMsToMinute(countTimeMs));
        }
        TextView totalTimeTextView = this.totalTimeTextView;
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(TimeUtils.formatDurationInMsToMinute(totalTimeMs));
        }
    }

    public final void show() {
        this.setVisibility(View.VISIBLE);
        ConstraintLayout commonConstraintLayout;
        if ((commonConstraintLayout = this.commonConstraintLayout) != null) {
            commonConstraintLayout.setVisibility(View.VISIBLE);
        }
        ConstraintLayout videoConstraintLayout;
        if ((videoConstraintLayout = this.videoConstraintLayout) != null) {
            videoConstraintLayout.setVisibility(View.GONE);
        }
        // Dropping the pending hide first keeps the overlay up across repeated calls: with 1000
        // ms, calls at 0 and 800 ms hide it at 1800 ms, not at 1000 ms.
        this.removeCallbacks(this.hideRunnable);
        this.postDelayed(this.hideRunnable, (long) this.duration);
    }

    public final void showVideoSpeed() {
        this.setVisibility(View.VISIBLE);
        ConstraintLayout commonConstraintLayout;
        if ((commonConstraintLayout = this.commonConstraintLayout) != null) {
            commonConstraintLayout.setVisibility(View.GONE);
        }
        ConstraintLayout videoConstraintLayout;
        if ((videoConstraintLayout = this.videoConstraintLayout) != null) {
            videoConstraintLayout.setVisibility(View.VISIBLE);
        }
        // Restarts the hide timer the same way as show.
        this.removeCallbacks(this.hideRunnable);
        this.postDelayed(this.hideRunnable, (long) this.duration);
    }

    /**
     * An inner class so it can reach the enclosing view. It hides the whole overlay and leaves
     * both containers as they were until the next show call.
     */
    public final class HideRunnable implements Runnable {

        @Override
        public void run() {
            ShowGestureChangeLayout.this.setVisibility(View.GONE);
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
