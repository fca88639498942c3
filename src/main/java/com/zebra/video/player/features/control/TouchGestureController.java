package com.zebra.video.player.features.control;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zebra.video.player.videoview.VideoViewDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ViewUtils2;

/**
 * The controller for handle the touch event
 *
 * <p>
 * This controller relies on {@link GestureDetector} and {@link android.view.View.OnTouchListener}
 */
public class TouchGestureController extends GestureDetector.SimpleOnGestureListener {

    /**
     * Callback for the TouchGestureController
     */
    public interface GestureCallback {
        /**
         * The callback for single click
         */
        void onSingleClick();

        /**
         * The callback for double click
         */
        void onDoubleClick();

        /**
         * The callback for horizontal scroll
         *
         * @param distance The distance that moved for the scroll value as relative distance
         * @return true if the gesture handled
         */
        boolean onHorizontalScroll(float distance);

        /**
         * The callback for horizontal scroll end
         *
         * @param motionEvent The current MotionEvent
         * @return true if the gesture handled
         */
        boolean onHorizontalScrollEnd(@NotNull MotionEvent motionEvent);

        /**
         * The callback for vertical scroll
         *
         * @param distance The distance that moved for the scroll value as relative distance
         * @return true if the gesture handled
         */
        boolean onVerticalScroll(float distance, boolean isLeftSide);

        /**
         * The callback for vertical scroll end
         *
         * @param motionEvent The current MotionEvent
         * @return true if the gesture handled
         */
        boolean onVerticalScrollEnd(@NotNull MotionEvent motionEvent,boolean isLeftSide);
    }

    /**
     * Supplies the context, the touched view and the viewport width used in gesture handling.
     */
    @NotNull
    public final VideoViewDelegate videoViewDelegate;

    @NotNull
    public final GestureCallback callback;

    /**
     * A horizontal scroll needs its x distance to exceed its y distance by more than this many
     * pixels.
     */
    public final int scrollThreshold;

    /**
     * The current scroll state
     * 1 - Check
     * 2 - Horizontal
     * 3 - Vertical
     */
    public int scrollState = 1;

    /**
     * Chosen on each down event from the x position against half the video width; sent with
     * vertical scroll callbacks.
     */
    public boolean touchOnLeftSide = true;

    /**
     * Assigned in the constructor; TouchDispatcher still checks it for null before use.
     */
    @Nullable
    public GestureDetector gestureDetector = null;

    /**
     * The controller for control the touch event on screen
     *
     * @param videoViewDelegate The VideoViewDelegate for get the context and viewport size
     * @param callback The callback for touch gesture, the implementation should self-handled the
     *     behavior for each gesture event
     */
    public TouchGestureController(@NotNull VideoViewDelegate videoViewDelegate,
        @NotNull GestureCallback callback) {
        super();
        this.videoViewDelegate = videoViewDelegate;
        this.callback = callback;

        // Set from 1 dp, so the pixel value changes with screen density.
        this.scrollThreshold = ViewUtils2.dpToPx(1);

        // The detector must exist before the touch listener is set, because that listener feeds
        // every event to it.
        this.gestureDetector = new GestureDetector(videoViewDelegate.getViewContext(),
            new InnerGestureListener((this)));
        // Replaces any earlier touch listener on the features view.
        this.videoViewDelegate.getVideoFeaturesView().setOnTouchListener(new TouchDispatcher(this));
    }
}
