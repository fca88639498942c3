/*
 * Makes a ViewPager share horizontal drags with the zoomable image on the current page. For every
 * touch event it fetches the current fragment's TouchImageView from the hosting GalleryActivity.
 * It lets the pager handle the event only when no image is loaded, when the image sits at minimum
 * scale with touchMode 0, or when the drag pushes past an edge the image has already reached.
 * Otherwise it returns false so the image keeps the gesture. The view's context must be a
 * GalleryActivity, because getCurrentImageView casts it.
 */
package com.vallenix.android.zebraenglish.image.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.zebraenglish.image.activity.GalleryActivity;
import com.vallenix.android.zebraenglish.image.fragment.GalleryFragment;

public class GalleryViewPager extends ViewPager {

    /**
     * First-pointer position at the most recent ACTION_DOWN; later moves and the release are
     * measured from it.
     */
    public PointF lastDownPoint;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TouchImageView getCurrentImageView() {
        GalleryFragment galleryFragment = ((GalleryActivity)getContext()).getCurrentFragment();
        return galleryFragment == null ? null : galleryFragment.getLoadedImageView();
    }

    /**
     * Returns {dx, dy} from the down point for MOVE and UP, and null for DOWN and any other
     * action. Example: a down at (100, 50) and a move to (70, 55) give {-30, 5}, a leftward drag.
     */
    public final float[] getTouchDelta(MotionEvent event) {
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastDownPoint = new PointF(event.getX(0), event.getY(0));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                PointF curPoint = new PointF(event.getX(0), event.getY(0));
                return new float[] {
                    curPoint.x - lastDownPoint.x,
                    curPoint.y - lastDownPoint.y
                };
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            int action = event.getAction();
            // On release the superclass always sees the event first, so ViewPager's own handling
            // of the up runs even when this method ends up returning false.
            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                super.onInterceptTouchEvent(event);
            }

            float[] touchDelta = getTouchDelta(event);
            TouchImageView touchImageView = getCurrentImageView();
            if (touchImageView == null) {
                return super.onInterceptTouchEvent(event);
            }

            // With touchMode 0 and the image at its minimum scale there is nothing to pan, so the
            // pager takes the event and can swipe pages.
            boolean minScale = touchImageView.touchMode == 0
                && touchImageView.currentScale == touchImageView.minScale;
            if (minScale) {
                return super.onInterceptTouchEvent(event);
            }

            // A leftward drag with atBoundary set, or a rightward drag with atLeftEdge set, goes
            // to the pager. A null delta at either edge also goes to the pager, which lets it
            // record the down that starts a swipe.
            if (touchDelta != null && touchImageView.atBoundary && touchDelta[0] < 0) {
                return super.onInterceptTouchEvent(event);
            }
            if (touchDelta != null && touchImageView.atLeftEdge && touchDelta[0] > 0) {
                return super.onInterceptTouchEvent(event);
            }
            if (touchDelta == null && (touchImageView.atLeftEdge || touchImageView.atBoundary)) {
                return super.onInterceptTouchEvent(event);
            }
        } catch (IllegalArgumentException e) {
            // The exception is logged and the event is not intercepted.
            e.printStackTrace();
        }
        // False leaves the gesture with the child image view.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Applies the same decision as onInterceptTouchEvent to events the pager receives
        // directly; keep the two methods in step when changing either.
        int action = event.getAction();
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            super.onTouchEvent(event);
        }

        float[] touchDelta = getTouchDelta(event);
        TouchImageView touchImageView = getCurrentImageView();
        if (touchImageView == null) {
            return super.onTouchEvent(event);
        }

        boolean minScale = touchImageView.touchMode == 0
            && touchImageView.currentScale == touchImageView.minScale;
        if (minScale) {
            return super.onTouchEvent(event);
        }

        if (touchDelta != null && touchImageView.atBoundary && touchDelta[0] < 0) {
            return super.onTouchEvent(event);
        }
        if (touchDelta != null && touchImageView.atLeftEdge && touchDelta[0] > 0) {
            return super.onTouchEvent(event);
        }
        if (touchDelta == null && (touchImageView.atLeftEdge || touchImageView.atBoundary)) {
            return super.onTouchEvent(event);
        }
        return false;
    }
}
