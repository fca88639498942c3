/*
 * Turns raw touch events into drag, fling and pinch-scale actions for a photo view's controller.
 * onTouchEvent must receive a gesture's events in order. ACTION_DOWN picks the active pointer and
 * obtains a VelocityTracker. Moves translate the controller's drag matrix once the touch slop is
 * crossed. ACTION_UP either starts a fling bounded by the display rect or just recycles the
 * tracker. The ScaleGestureDetector built here forwards each scale factor and focus to the
 * listener. The listener is cast to PhotoViewController.Callback, and its enclosing controller is
 * driven directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.vallenix.android.zebraenglish.ui.photoview.OnViewDragListener;

public class DragScaleGestureHandler {
    /**
     * Id of the pointer that drives drags. -1 means none, and it is set back to -1 on up and
     * cancel.
     */
    public int activePointerId;
    /**
     * Index of the active pointer inside the latest event. It is recomputed at the end of every
     * onTouchEvent call and read by getActiveX and getActiveY.
     */
    public int activePointerIndex;
    /**
     * Becomes true once movement from the last recorded point reaches touchSlop, and is reset on
     * each ACTION_DOWN.
     */
    public boolean isDragging;
    public float lastX;
    public float lastY;
    public GestureCallback listener;
    /**
     * Pixels-per-second threshold from ViewConfiguration that the faster axis must reach for
     * ACTION_UP to start a fling.
     */
    public final float minimumFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * Held only from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, where it is recycled and
     * cleared.
     */
    public VelocityTracker velocityTracker;

    public DragScaleGestureHandler(Context context, GestureCallback listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.activePointerId = -1;
        this.activePointerIndex = 0;
        this.minimumFlingVelocity = (float) configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.listener = listener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false for NaN or infinite factors tells the detector the event was not
                // handled, so it keeps accumulating the span. A negative factor is not forwarded
                // but still counts as handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                if (scaleFactor >= 0.0f) {
                    ((PhotoViewController.Callback) DragScaleGestureHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
    }

    /**
     * getX(int) throws when the stored index is out of range, for example -1 after
     * findPointerIndex found no match. The fallback then reads the first pointer.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(this.activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(this.activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // Masking with 255 (ACTION_MASK) drops the pointer-index bits. Cases 0, 1, 2, 3 and 6 are
        // therefore ACTION_DOWN, UP, MOVE, CANCEL and POINTER_UP.
        switch (event.getAction() & 255) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                VelocityTracker obtain = VelocityTracker.obtain();
                this.velocityTracker = obtain;
                if (obtain != null) {
                    obtain.addMovement(event);
                }
                // At this point activePointerIndex still holds the value computed after the
                // previous event. It is refreshed for this event only at the end of the method.
                this.lastX = getActiveX(event);
                this.lastY = getActiveY(event);
                this.isDragging = false;
                break;
            case 1:
                this.activePointerId = -1;
                // Only a gesture that crossed the slop can fling. A tap falls through to the
                // tracker recycling below.
                if (this.isDragging && this.velocityTracker != null) {
                    this.lastX = getActiveX(event);
                    this.lastY = getActiveY(event);
                    VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        // A unit of 1000 makes the velocities pixels per second, the same unit as
                        // minimumFlingVelocity.
                        velocityTracker2.computeCurrentVelocity(1000);
                    }
                    VelocityTracker velocityTracker3 = this.velocityTracker;
                    float vX = velocityTracker3 != null ? velocityTracker3.getXVelocity() : 0.0f;
                    VelocityTracker velocityTracker4 = this.velocityTracker;
                    float vY = velocityTracker4 != null ? velocityTracker4.getYVelocity() : 0.0f;
                    // Example: with a minimum of 150 px/s, vX -90 and vY 200 give a maximum of
                    // 200, so a fling starts.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minimumFlingVelocity) {
                        // Start a fling bounded by the displayed image rect.
                        PhotoViewController photoViewController = ((PhotoViewController.Callback) this.listener).this$0;
                        photoViewController.flingRunner = photoViewController.new FlingRunner(photoViewController.imageView.getContext());
                        PhotoViewController.FlingRunner flingRunner = photoViewController.flingRunner;
                        int viewWidth = photoViewController.getViewWidth(photoViewController.imageView);
                        int viewHeight = photoViewController.getViewHeight(photoViewController.imageView);
                        // Velocities are negated because the scroller tracks the offset
                        // -displayRect.left, which shrinks as a positive finger velocity moves the
                        // image right.
                        int velocityX = (int) (-vX);
                        int velocityY = (int) (-vY);
                        RectF displayRect = photoViewController.getDisplayRect();
                        if (displayRect != null) {
                            int startX = Math.round(-displayRect.left);
                            int minX;
                            int maxX;
                            // Example: view width 1000 and a 1600-wide rect at left -300 give
                            // startX 300 and the range 0..600. A rect no wider than the view pins
                            // minX and maxX to startX, so that axis cannot move.
                            if (((float) viewWidth) < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - ((float) viewWidth));
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = startX;
                            }
                            int startY = Math.round(-displayRect.top);
                            int minY;
                            int maxY;
                            if (((float) viewHeight) < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - ((float) viewHeight));
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = startY;
                            }
                            flingRunner.currentX = startX;
                            flingRunner.currentY = startY;
                            // The scroller fling is skipped only when the start equals both upper
                            // bounds.
                            if (startX != maxX || startY != maxY) {
                                flingRunner.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runner is posted even when the display rect is null or the scroller
                        // was not started here.
                        photoViewController.imageView.post(photoViewController.flingRunner);
                    }
                }
                // Recycling here covers both the fling and the non-fling paths. Clearing the field
                // keeps later events from touching the returned tracker.
                VelocityTracker velocityTracker5 = this.velocityTracker;
                if (velocityTracker5 != null) {
                    velocityTracker5.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                float activeX = getActiveX(event);
                float activeY = getActiveY(event);
                float dx = activeX - this.lastX;
                float dy = activeY - this.lastY;
                if (!this.isDragging) {
                    // lastX and lastY stay at the down point until this test passes, so the slop
                    // check measures total travel. Example: with touchSlop 8, dx 6 and dy 6 give
                    // 8.49, so dragging starts and that first applied delta is the whole 6,6.
                    this.isDragging = Math.sqrt((double) ((dx * dx) + (dy * dy))) >= this.touchSlop;
                }
                if (this.isDragging) {
                    PhotoViewController controller = ((PhotoViewController.Callback) this.listener).this$0;
                    // While the controller's gesture handler reports a scale in progress, the drag
                    // step is skipped. The last point and the tracker below still update.
                    if (!controller.gestureHandler.isScaling()) {
                        OnViewDragListener onViewDragListener = controller.onViewDragListener;
                        if (onViewDragListener != null) {
                            onViewDragListener.onDrag(dx, dy);
                        }
                        // The delta is posted onto the controller's drag matrix before
                        // updateMatrix runs.
                        controller.dragMatrix.postTranslate(dx, dy);
                        controller.updateMatrix();
                        ViewParent parent = controller.imageView.getParent();
                        if (controller.allowParentIntercept && !controller.gestureHandler.isScaling() && !controller.blockParentIntercept) {
                            // Let the parent intercept once the drag pushes against a scroll edge.
                            int horizontalEdge = controller.horizontalEdge;
                            // The parent may intercept when horizontalEdge is 2. It may also
                            // intercept when a delta of at least one pixel matches the current
                            // edge value: 0 with a positive delta, 1 with a negative one.
                            // Otherwise sub-pixel moves do not qualify.
                            if (horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0f) || (horizontalEdge == 1 && dx <= -1.0f)
                                    || (controller.verticalEdge == 0 && dy >= 1.0f) || (controller.verticalEdge == 1 && dy <= -1.0f)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            // When intercepting is disallowed, blocked or a scale is running, the
                            // parent is told to keep out so it cannot take over the drag.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // The last point moves only while dragging, so each following delta is
                    // measured from the previously applied position.
                    this.lastX = activeX;
                    this.lastY = activeY;
                    VelocityTracker velocityTracker6 = this.velocityTracker;
                    if (velocityTracker6 != null) {
                        velocityTracker6.addMovement(event);
                        break;
                    }
                }
                break;
            case 3:
                this.activePointerId = -1;
                VelocityTracker velocityTracker7 = this.velocityTracker;
                if (velocityTracker7 != null) {
                    velocityTracker7.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 6:
                // Bits 8-15 (ACTION_POINTER_INDEX_MASK) hold the index of the pointer going up.
                int pointerIndex = (event.getAction() & 65280) >> 8;
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    // When the active pointer lifts, control passes to the other of the first two
                    // pointers and lastX/lastY reset to its position. This keeps the next move
                    // from jumping by the distance between fingers.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                    break;
                }
                break;
        }
        int i = this.activePointerId;
        // With no active pointer, id 0 is looked up instead. findPointerIndex returns -1 if that
        // id is absent, which getActiveX and getActiveY absorb.
        if (i == -1) {
            i = 0;
        }
        this.activePointerIndex = event.findPointerIndex(i);
        return true;
    }
}
