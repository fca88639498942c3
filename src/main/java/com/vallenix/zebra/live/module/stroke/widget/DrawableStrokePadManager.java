/*
 * Turns finger touches on the handwriting pad into pen callbacks. Each touch position is stored as
 * a fraction of the pad's width and height. A point is kept only if it lies far enough from the
 * last kept point, measured in screen pixels against TOUCH_TOLERANCE. onPenStart waits until three
 * points are kept, then sends them all as moves. Lifting the finger either ends the stroke with
 * onPenComplete or, with fewer than three points, becomes a click on the pad. Mode DISABLE makes
 * the pad ignore touches and drops any stroke in progress.
 */
package com.vallenix.zebra.live.module.stroke.widget;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.zebra.live.engine.conan.Point;
import com.vallenix.zebra.live.module.stroke.GraphicUtils;
import com.vallenix.zebra.live.module.stroke.IDrawableStrokePad;
import com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit;
import com.vallenix.zebra.live.module.stroke.widget.strokepad.HandwritingStrokePadView;
import com.vallenix.zebra.live.module.stroke.widget.strokepad.TextboxStrokePadView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawableStrokePadManager extends StrokePadManager implements IDrawableStrokePad, View.OnTouchListener {
    /**
     * The minimum screen-pixel distance between kept points, as passed to
     * GraphicUtils.isNotTooClose.
     */
    public static final float TOUCH_TOLERANCE = 4;
    private static final int MIN_POINT_SIZE = 3;

    /**
     * Starts as DISABLE, so touches are not handled until setMode picks another mode.
     */
    @NotNull
    private Mode strokeMode;
    /**
     * True from the first handled touch until ACTION_UP or a reset.
     */
    private boolean isDrawing;
    @NotNull
    private final List<Point> drawingPoints;
    @NotNull
    private final HandwritingStrokePadView handwritingStrokePadView;
    @NotNull
    private final TextboxStrokePadView textboxStrokePadView;
    @Nullable
    private DrawPadCallback drawPadCallback;

    /**
     * Only the handwriting pad gets this manager as its touch listener. The textbox view is just
     * passed to the base class.
     */
    public DrawableStrokePadManager(@NotNull HandwritingStrokePadView handwritingStrokePadView,
                                    @NotNull TextboxStrokePadView textboxStrokePadView) {
        super(handwritingStrokePadView, textboxStrokePadView);
        this.handwritingStrokePadView = handwritingStrokePadView;
        this.textboxStrokePadView = textboxStrokePadView;
        this.drawingPoints = new ArrayList<>();
        this.strokeMode = Mode.DISABLE;
        getDrawableStrokePad().setOnTouchListener(this);
    }

    private final HandwritingStrokePadView getDrawableStrokePad() {
        return handwritingStrokePadView;
    }

    @Override
    public void setMode(@NotNull Mode mode) {
        this.strokeMode = mode;
        if (mode == Mode.DISABLE) {
            resetDrawablePadState();
        }
    }

    /**
     * Returning false in DISABLE lets the event go on to other handlers. In any other mode every
     * event is consumed.
     */
    @Override
    public boolean onTouch(@NotNull View view, @NotNull MotionEvent event) {
        if (strokeMode == Mode.DISABLE) {
            return false;
        }

        // Any event other than UP starts a stroke, not only ACTION_DOWN. A starting MOVE then also
        // reaches the switch below and is passed to touchMove.
        if (!isDrawing && event.getAction() != MotionEvent.ACTION_UP) {
            touchStart(event.getX(), event.getY());
        }

        // Only an UP that arrives with no stroke open gets here. It is consumed and does nothing.
        if (!isDrawing) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                touchMove(event.getX(), event.getY());
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchUp(event.getX(), event.getY());
                break;
            }
        }
        return true;
    }

    /**
     * Removes the first memo unit whose id matches and redraws. An unknown id leaves the memo
     * stack and the pad unchanged.
     */
    @Override
    public void removeDisableStroke(long selfStrokeId) {
        StrokeMemoUnit strokeMemoUnit = null;
        for (StrokeMemoUnit item : getMemoStack()) {
            if (item.getStrokeId() == selfStrokeId) {
                strokeMemoUnit = item;
                break;
            }
        }
        if (strokeMemoUnit == null) {
            return;
        }
        getMemoStack().remove(strokeMemoUnit);
        reDraw();
    }

    @Nullable
    @Override
    public DrawPadCallback getDrawPadCallback() {
        return drawPadCallback;
    }

    @Override
    public void setDrawPadCallback(@Nullable DrawPadCallback callback) {
        drawPadCallback = callback;
    }

    private void touchStart(float x, float y) {
        isDrawing = true;
        drawingPoints.clear();
        addIfValid(drawingPoints, buildPoint(x, y));
    }

    /**
     * With three points needed, DOWN keeps p1 and the first MOVE keeps p2 without a callback. The
     * next kept point p3 sends onPenStart and then onPenMoving for p1, p2 and p3. Each later kept
     * point sends one onPenMoving. Rejected points send nothing.
     */
    private void touchMove(float x, float y) {
        Point point = buildPoint(x, y);

        if (!addIfValid(drawingPoints, point)) {
            return;
        }

        if (drawingPoints.size() == MIN_POINT_SIZE) {
            sendDrawStart();
            for (Point p : drawingPoints) {
                sendDrawing(p);
            }
        } else if (drawingPoints.size() > MIN_POINT_SIZE) {
            sendDrawing(point);
        }
    }

    /**
     * With fewer than three kept points the gesture counts as a tap and the stroke is dropped.
     * Otherwise the lift point is added if it is far enough away, and the full list is reported.
     */
    private void touchUp(float x, float y) {
        isDrawing = false;
        if (drawingPoints.size() < MIN_POINT_SIZE) {
            getDrawableStrokePad().performClick();
        } else {
            addIfValid(drawingPoints, buildPoint(x, y));
            sendDrawComplete();
        }
        // The list passed to onPenComplete is this same list, so a callback that keeps the
        // reference sees it emptied here.
        drawingPoints.clear();
    }

    /**
     * Distance is compared in pixels, not in fractions. On a 1000x500 pad, the fractions (0.1,
     * 0.2) map to (100, 100). The first point of a stroke is always kept.
     */
    private boolean addIfValid(List<Point> list, Point point) {
        if (!drawingPoints.isEmpty()) {
            Point last = toScreenXY(CollectionsKt.last(drawingPoints));
            Point now = toScreenXY(point);
            if (!GraphicUtils.isNotTooClose(last, now, TOUCH_TOLERANCE)) {
                return false;
            }
        }
        list.add(point);
        return true;
    }

    /**
     * Only PEN mode reports strokes. In other modes points are still collected, but no callback
     * fires.
     */
    private void sendDrawComplete() {
        switch (strokeMode) {
            case PEN:
                DrawPadCallback callback = getDrawPadCallback();
                if (callback != null) {
                    callback.onPenComplete(drawingPoints);
                }
        }
    }

    private void sendDrawStart() {
        switch (strokeMode) {
            case PEN:
                DrawPadCallback callback = getDrawPadCallback();
                if (callback != null) {
                    callback.onPenStart();
                }
                break;
        }
    }

    private void sendDrawing(Point point) {
        if (strokeMode == Mode.PEN) {
            DrawPadCallback callback = getDrawPadCallback();
            if (callback != null) {
                callback.onPenMoving(point);
            }
        }
    }

    /**
     * Abandons the stroke in progress without onPenComplete, wipes the live path and redraws.
     */
    private void resetDrawablePadState() {
        isDrawing = false;
        drawingPoints.clear();
        getDrawableStrokePad().clearRealTimePathComposer();
        reDraw();
    }

    private Point toScreenXY(Point point) {
        return new Point(point.getX() * getDrawableStrokePad().getWidth(),
                point.getY() * getDrawableStrokePad().getHeight());
    }

    /**
     * Divides by the view size, so a pad with zero width or height gives infinite or NaN float
     * coordinates.
     */
    private Point buildPoint(float x, float y) {
        return new Point(x / getDrawableStrokePad().getWidth(),
                y / getDrawableStrokePad().getHeight());
    }

    /**
     * Has no members. Only the single static instance below exists.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = new  Companion();
}
