/*
 * Shows a bitmap through an image matrix inside a square crop frame; the user can drag it with one
 * finger and pinch-zoom it. onDraw paints a white square border and a translucent mask over
 * everything outside it. On the first draw after setImageBitmap, onDraw sizes the square from the
 * view and scales the bitmap so it covers the square, centred in the view. The touch listener
 * feeds every event to the scale detector and then handles drags, dropping any step that would
 * move an image edge inside the square. ScaleListener keeps the zoom between minScale and maxScale
 * and undoes any step that would uncover the square.
 */
package com.vallenix.android.zebraenglish.ui.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import unnamed.ViewUtils2;

public class CropImageView extends ImageView {
    /**
     * Total margin taken from the shorter view side to get the square's side, so each side of the
     * square gets half of it.
     */
    public static final int CROP_PADDING = ViewUtils2.dpToPx(50);
    public static final int BORDER_COLOR = Color.parseColor("#FFFFFF");
    public static final int BORDER_WIDTH = ViewUtils2.dpToPx(2);
    // values of the transform matrix
    public float[] matrixValues;
    /**
     * Half the space left between the view edge and the bitmap after the initial fit. It is
     * negative on an axis where the fitted bitmap is larger than the view.
     */
    public float offsetX, offsetY;
    /**
     * Sizes from the last measure specs; ScaleListener uses them as its zoom pivot and its bounds.
     */
    public float viewWidth, viewHeight;
    public float minTransX, minTransY;
    /**
     * Size of the fitted bitmap at scale 1 (the bitmap size times the fit ratio); multiplied by
     * scale it gives the size currently shown.
     */
    public float cropWidth, cropHeight;
    /**
     * Zero until setImageBitmap runs, which keeps needsInit set.
     */
    public float bitmapWidth, bitmapHeight;
    public Matrix matrix = new Matrix();
    // 0 for none, 1 for drag, 2 for zoom
    public int touchMode = 0;
    public PointF lastTouch = new PointF();
    public PointF downTouch = new PointF();
    // Scale detector for scale event
    public ScaleGestureDetector scaleDetector;
    /**
     * Scales are relative to the initial cover fit, so 1 is the smallest zoom that still fills the
     * square.
     */
    public float minScale = 1.0f;
    // Max scale factor
    public float maxScale = 3f;
    // current scale factor
    public float scale = 1.0f;
    // rect bound of the crop area
    public Rect cropRect;
    public Paint maskPaint;
    public Paint borderPaint;

    /**
     * Stays true, and the crop setup reruns on every draw, until a draw sees both bitmap
     * dimensions positive.
     */
    public boolean needsInit = true;

    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared setup for all three constructors: creates the pinch detector, switches to matrix
     * scaling and installs the touch handler.
     */
    public void init(final Context context) {
        super.setClickable(true);
        this.scaleDetector = new ScaleGestureDetector(context,
                new ScaleListener());
        // set up the transform matrix
        this.matrix.setTranslate(1f, 1f);
        // Reused buffer for reading the matrix translation on every event.
        this.matrixValues = new float[9];
        setImageMatrix(matrix);
        // MATRIX scale type makes the ImageView place the bitmap purely by the image matrix.
        setScaleType(ScaleType.MATRIX);
        // add touch listen
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // cropRect is only built in onDraw, so before the first draw there are no bounds
                // to keep; the event is consumed and a draw is requested.
                if (cropRect == null) {
                    invalidate();
                    return true;
                }
                // add scale detection
                scaleDetector.onTouchEvent(event);

                // get the current matrix translation
                matrix.getValues(matrixValues);
                // The matrix holds only scale and translation, so these are the screen position of
                // the image's top-left corner.
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];

