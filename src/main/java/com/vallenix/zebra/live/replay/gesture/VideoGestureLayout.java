/*
 * A full-size touch layer that takes every touch from its children and runs it through a
 * GestureDetector. It reports taps, double taps and scroll gestures to an optional
 * VideoGestureListener. Each scroll gesture is classified once, on its first scroll step: video
 * speed when mostly horizontal, otherwise brightness on the left half or volume on the right half.
 * The mode holds until the next down event. When a speed gesture ends with the finger lifted,
 * onVideoSpeed gets the up event once.
 */
package com.vallenix.zebra.live.replay.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoGestureLayout extends FrameLayout {
    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int VIDEO_SPEED = 3;
    /**
     * The number of pixels by which horizontal movement must exceed vertical movement in the first
     * scroll step for a speed gesture.
     */
    private static final int OFFSET_X = 1;

    @NotNull
    public static final Companion Companion = new Companion();

    @Nullable
    private GestureDetector gestureDetector;

    @Nullable
    private VideoGestureListener videoGestureListener;

    private int mScrollMode;

    @Nullable
    private VideoPlayerOnGestureListener videoPlayerOnGestureListener;

    /**
     * Raised on each speed scroll step and cleared by the next down event or by the up event that
     * reports the end.
     */
    private boolean videoSpeedEnd;


    public VideoGestureLayout(@NotNull Context context) {
        super(context);
        this.init(context);
    }

    public final void setVideoGestureListener(@Nullable VideoGestureListener listener) {
        this.videoGestureListener = listener;
    }

    public VideoGestureLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public VideoGestureLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void init(Context context) {
        this.videoPlayerOnGestureListener = new VideoPlayerOnGestureListener();
        this.gestureDetector = new GestureDetector(context, this.videoPlayerOnGestureListener);

        // With long press on, GestureDetector stops reporting moves after a long press fires, so a
        // drag that starts slowly would never scroll.
        this.gestureDetector.setIsLongpressEnabled(false);
        VideoGestureLayout videoGestureLayout = this;
        this.setOnTouchListener((view, event) -> {
            boolean returnValue;
            // Handled on the raw touch stream because the detector's callbacks have no event for
            // the end of a scroll.
            if (event.getAction() == MotionEvent.ACTION_UP && videoGestureLayout.videoSpeedEnd) {
                VideoGestureListener videoGestureListener;
                if ((videoGestureListener = videoGestureLayout.videoGestureListener) != null) {
                    videoGestureListener.onVideoSpeed(event);
                }
                videoGestureLayout.videoSpeedEnd = false;
            }
            GestureDetector gestureDetector;
            // Boxing a true result yields the cached Boolean.TRUE, so this identity check matches
            // the plain boolean result.
            returnValue = (gestureDetector = videoGestureLayout.gestureDetector) != null && Boolean.TRUE == gestureDetector.onTouchEvent(event);
            return returnValue;
        });
    }

    /**
     * Always intercepting routes every touch sequence to this layout's own touch listener, so
     * child views never receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        return true;
    }

    public final class VideoPlayerOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(@NotNull MotionEvent event) {
            VideoGestureListener videoGestureListener;
            if ((videoGestureListener = VideoGestureLayout.this.videoGestureListener) != null) {
                videoGestureListener.onDoubleTapGesture(event);
            }
            return super.onDoubleTap(event);
        }

        @Override
        public boolean onDown(@NotNull MotionEvent e) {
            VideoGestureLayout.this.videoSpeedEnd = false;
            VideoGestureLayout.this.mScrollMode = NONE;
            VideoGestureListener videoGestureListener;
            if ((videoGestureListener = VideoGestureLayout.this.videoGestureListener) != null) {
                videoGestureListener.onDown(e);
            }
            // Returning true for the down event makes the detector, and so the touch listener,
            // report it as handled, which keeps the rest of the gesture coming to this view.
            return true;
        }

        @Override
        public boolean onScroll(@NotNull MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY) {
            VideoGestureListener videoGestureListener;
            switch (VideoGestureLayout.this.mScrollMode) {
                case NONE:
                    // The first step only picks the mode and reports nothing. For example,
                    // distanceX -6 and distanceY 2 give 6 - 2 = 4 > 1, so speed. distanceX 1 and
                    // distanceY 5 give -4, so on a 1080-pixel-wide view a start at x 300 is
                    // brightness and a start at x 800 is volume.
                    boolean offsetRegion = Math.abs(distanceX) - Math.abs(distanceY) > OFFSET_X;
                    VideoGestureLayout.this.mScrollMode = offsetRegion ? VIDEO_SPEED : e1.getX() < (VideoGestureLayout.this.getWidth() / 2) ? BRIGHTNESS : VOLUME;
                    break;
                case VOLUME:
                    if ((videoGestureListener = VideoGestureLayout.this.videoGestureListener) != null) {
                        videoGestureListener.onVolumeGesture(e1, e2, distanceX, distanceY);
                    }
                    break;
                case BRIGHTNESS:
                    if ((videoGestureListener = VideoGestureLayout.this.videoGestureListener) != null) {
                        videoGestureListener.onBrightnessGesture(e1, e2, distanceX, distanceY);
                    }
                    break;
                case VIDEO_SPEED:
                    if ((videoGestureListener = VideoGestureLayout.this.videoGestureListener) != null) {
                        videoGestureListener.onVideoSpeedGesture(e1, e2, distanceX, distanceY);
                    }

                    VideoGestureLayout.this.videoSpeedEnd = true;
                    break;
            }

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(@NotNull MotionEvent event) {
            VideoGestureListener videoGestureListener;
            if ((videoGestureListener = VideoGestureLayout.this.videoGestureListener) != null) {
                videoGestureListener.onSingleTapGesture(event);
            }

            return super.onSingleTapConfirmed(event);
        }

        @Override
        public boolean onSingleTapUp(@NotNull MotionEvent event) {
            return super.onSingleTapUp(event);
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
