/*
 * Counts down to a target time on the synced clock, showing the remaining time in the content text
 * under an optional prefix. Colours and prefix come from layout attributes and default to black.
 * setTargetTime cancels any running countdown, renders once, and if time remains reposts a
 * runnable every second until the remaining time reaches zero. At that point the stop listener
 * fires and the callbacks are removed. Detaching from the window cancels without notifying, while
 * shutdown cancels and notifies.
 */
package com.vallenix.zebra.live.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.util.TimeUtils;

public class LectureCountDownView extends FrameLayout {

    private String prefix;
    private int normalColor;
    private int timeColor;
    private int textSize;
    private int textTimeSize;
    private String postfix;
    private TextView prefixView;
    private TextView contentView;

    private long targetTime;
    private Handler handler;
    private Runnable runnable;

    private OnStopListener onStopListener;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending ticks so no update runs after the view leaves the window; the listener
        // is not called here.
        stop();
    }

    public LectureCountDownView(Context context) {
        super(context);
        init(context, null);
    }

    public LectureCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LectureCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        normalColor = Color.BLACK;
        timeColor = Color.BLACK;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.conanlive_LectureCountDownView);
            try {
                prefix = array.getString(R.styleable.conanlive_LectureCountDownView_conanlive_prefix);
                normalColor = array.getColor(R.styleable.conanlive_LectureCountDownView_conanlive_normal_color, Color.BLACK);
                timeColor = array.getColor(R.styleable.conanlive_LectureCountDownView_conanlive_time_color, Color.BLACK);
            } finally {
                array.recycle();
            }
        }

        LayoutInflater.from(context).inflate(R.layout.conanlive_view_lecture_count_down, this);
        prefixView = findViewById(R.id.live_count_down_prefix);
        prefixView.setTextColor(normalColor);
        // prefix is null when the attribute is absent, which leaves the prefix text empty.
        prefixView.setText(prefix);

        contentView = findViewById(R.id.live_count_down_content);
        contentView.setTextColor(timeColor);
    }

    private void start() {
        // Cancels any earlier countdown so that a new target time never runs two loops.
        stop();

        // The first render is immediate; if the target has already passed, the listener fires here
        // and nothing is scheduled.
        if (update()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (update()) {
                        handler.postDelayed(this, 1000);
                    }
                }
            };
            // A fresh Handler on the calling thread's Looper is created for each start.
            handler = new Handler();
            handler.postDelayed(runnable, 1000);
        }
    }

    private void stop() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private boolean update() {
        // Remaining time is measured against TimeUtils' synced clock, not the device clock
        // directly.
        long remainingTime = targetTime - TimeUtils.getSyncTimeMillis();
        if (remainingTime > 0) {
            contentView.setText(TimeUtils.formatDurationInMsToMinute(remainingTime));
            return true;
        } else {
            if (onStopListener != null) {
                onStopListener.onStop();
            }
            stop();
            return false;
        }
    }

    public void setOnStopListener(OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
        start();
    }

    public void shutdown() {
        stop();

        // The listener is notified even if the countdown had already finished and reported once.
        if (onStopListener != null) {
            onStopListener.onStop();
        }
    }

    public interface OnStopListener {
        void onStop();
    }
}