                PointF touch = new PointF(event.getX(), event.getY());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouch.set(event.getX(), event.getY());
                        downTouch.set(lastTouch);
                        touchMode = 1;
                        break;

                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        // A tap is a gesture whose finger moved less than 3 px on both axes; for
                        // example, down at (100,100) and up at (102,101) gives diffs of 2 and 1,
                        // so performClick runs.
                        int xDiff = (int) Math.abs(touch.x - downTouch.x);
                        int yDiff = (int) Math.abs(touch.y - downTouch.y);
                        if (xDiff < 3 && yDiff < 3) {
                            performClick();
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting one finger of a pinch ends dragging until the next ACTION_DOWN,
                        // so the remaining finger cannot jump the image.
                        touchMode = 0;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // onScaleBegin switches to mode 2, so moves during a pinch do not also
                        // translate.
                        if (touchMode == 1) {
                            float deltaX = touch.x - lastTouch.x;
                            float deltaY = touch.y - lastTouch.y;
                            // keep the image covering the crop area
                            float fixTransX = getFixDragTrans(deltaX, x,
                                    Math.round(cropWidth * scale), cropRect.left, cropRect.right);

                            // Each axis is checked on its own, so a diagonal drag blocked on one
                            // axis still moves on the other.
                            float fixTransY = getFixDragTrans(deltaY, y,
                                    Math.round(cropHeight * scale), cropRect.top, cropRect.bottom);
                            // postTranslate applies after the existing scale, so the deltas are in
                            // screen pixels.
                            matrix.postTranslate(fixTransX, fixTransY);
                            lastTouch.set(touch.x, touch.y);
                        }
                        break;

                    default:
                        break;
                }
                setImageMatrix(matrix);
                invalidate();
                return true;
            }

            /**
             * Returns the delta, or 0 when moving by it would uncover part of
             * the crop area between start and end.
             */
            private float getFixDragTrans(float delta, float translate,
                                          float dimen, float start, float end) {
                // For example, with translate -100, dimen 600, start 40, end 440 and delta -70,
                // the right edge would sit at 430, which is less than 440, so the move is dropped.
                if (translate + delta > start) {
                    delta = 0;
                }
                if (translate + delta + dimen < end) {
                    delta = 0;
                }
                return delta;
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is drawn first so the border and mask overlay it.
        super.onDraw(canvas);
        int vHeight = getHeight();
        int vWidth = getWidth();

        if (needsInit) {
            if (Float.compare(bitmapWidth, 0) > 0
                    && Float.compare(bitmapHeight, 0) > 0) {
                needsInit = false;
            }

            // initialize the crop area
            int squareWidth = vWidth - CROP_PADDING;
            // The square is based on the shorter side. If CROP_PADDING were 100 px, a 1000x1600
            // view would get a 900 px square at left 50, top 350.
            if (vWidth > vHeight) {
                squareWidth = vHeight - CROP_PADDING;
            }
            int paddingLeft = (vWidth - squareWidth) / 2;
            int paddingTop = (vHeight - squareWidth) / 2;

            // set up the style
            this.borderPaint = new Paint();
            this.borderPaint.setColor(BORDER_COLOR);
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setStrokeWidth(BORDER_WIDTH);
            cropRect = new Rect(paddingLeft, paddingTop, paddingLeft
                    + squareWidth, paddingTop + squareWidth);
            // set up the mask paint
            this.maskPaint = new Paint();
            // Default black colour at alpha 200 of 255 dims the area outside the square.
            this.maskPaint.setAlpha(200);
            // set up the matrix
            float ratioW = (float) (cropRect.right - cropRect.left)
                    / bitmapWidth;
            float ratioH = (float) (cropRect.bottom - cropRect.top)
                    / bitmapHeight;
            // Taking the larger ratio covers the square rather than fitting inside it. For
            // example, a 1800x1200 bitmap and a 900 px square give 0.5 and 0.75, so 0.75 is used
            // and the bitmap shows at 1350x900.
            float ratio = Math.max(ratioW, ratioH);
            matrix.setScale(ratio, ratio);
            // reset scale factor
            setImageMatrix(matrix);
            // Zoom restarts from the new fit.
            this.scale = 1f;
            // Continuing the example in a 1000x1600 view, offsetX = (1000-1350)/2 = -175 and
            // offsetY = (1600-900)/2 = 350, which centres the fitted bitmap.
            this.offsetY = ((float) vHeight - (float) bitmapHeight * ratio);
            this.offsetX = ((float) vWidth - (float) bitmapWidth * ratio);
            this.offsetY = this.offsetY / 2f;
            this.offsetX = this.offsetX / 2f;
            // reset the matrix
            this.matrix.postTranslate(this.offsetX, this.offsetY);

            this.cropWidth = (float) vWidth - 2 * this.offsetX;
            this.cropHeight = (float) vHeight - 2 * this.offsetY;
            // At scale 1 this reduces to -2*offsetX; ScaleListener recomputes it for each new
            // scale.
            this.minTransX = ((float) vWidth * scale) - (float) vWidth - 2
                    * this.offsetX * scale;
            this.minTransY = ((float) vHeight * scale) - (float) vHeight - 2
                    * this.offsetY * scale;
            setImageMatrix(matrix);
        }

        // left, top, right, bottom
        canvas.drawRect(cropRect, this.borderPaint);
        // A full-height left strip, a band above the square, a full-height right strip and a band
        // below it together cover everything outside cropRect.
        canvas.drawRect(0, 0, cropRect.left, vHeight, maskPaint);
        canvas.drawRect(cropRect.left, 0, cropRect.right, cropRect.top,
                maskPaint);
        canvas.drawRect(cropRect.right, 0, vWidth, vHeight, maskPaint);
        canvas.drawRect(cropRect.left, cropRect.bottom, cropRect.right,
                vHeight, maskPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the spec sizes, not getWidth()/getHeight(), which onDraw uses instead.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A null bitmap throws here; needsInit makes the next draw refit the crop square and
        // matrix to the new bitmap.
        bitmapWidth = bm.getWidth();
        bitmapHeight = bm.getHeight();
        needsInit = true;
    }

    /**
     * The value is relative to the initial fit and takes effect on the next pinch step.
     */
    public void setMaxZoom(float maxScale) {
        this.maxScale = maxScale;
    }

    public class ScaleListener extends
            ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Mode 2 stops ACTION_MOVE from dragging during the pinch.
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float origScale = scale;
            float origMinTransX = minTransX;
            float origMinTransY = minTransY;
            // record the origin matrix
            Matrix orgMatrix = new Matrix(matrix);

            // Each step is limited to 5% either way; for example, a detector factor of 1.2 becomes
            // 1.05.
            mScaleFactor = Math.max(0.95f, mScaleFactor);
            mScaleFactor = (float) Math.min(mScaleFactor, 1.05);
            scale = scale * mScaleFactor;
            // zoom factor is max or min
            if (scale > maxScale) { // if zoom in exceeds maxScale, keep the
                // maxScale
                scale = maxScale;
                // The step is reduced to land exactly on the limit; for example, scale 2.9 times
                // 1.05 gives 3.045, so scale becomes 3 and the step 3/2.9.
                mScaleFactor = maxScale / origScale;
            } else if (scale < minScale) {
                scale = minScale;
                mScaleFactor = minScale / origScale;
            }
            // revise the min trans
            minTransX = viewWidth * scale - viewWidth - 2 * offsetX * scale;
            minTransY = viewHeight * scale - viewHeight - 2 * offsetY * scale;

            // is scaled image smaller then ImageView Size?
            if (cropWidth * scale <= viewWidth
                    || cropHeight * scale <= viewHeight) {
                matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2.0f,
                        viewHeight / 2.0f);
                // after zoom out
                if (mScaleFactor < 1.0f) {
                    matrix.getValues(matrixValues);
                    float x = matrixValues[Matrix.MTRANS_X];
                    float y = matrixValues[Matrix.MTRANS_Y];
                    if (mScaleFactor < 1.0f) {
                        // Only one axis is pulled back into the range -minTrans to 0: vertical
                        // when the image is narrower than the view, horizontal otherwise.
                        if (Math.round(cropWidth * scale) < viewWidth) {
                            if (y < -minTransY) {
                                matrix.postTranslate(0.0f, -(y + minTransY));
                            } else if (y > 0.0f) {
                                matrix.postTranslate(0.0f, -y);
                            }
                        } else {
                            if (x < -minTransX) {
                                matrix.postTranslate(-(x + minTransX), 0.0f);
                            } else if (x > 0.0f) {
                                matrix.postTranslate(-x, 0.0f);
                            }
                        }
                    }
                }
            } else {
                matrix.postScale(mScaleFactor, mScaleFactor,
                        detector.getFocusX(), detector.getFocusY());
                matrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];
                // When zooming out around the focus, both translations are pulled back into the
                // range -minTrans to 0.
                if (mScaleFactor < 1.0f) {
                    if (x < -minTransX) {
                        matrix.postTranslate(-(x + minTransX), 0.0f);
                    } else if (x > 0.0f) {
                        matrix.postTranslate(-x, 0.0f);
                    }
                    if (y < -minTransY) {
                        matrix.postTranslate(0.0f, -(y + minTransY));
                    } else if (y > 0.0f) {
                        matrix.postTranslate(0.0f, -y);
                    }
                }
            }
            // check the image still covers the crop area after zoom in or out
            matrix.getValues(matrixValues);
            float x = matrixValues[Matrix.MTRANS_X];
            float y = matrixValues[Matrix.MTRANS_Y];
            // The image size at the new scale, rounded the same way as in the drag bounds.
            float imgWidth = Math.round(cropWidth * scale);
            float imgHeight = Math.round(cropHeight * scale);
            // The step is undone if any image edge would sit on or inside the square; for example,
            // x = 45 with cropRect.left = 40 means rollback.
            if (x >= cropRect.left || x + imgWidth <= cropRect.right
                    || y >= cropRect.top || y + imgHeight <= cropRect.bottom) {
                // rollback
                scale = origScale;
                minTransX = origMinTransX;
                minTransY = origMinTransY;
                matrix = orgMatrix;
                matrix.getValues(matrixValues);
                // Per the ScaleGestureDetector contract, returning false makes the detector keep
                // accumulating movement instead of treating this event as handled.
                return false;
            }
            return true;
        }
    }
}
