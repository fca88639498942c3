/*
 * Draws a row of vertical bars, one per stored amplitude level, centred on the middle line of the
 * padded content area. amplitudes is a LinkedList filled with column zeros, and onMeasure raises
 * column and refills the list when the measured width fits more bars. onDraw paints the bars into
 * an offscreen ARGB bitmap, created on the first draw with a non-zero size, and then copies it
 * onto the view canvas. Levels must be put into the public amplitudes list from outside; inside
 * this class only resetAmplitudes writes to it.
 */
package com.vallenix.android.zebraenglish.picbook.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

import unnamed.BitmapUtils3;
import unnamed.CommonColors;
import unnamed.DisplayUtils;

public class AmplitudeView extends View {
    /**
     * Pixel sizes are converted from dp once, when the class loads. MIN_BAR_HEIGHT is the base
     * height for every bar, and MAX_BAR_HEIGHT caps bars for negative levels.
     */
    public static final int DEFAULT_COLUMN_WIDTH = DisplayUtils.dpToPx(2.0f);
    public static final int DEFAULT_SPACE = DisplayUtils.dpToPx(4.0f);
    public static final int MAX_BAR_HEIGHT = DisplayUtils.dpToPx(10.0f);
    public static final int MIN_BAR_HEIGHT = DisplayUtils.dpToPx(4.0f);
    public int ampColorId;
    public LinkedList<Integer> amplitudes;
    public Bitmap bitmap;
    public int column;
    public float columnWidth;
    public boolean isLeftToRight;
    public Paint paint;
    public boolean roundRect;
    public float space;

    {
        this.ampColorId = CommonColors.bg_005;
        this.column = 10;
        this.columnWidth = DEFAULT_COLUMN_WIDTH;
        this.space = DEFAULT_SPACE;
        this.roundRect = false;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public AmplitudeView(Context context) {
        super(context);
        resetAmplitudes();
    }

    /**
     * Replaces the list with column zeros, so its size equals column at this point. setColumn
     * alone does not resize the list.
     */
    public final void resetAmplitudes() {
        this.amplitudes = new LinkedList<>();
        for (int i = 0; i < this.column; i++) {
            this.amplitudes.offer(0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is sized from the view on the first draw with a non-zero size, and later draws reuse it.
        if (this.bitmap == null && getWidth() > 0 && getHeight() > 0) {
            int width = getWidth();
            int height = getHeight();
            BitmapUtils3.recycle(this.bitmap);
            this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The colour is resolved only here, when the bitmap is created, so calling
            // setAmpColorId after the first sized draw does not change the paint.
            int color = getContext().getResources().getColor(this.ampColorId);
            this.paint.setColor(color);
            this.paint.setStyle(Paint.Style.FILL);
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            if (this.amplitudes != null) {
                // Clears the previous frame to transparent, so every bar is redrawn from scratch
                // on each draw.
                bitmap.eraseColor(0);
                Canvas bitmapCanvas = new Canvas(this.bitmap);
                int paddingLeft = getPaddingLeft();
                int paddingTop = getPaddingTop();
                int contentRight = getWidth() - getPaddingRight();
                int contentBottom = getHeight() - getPaddingBottom();
                int contentHeight = contentBottom - paddingTop;
                // Example: with paddingTop 4 and a content height of 40, centerY is 24, and each
                // bar is centred on that row.
                int centerY = (contentHeight / 2) + paddingTop;
                // Newest amplitudes are at the end of the list and drawn first
                for (int index = this.amplitudes.size() - 1; index >= 0; index--) {
                    int intValue = this.amplitudes.get(index).intValue();
                    // For level 0 or above, the height is MIN_BAR_HEIGHT plus (contentHeight minus
                    // MIN) times level divided by 4, using integer division. Level 4 fills the
                    // content height, and higher levels overflow it. For negative levels the
                    // height grows toward MAX_BAR_HEIGHT, reached at -3. Example: with MIN at 12
                    // px and a content height of 40, level 2 gives 28*2/4 + 12 = 26.
                    int barHeight = intValue >= 0 ? (((contentHeight - MIN_BAR_HEIGHT) * intValue) / 4) + MIN_BAR_HEIGHT : (((MAX_BAR_HEIGHT - MIN_BAR_HEIGHT) * intValue) / -3) + MIN_BAR_HEIGHT;
                    if (this.roundRect) {
                        // Half the bar height is used as both corner radii, so each bar gets fully
                        // rounded ends.
                        float halfHeight = barHeight / 2.0f;
                        RectF rectF = new RectF();
                        if (this.isLeftToRight) {
                            // The slot is column-1-index, so the last list element takes slot 0 at
                            // the left edge. Example: with columnWidth 6, space 12, column 10 and
                            // index 7, the slot is 2 and left is 36 plus paddingLeft.
                            rectF.left = (int) (((this.columnWidth + this.space) * ((this.column - 1) - index)) + paddingLeft);
                        } else {
                            float columnWidth = this.columnWidth;
                            // Right to left, slot 0 sits flush against contentRight, and each
                            // further slot steps left by columnWidth plus space.
                            rectF.left = (int) ((contentRight - (((this.column - 1) - index) * (this.space + columnWidth))) - columnWidth);
                        }
                        int right = (int) (rectF.left + this.columnWidth);
                        rectF.right = right;
                        float top = centerY - halfHeight;
                        rectF.top = top;
                        rectF.bottom = top + barHeight;
                        bitmapCanvas.drawRoundRect(rectF, halfHeight, halfHeight, this.paint);
                    } else {
                        Rect rect = new Rect();
                        if (this.isLeftToRight) {
                            rect.left = (int) (((this.columnWidth + this.space) * ((this.column - 1) - index)) + paddingLeft);
                        } else {
                            float columnWidth = this.columnWidth;
                            rect.left = (int) ((contentRight - (((this.column - 1) - index) * (this.space + columnWidth))) - columnWidth);
                        }
                        int right = (int) (rect.left + this.columnWidth);
                        rect.right = right;
                        // Integer halving puts the extra pixel of an odd barHeight below the
                        // centre line.
                        int top = centerY - (barHeight / 2);
                        rect.top = top;
                        rect.bottom = top + barHeight;
                        bitmapCanvas.drawRect(rect, this.paint);
                    }
                }
            }
            // The whole bitmap is copied at the view origin using the same fill paint.
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Floors the measured width over one bar plus its gap. Example: 300 px with 6 plus 12 per
        // bar gives 16, so column becomes 16 and the list is refilled with zeros, dropping any
        // stored levels. The count only ever grows here.
        int columnCount = (int) (MeasureSpec.getSize(widthMeasureSpec) / (this.columnWidth + this.space));
        if (columnCount > this.column) {
            this.column = columnCount;
            resetAmplitudes();
        }
    }

    public void setAmpColorId(int ampColorId) {
        this.ampColorId = ampColorId;
    }

    /**
     * Neither this setter nor the others refill the list or request a redraw; the new values apply
     * on the next draw.
     */
    public void setColumn(int column) {
        this.column = column;
    }

    public void setColumnWidth(float columnWidth) {
        this.columnWidth = columnWidth;
    }

    public void setIsLeftToRight(boolean isLeftToRight) {
        this.isLeftToRight = isLeftToRight;
    }

    public void setRoundRect(boolean roundRect) {
        this.roundRect = roundRect;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public AmplitudeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        resetAmplitudes();
    }

    public AmplitudeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        resetAmplitudes();
    }
}
