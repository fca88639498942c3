/*
 * Displays a bitmap that the user can pan, pinch-zoom, fling and double-tap, all by editing one
 * Matrix that the ImageView draws with in MATRIX scale mode. onMeasure fits the image to the view
 * and centres it, the touch listener and ScaleListener change the matrix, and
 * translateWithinBounds clamps each pan so translation stays between minus the scroll range and
 * zero. Single taps are delayed through a Timer and ClickHandler so that a second tap can turn
 * them into a zoom toggle. onDraw also steps a decaying fling and lets attached drawers paint over
 * the image using the current matrix values.
 */
package com.vallenix.android.zebraenglish.image.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.image.data.GalleryAttachment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TouchImageView extends ImageView implements GalleryAttachment.ImageTarget {
    /**
     * Touch modes: NONE is idle, CLICK is one-finger pan or tap, and the literal 2 used below
     * marks a pinch.
     */
    private static final int CLICK = 1;
    /**
     * A tap fires its click 700 ms later unless a second tap arrives within 600 ms of the first,
     * which cancels the pending click.
     */
    private static final long DOUBLE_CLICK_TIMEOUT = 700L;
    private static final long DOUBLE_TAP_MIN_MILLI_SECONDS = 600L;
    private static final int NONE = 0;

    /**
     * Platform slop in pixels: an up that is under this distance from the down point on both axes
     * counts as a tap.
     */
    public int touchSlop;
    public int maxFlingVelocity;

    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public int touchMode = NONE;
    public PointF lastTouch = new PointF();
    public PointF midPoint = new PointF();
    public PointF startTouch = new PointF();
    /**
     * Zoom relative to the fitted size from onMeasure; 1 means fitted, and the pinch code keeps it
     * between minScale and maxScale.
     */
    public float currentScale = 1f;
    public float minScale = 1f;
    public float maxScale = 3f;
    public float oldDistance = 1f;
    /**
     * Fling speed in pixels per second from the last up; onDraw multiplies it by 0.9 each frame.
     */
    public float velocityX = 0f;
    public float velocityY = 0f;
    public long lastClickTime = 0L;
    public Timer doubleClickTimer;
    public boolean flinging = false;
    public float viewWidth;
    public float viewHeight;
    /**
     * Size of the fitted image at currentScale 1, set in onMeasure.
     */
    public float contentWidth;
    public float contentHeight;
    public float imageWidth;
    public float imageHeight;
    /**
     * How far the content overflows the view at the current zoom, contentWidth times currentScale
     * minus viewWidth; negative when the content is smaller.
     */
    public float scrollRangeX;
    public float scrollRangeY;
    /**
     * Translation components of matrix, refreshed by updateTranslation.
     */
    public float transX;
    public float transY;
    public ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;
    public ClickHandler clickHandler = null;
    /**
     * Pointer whose velocity is read on up, or -1 between gestures.
     */
    public int activePointerId = -1;
    public View.OnClickListener clickListener;
    /**
     * Letterbox margins around the fitted image, from onMeasure.
     */
    public float horizontalSpace;
    public float verticalSpace;
    public float[] matrixValues; // Used to hold the ImageView's values from matrix, prevent frequent `new` operation.

    public List<GalleryAttachment.Drawer> attachments;
    public boolean doubleClickEnabled = false;
    /**
     * Set by translateWithinBounds when the content's left or right edge is within 10 px of the
     * view's edge.
     */
    public boolean atLeftEdge = false;
    public boolean atBoundary = false;

    /**
     * Straight-line distance between the first two pointers; the event must hold at least two.
     */
    public static float pointerDistance(TouchImageView tv, MotionEvent m){
        float x = m.getX(0) - m.getX(1);
        float y = m.getY(0) - m.getY(1);
        return (float) Math.sqrt(x*x + y*y);
    }

    private List<GalleryAttachment.Drawer> getAttachmentDataList() {
        if (attachments == null) {
            attachments = new ArrayList<GalleryAttachment.Drawer>();
        }
        return attachments;
    }

    /**
     * Runs on the Timer's thread, so it posts to clickHandler to deliver the click on the
     * handler's thread, then cancels its own timer.
     */
    public class ClickTimerTask extends TimerTask {

        // The timer that schedules this task, captured when the task is created.
        private final Timer ownTimer = TouchImageView.this.doubleClickTimer;

        @Override
        public void run() {
            TouchImageView.this.clickHandler.sendEmptyMessage(0);
            if (ownTimer != null) {
                ownTimer.cancel();
            }
        }
    }

    public TouchImageView(Context context) {
        super(context);
        // Because the touch listener returns false, View.onTouchEvent decides whether the gesture
        // is consumed; being clickable makes it return true, so MOVE and UP events keep arriving.
        this.setClickable(true);
        initialize();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        initialize();
    }

    public void initialize() {
        // Reads slop and maximum fling velocity for this display, and builds the ClickHandler on
        // the calling thread's looper.
        final ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        clickHandler = new ClickHandler(this);

        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // MATRIX scale type makes the ImageView draw with the matrix set above instead of fitting
        // the image itself.
        setScaleType(ScaleType.MATRIX);

        this.scaleDetector = new ScaleGestureDetector(this.getContext(), new ScaleListener());

        this.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The scale detector sees every event first, and translation is refreshed so the
                // cases below work on current values.
                TouchImageView.this.scaleDetector.onTouchEvent(event);
                TouchImageView.this.updateTranslation();
                PointF currentTouch = new PointF(event.getX(), event.getY());
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // Start of a gesture: reset velocity tracking, stop any fling, remember the
                    // start point for tap detection and enter pan mode.
                    case MotionEvent.ACTION_DOWN:
                        if (TouchImageView.this.velocityTracker == null) {
                            TouchImageView.this.velocityTracker = VelocityTracker.obtain();
                        } else {
                            TouchImageView.this.velocityTracker.clear();
                        }
                        TouchImageView.this.activePointerId = event.getPointerId(0);
                        TouchImageView.this.velocityTracker.addMovement(event);
                        TouchImageView.this.flinging = false;
                        TouchImageView.this.savedMatrix.set(TouchImageView.this.matrix);
                        TouchImageView.this.lastTouch.set(event.getX(), event.getY());
                        TouchImageView.this.startTouch.set(TouchImageView.this.lastTouch);
                        TouchImageView.this.touchMode = TouchImageView.CLICK;
                        break;
                    case MotionEvent.ACTION_UP:
                        VelocityTracker velocityTracker = TouchImageView.this.velocityTracker;
                        // Velocity in pixels per second, capped at maxFlingVelocity, read for the
                        // pointer that started the gesture before the tracker is released.
                        velocityTracker.computeCurrentVelocity(1000, TouchImageView.this.maxFlingVelocity);
                        TouchImageView.this.velocityY = (int) velocityTracker.getYVelocity(TouchImageView.this.activePointerId);
                        TouchImageView.this.velocityX = (int) velocityTracker.getXVelocity(TouchImageView.this.activePointerId);
                        TouchImageView.this.activePointerId = -1;
                        if (TouchImageView.this.velocityTracker != null) {
                            TouchImageView.this.velocityTracker.recycle();
                            TouchImageView.this.velocityTracker = null;
                        }
                        // Every up starts a fling; onDraw decays it until the per-frame step is
                        // tiny.
                        TouchImageView.this.flinging = true;
                        TouchImageView.this.touchMode = TouchImageView.NONE;
                        int xDiff = (int) Math.abs(event.getX() - TouchImageView.this.startTouch.x);
                        int yDiff = (int) Math.abs(event.getY() - TouchImageView.this.startTouch.y);
                        // A tap means the finger moved less than the slop on both axes; for
                        // example, with slop 16 a drift of 5 by 3 px still counts as a tap.
                        if (xDiff < TouchImageView.this.touchSlop && yDiff < TouchImageView.this.touchSlop) {
                            long clickTime = System.currentTimeMillis();
                            // Second tap within 600 ms of the last one while double tap is on:
                            // cancel the pending single click and toggle zoom. With double tap
                            // off, every tap takes the else branch and clicks after 700 ms.
                            if (TouchImageView.this.doubleClickEnabled && clickTime - TouchImageView.this.lastClickTime <=  DOUBLE_TAP_MIN_MILLI_SECONDS) {
                                if (TouchImageView.this.doubleClickTimer != null) {
                                    TouchImageView.this.doubleClickTimer.cancel();
                                }
                                // From fitted, zoom to maxScale: maxScale 3 gives deltaScale 3,
                                // and if three times contentWidth still fits viewWidth the pivot
                                // is the view centre on that axis, otherwise the tap point, so the
                                // tapped spot stays under the finger.
                                if (TouchImageView.this.currentScale == 1f) {
                                    float deltaScale = TouchImageView.this.maxScale / TouchImageView.this.currentScale;
                                    float pivotX = deltaScale * TouchImageView.this.contentWidth <= TouchImageView.this.viewWidth ? TouchImageView.this.viewWidth / 2f : TouchImageView.this.startTouch.x;
                                    float pivotY = deltaScale * TouchImageView.this.contentHeight <= TouchImageView.this.viewHeight ? TouchImageView.this.viewHeight / 2f : TouchImageView.this.startTouch.y;
                                    TouchImageView.this.matrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
                                    TouchImageView.this.currentScale = TouchImageView.this.maxScale;
                                } else {
                                    // Any other zoom returns to minScale about the view centre;
                                    // updateScrollRange and translateWithinBounds(0, 0) then pull
                                    // the content back inside its bounds.
                                    TouchImageView.this.matrix.postScale(TouchImageView.this.minScale / TouchImageView.this.currentScale, TouchImageView.this.minScale / TouchImageView.this.currentScale, TouchImageView.this.viewWidth / 2f, TouchImageView.this.viewHeight / 2f);
                                    TouchImageView.this.currentScale = TouchImageView.this.minScale;
                                }
                                TouchImageView.this.updateScrollRange();
                                TouchImageView.this.translateWithinBounds(0f, 0f);
                                // Reset so that a third quick tap starts a new pair instead of
                                // toggling again.
                                TouchImageView.this.lastClickTime = 0L;
                            } else {
                                TouchImageView.this.lastClickTime = clickTime;
                                TouchImageView.this.doubleClickTimer = new Timer();
                                TouchImageView.this.doubleClickTimer.schedule(new ClickTimerTask(), DOUBLE_CLICK_TIMEOUT);
                            }
                            // At minimum zoom a tap recentres the content, since centred means
                            // trans equals minus half the scroll range. Example: a 1920-tall view
                            // with 1080-tall content has scroll range -840, so transY should be
                            // 420; any error over half a pixel is translated away.
                            if (TouchImageView.this.currentScale == TouchImageView.this.minScale) {
                                if (Math.abs(TouchImageView.this.scrollRangeX / 2f + TouchImageView.this.transX) > 0.5f) {
                                    TouchImageView.this.matrix.postTranslate(-(TouchImageView.this.scrollRangeX / 2f + TouchImageView.this.transX), 0f);
                                }
                                if (Math.abs(TouchImageView.this.scrollRangeY / 2f + TouchImageView.this.transY) > 0.5f) {
                                    TouchImageView.this.matrix.postTranslate(0f, -(TouchImageView.this.scrollRangeY / 2f + TouchImageView.this.transY));
                                }
                            }
                        } else {
                            TouchImageView.this.invalidate();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // MOVE only pans in CLICK mode, so a pinch (mode 2), or the finger left
                        // after a pinch, does not drag.
                        TouchImageView.this.flinging = false;
                        if (TouchImageView.this.touchMode == CLICK) {
                            TouchImageView.this.velocityTracker.addMovement(event);
                            // Pans by the step since the last event, clamped by
                            // translateWithinBounds.
                            TouchImageView.this.translateWithinBounds(currentTouch.x - TouchImageView.this.lastTouch.x, currentTouch.y - TouchImageView.this.lastTouch.y);
                            TouchImageView.this.lastTouch.set(currentTouch.x, currentTouch.y);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A pinch starts only when the two fingers are more than 10 px apart.
                        TouchImageView.this.oldDistance = pointerDistance(TouchImageView.this, event);
                        if (TouchImageView.this.oldDistance > 10f) {
                            TouchImageView.this.savedMatrix.set(TouchImageView.this.matrix);
                            TouchImageView.this.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                            TouchImageView.this.touchMode = 2;
                        }
                        break;
                    // A pointer going up stops the fling and rebases savedMatrix on the current
                    // matrix.
                    case MotionEvent.ACTION_POINTER_UP:
                        TouchImageView.this.touchMode = NONE;
                        TouchImageView.this.velocityY = 0f;
                        TouchImageView.this.velocityX = 0f;
                        TouchImageView.this.savedMatrix.set(TouchImageView.this.matrix);
                        TouchImageView.this.oldDistance = pointerDistance(TouchImageView.this, event);
                }
                // Hands the edited matrix to the ImageView; returning false lets View.onTouchEvent
                // run as well.
                TouchImageView.this.setImageMatrix(TouchImageView.this.matrix);
                invalidate();
                return false;
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // matrixValues must match the current matrix before the drawers read it.
        updateTranslation();
        for (GalleryAttachment.Drawer d : getAttachmentDataList()){
            if (d != null) {
                d.draw(TouchImageView.this, canvas, matrixValues);
            }
        }
        if (!flinging) {
            return;
        }

        // One fling step per frame is velocity over 100, after which velocity decays by 10
        // percent: 2000 px/s moves 20 px, then 18, then 16.2, until both steps fall below 0.1 px.
        float dx = velocityX / 100f;
        float dy = velocityY / 100f;
        velocityX *= 0.9f;
        velocityY *= 0.9f;
        if ((Math.abs(dx) < 0.1d) && (Math.abs(dy) < 0.1d)) {
            return;
        }
        translateWithinBounds(dx, dy);
        // setImageMatrix with a changed matrix invalidates the ImageView, so the next frame runs
        // this step again.
        setImageMatrix(matrix);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fits the image inside the view at min(viewWidth / imageWidth, viewHeight / imageHeight)
        // and centres it, using the size recorded by setImageBitmap. Example: a 1080x1920 view
        // with a 540x540 image gives scale 2, content 1080x1080, verticalSpace 420 and
        // horizontalSpace 0.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        // Measuring resets zoom and position to fitted.
        currentScale = 1f;
        verticalSpace = (viewHeight  - scale * imageHeight) / 2;
        horizontalSpace = (viewWidth - scale * imageWidth) / 2;
        verticalSpace = (viewHeight - (scale * imageHeight)) / 2;
        horizontalSpace = (viewWidth - (scale * imageWidth)) / 2;
        matrix.postTranslate(horizontalSpace, verticalSpace);
        contentWidth = viewWidth - horizontalSpace * 2;
        contentHeight = viewHeight - verticalSpace * 2;
        updateScrollRange();
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A null bitmap records a zero size.
        if (bitmap == null) {
            imageHeight = 0;
            imageWidth = 0;
        } else {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Stores the listener without passing it to View, so it is called only from ClickHandler
        // after the double-tap window, not by View's own click handling.
        clickListener = listener;
    }

    /**
     * Equals contentWidth times currentScale minus viewWidth, since contentWidth is viewWidth
     * minus twice horizontalSpace; for example, 1080 content in a 1080 view at scale 3 gives 2160.
     */
    public final void updateScrollRange() {
        scrollRangeX = viewWidth * currentScale - viewWidth - 2 * horizontalSpace * currentScale;
        scrollRangeY = viewHeight * currentScale - viewHeight - 2 * verticalSpace * currentScale;
    }

    /**
     * Shifts the matrix by (dx, dy) after clamping so that translation stays from minus the scroll
     * range to 0 on each moving axis, then updates the edge flags.
     */
    public final void translateWithinBounds(float dx, float dy) {
        float fittedWidth = Math.round(contentWidth * currentScale);
        float fittedHeight = Math.round(contentHeight * currentScale);
        updateTranslation();
        // Content narrower than the view moves only vertically, shorter content only horizontally,
        // and otherwise both axes are clamped. Example: with transY -100, dy 150 and range 800 the
        // result would be 50, so dy becomes 100 and the top edge stops at 0.
        if (fittedWidth < viewWidth) {
            if (transY + dy > 0) {
                dy = -transY;
            } else if (transY + dy < -scrollRangeY) {
                dy = -(transY + scrollRangeY);
            }
            dx = 0f;
        } else if (fittedHeight < viewHeight) {
            if (transX + dx > 0) {
                dx = -transX;
            } else if (transX + dx < -scrollRangeX) {
                dx = -(transX + scrollRangeX);
            }
            dy = 0f;
        } else {
            if (transX + dx > 0) {
                dx = -transX;
            } else if (transX + dx < -scrollRangeX) {
                dx = -(transX + scrollRangeX);
            }
            if (transY + dy > 0) {
                dy = -transY;
            } else if (transY + dy < -scrollRangeY) {
                dy = -(transY + scrollRangeY);
            }
        }
        matrix.postTranslate(dx, dy);
        updateTranslation();

        fittedWidth = Math.round(contentWidth * currentScale);
        fittedHeight = Math.round(contentHeight * currentScale);
        atBoundary = false;
        atLeftEdge = false;
        // Left edge: less than 10 px scrolled from the left.
        if (-transX < 10) {
            atLeftEdge = true;
        }
        // Right boundary: wide content within 10 px of its right end, or narrow content whose
        // right edge lies inside the view.
        if ((fittedWidth >= viewWidth && fittedWidth + transX - viewWidth < 10) ||
                (fittedWidth <= viewWidth && fittedWidth - transX <= viewWidth)) {
            atBoundary = true;
        }

        Math.abs(-transY + viewHeight - fittedHeight);
    }

    /**
     * Pinch zoom about the gesture focus; onScaleBegin switches to mode 2 so that MOVE stops
     * panning.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each event changes zoom by at most 5 percent, then the total is clamped to
            // minScale..maxScale with the factor recomputed to land exactly. Example: at 2.9 a
            // factor of 1.05 would give 3.045, so currentScale becomes 3 and the factor 3 / 2.9,
            // about 1.034.
            float scaleFactor = (float) Math.min(Math.max(0.95f, detector.getScaleFactor()), 1.05);
            float lastScale = currentScale;
            currentScale *= scaleFactor;
            if (currentScale > maxScale) {
                currentScale = maxScale;
                scaleFactor = maxScale / lastScale;
            } else if (currentScale < minScale) {
                currentScale = minScale;
                scaleFactor = minScale / lastScale;
            }
            scrollRangeX = viewWidth * currentScale - viewWidth - 2f * horizontalSpace * currentScale;
            scrollRangeY = viewHeight * currentScale - viewHeight - 2f * verticalSpace * currentScale;
            float originX = detector.getFocusX();
            float originY = detector.getFocusY();
            // On an axis where the zoomed content still fits the view, scale about the view centre
            // so it stays centred; otherwise scale about the focus. When shrinking, translation on
            // the axis that can scroll is pulled back into minus the scroll range to 0.
            if (((contentWidth * currentScale) <= viewWidth) || ((contentHeight * currentScale) <= viewHeight)) {
                matrix.postScale(scaleFactor, scaleFactor, (contentWidth * currentScale) <= viewWidth ? viewWidth / 2f : originX, (contentHeight * currentScale) <= viewHeight ? viewHeight / 2f : originY);
                if (scaleFactor < 1f) {
                    TouchImageView tv = TouchImageView.this;
                    tv.updateTranslation();
                    if (Math.round(contentWidth * currentScale) < viewWidth) {
                        if (tv.transY < -scrollRangeY) {
                            matrix.postTranslate(0f, -(tv.transY + scrollRangeY));
                        } else if (tv.transY > 0) {
                            matrix.postTranslate(0f, -tv.transY);
                        }
                    } else {
                        if (tv.transX < -scrollRangeX) {
                            matrix.postTranslate(-(tv.transX + scrollRangeX), 0f);
                        } else if (tv.transX > 0) {
                            matrix.postTranslate(-tv.transX, 0f);
                        }
                    }
                }
            } else {
                // Content overflows both axes: scale about the focus, and after shrinking clamp
                // both axes.
                matrix.postScale(scaleFactor, scaleFactor, originX, originY);
                updateTranslation();
                if (scaleFactor < 1f) {
                    if (transX < -scrollRangeX) {
                        matrix.postTranslate(-(transX + scrollRangeX), 0f);
                    } else if (transX > 0) {
                        matrix.postTranslate(-transX, 0f);
                    }
                    if (transY < -scrollRangeY) {
                        matrix.postTranslate(0f, -(transY + scrollRangeY));
                    } else if (transY > 0) {
                        matrix.postTranslate(0f, -transY);
                    }
                }
            }
            return true;
        }
    }

    /**
     * Indices 2 and 5 of a Matrix value array hold the x and y translation.
     */
    public final void updateTranslation() {
        matrix.getValues(matrixValues);
        transX = matrixValues[2];
        transY = matrixValues[5];
    }

    /**
     * Static, with a weak reference, so that a queued click message does not hold the view
     * strongly.
     */
    public static class ClickHandler extends Handler {

        public final WeakReference<TouchImageView> viewRef;

        public ClickHandler(TouchImageView tivRef) {
            viewRef = new WeakReference<>(tivRef);
        }

        @Override
        public void handleMessage(Message msg) {
            // performClick runs first, then the listener stored by setOnClickListener.
            viewRef.get().performClick();
            if (viewRef.get().clickListener != null) {
                viewRef.get().clickListener.onClick(viewRef.get());
            }
        }
    }

    public void setSupportDoubleClick(boolean on) {
        doubleClickEnabled = on;
    }

}
