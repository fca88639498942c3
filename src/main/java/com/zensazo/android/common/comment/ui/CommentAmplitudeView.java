/*
 * Draws a row of vertical bars, one per stored amplitude, centered on the view's middle line. The
 * amplitude list is created with column zeros and is public, so values can be written into it from
 * outside; shiftAmplitudes clears it and requests a redraw. On the first draw a bitmap of the
 * current view size is made and the paint is set up once. Every draw then wipes that bitmap,
 * redraws all bars into it and copies it onto the canvas.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.theme.ThemeMode;

import java.util.LinkedList;

import unnamed.BitmapUtils3;
import unnamed.ResStyleables;
import unnamed.ThemeResourceIds;
import unnamed.ViewUtils2;

public class CommentAmplitudeView extends View {
    public Paint paint;
    public int column;
    public float columnWidth;
    public float space;
    public int ampColor;
    public LinkedList<Integer> amplitudes;
    public boolean ltr;

    public static final int DEFAULT_COLUMN_WIDTH = ViewUtils2.dpToPx(5.0F);
    public static final int DEFAULT_SPACE = ViewUtils2.dpToPx(5.0F);
    public static final int MIN_BAR_HEIGHT = ViewUtils2.dpToPx(1.0F);

    public Bitmap cacheBitmap;

    public CommentAmplitudeView(Context context) {
        // No attribute set is given here, so initAttributes falls back to the default values.
        super(context);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initAttributes(context, null);
    }

    public CommentAmplitudeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initAttributes(context, attrs);
    }

    public CommentAmplitudeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initAttributes(context, attrs);
    }

    /**
     * Defaults are 5 columns, 5 dp bars and gaps, and left-to-right order; ampColor keeps a
     * resource id that onDraw resolves through the theme. The list is filled with column zeros so
     * every index onDraw reads exists.
     */
    public final void initAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, ResStyleables.YtkCommentAmplitudeView,
                0, 0);
        ampColor = a.getResourceId(ResStyleables.YtkCommentAmplitudeView_ampColor,
                ThemeResourceIds.ytkcomment_bg_105);
        column = a.getInt(ResStyleables.YtkCommentAmplitudeView_column, 5);
        columnWidth = a.getDimension(ResStyleables.YtkCommentAmplitudeView_columnWidth,
                DEFAULT_COLUMN_WIDTH);
        space = a.getDimension(ResStyleables.YtkCommentAmplitudeView_space, DEFAULT_SPACE);
        ltr = a.getBoolean(ResStyleables.YtkCommentAmplitudeView_ltr, true);
        a.recycle();

        amplitudes = new LinkedList<>();
        for(int i = 0;i < column;i++){
            amplitudes.offer(0);
        }
    }

    /**
     * With the list at its initial length of column, pushing and removing column times replaces
     * every entry, leaving all zeros.
     */
    public void shiftAmplitudes(){
        for(int i = 0;i < column;i++){
            amplitudes.offer(0);
            amplitudes.poll();
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Made only once, at the size seen on the first draw; later size changes keep this bitmap.
        if (cacheBitmap == null){
            int desiredWidth = getWidth();
            int desiredHeight = getHeight();

            BitmapUtils3.recycle(cacheBitmap);
            cacheBitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);

            int color = ThemeMode.getThemeColor(getContext(), ampColor);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(columnWidth);
        }
        if (cacheBitmap != null){
            // Clearing to transparent each time stops bars from earlier frames showing through.
            cacheBitmap.eraseColor(0);
            Canvas bitmapCanvas = new Canvas(cacheBitmap);

            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = getWidth() - getPaddingRight();
            int height = getHeight() - getPaddingBottom() - top;
            int middle = top + height / 2;
            // Example: 30000 / 300 = 100, 20 * log10(100) = 40, 40 / 4 = 10, so the bar fills the
            // height; 3000 gives 10, then 20, then 5 and half the height; anything below 600 gives
            // 0 and the minimum bar.
            for (int i = amplitudes.size() - 1; i >=0; i--){
                // Scale the amplitude to a decibel-like level, then to a bar height in tenths of the view
                int amplitude = amplitudes.get(i) / 300;
                int db = 0;
                if (amplitude > 1){
                    db = (int)(20 * Math.log10(amplitude));
                }
                int h = Math.max(Math.min(db / 4, 10) * height / 10, MIN_BAR_HEIGHT);


                Rect rect = new Rect();
                int startx;
                if (ltr){
                    // Entry i goes to slot column - 1 - i, so the last entry in the list sits at
                    // the left edge; with 10 px bars and gaps and 5 columns, i = 0 starts 80 px
                    // from the left padding.
                    startx = (int)((columnWidth + space) * (column - 1 - i) + left);
                } else {
                    // Mirrors the left-to-right layout from the right padding edge, so the last
                    // entry sits flush right.
                    startx = (int)(right - (space + columnWidth) * (column - 1 - i)
                            - columnWidth);
                }
                rect.left = startx;
                rect.right = (int)(startx + columnWidth);
                rect.top = middle - h / 2;
                rect.bottom = rect.top + h;
                bitmapCanvas.drawRect(rect, paint);
            }
            canvas.drawBitmap(cacheBitmap, 0, 0, paint);
        }
    }
}
