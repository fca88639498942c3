/*
 * A TextView that paints, under its text, a circle filled from the bottom up to a level set by
 * percent, with an optional full background disc and an outline ring. The fill is a closed path
 * made of the circle's lower arc below a horizontal chord whose height comes from percent. Paints
 * are created lazily on first draw, and the text is drawn last on top.
 */
package com.zensazo.android.common.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.MediaExtractorsFactory;
import unnamed.ViewUtils2;

public class ProportionCircleView extends TextView {

    public int percent;

    public int fillColor;
    public int strokeColor;
    public int backColor;
    public int strokeWidthPx;
    public boolean drawBack = false;
    public boolean drawStroke = true;

    public Paint fillPaint;
    public Paint strokePaint;
    public Paint backPaint;

    /**
     * One dp converted to pixels once, when the class is initialised, and used as each instance's
     * starting stroke width.
     */
    public final static int defaultStrokeWidth = ViewUtils2.dpToPx(1.0F);

    public ProportionCircleView(final Context context) {
        this(context, null);
    }

    public ProportionCircleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionCircleView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        strokeWidthPx = defaultStrokeWidth;
    }


    /**
     * The paint is built once, with the colour held at that moment; later colour setters change
     * only the field, not an existing paint.
     */
    private Paint getFillPaint() {
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setColor(fillColor);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
        }

        return fillPaint;
    }


    private Paint getStrokePaint() {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidthPx);
            strokePaint.setAntiAlias(true);
        }

        return strokePaint;
    }

    public Paint getBackPaint() {
        if (backPaint == null) {
            backPaint = new Paint();
            backPaint.setColor(backColor);
            backPaint.setStyle(Paint.Style.FILL);
            backPaint.setAntiAlias(true);
        }

        return backPaint;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        int contentWidth = getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int contentHeight = getHeight() - this.getPaddingTop() - this
                .getPaddingBottom();
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // Radius uses the smaller padded side so the circle fits inside the content area.
        float radius = Math.min(contentWidth, contentHeight) / 2;
        Path objPath = new Path();
        // 绘制扇形区域
        float rectLeft = this.getPaddingLeft();
        float rectTop = this.getPaddingTop();
        float rectRight = rectLeft + contentWidth;
        float rectBottom = rectTop + contentHeight;
        RectF rectF = new RectF();
        rectF.set(rectLeft, rectTop, rectRight, rectBottom);
        // 底色分数
        if (drawBack) {
            canvas.drawCircle(centerX, centerY, radius, getBackPaint());
        }
        // Maps percent to the chord's angle below the centre: 0 gives 90 degrees, 50 gives 0, 100
        // gives -90. E.g. 25 gives asin(0.5), 30 degrees, so the chord sits r/2 below the centre
        // and the fill is a quarter of the diameter high.
        float rd = (float) Math.asin(1.0f - percent / 50.0f);
        float angle = (float) (rd * 180 / Math.PI + 90); //起始点角度计算
        //起始点x,y
        float startX = (float) (centerX + radius * Math.cos(rd));
        float startY = (float) MediaExtractorsFactory.sinScaleOffset(rd, radius, centerY);
        objPath.moveTo(startX, startY);
        // The arc runs from rd degrees to 180 minus rd, symmetric about the bottom; e.g. percent
        // 25 sweeps 120 degrees from 30 to 150, percent 0 sweeps nothing and percent 100 the full
        // circle.
        objPath.addArc(rectF, angle - 90, 360 - 2 * angle);
        objPath.lineTo(startX, startY);
        objPath.close();
        canvas.drawPath(objPath, getFillPaint());

        // 描边
        if (drawStroke) {
            canvas.drawCircle(centerX, centerY, radius, getStrokePaint());
        }

        // Called last so the text is painted over the circle.
        super.onDraw(canvas);
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }


    public void setDrawBack(boolean drawBack) {
        this.drawBack = drawBack;
    }


    public void setDrawStroke(boolean drawStroke) {
        this.drawStroke = drawStroke;
    }

    public void setPaintColor(int color) {
        this.fillColor = color;
        this.strokeColor = color;
    }

    public void setPercent(int percent) {
        // Values outside 0 to 100 are stored as 0, which keeps the asin argument in onDraw within
        // -1 to 1; e.g. 120 becomes 0.
        if (percent >= 0 && percent <= 100) {
            this.percent = percent;
        } else {
            this.percent = 0;
        }
    }


    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }


    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidthPx = strokeWidth;
    }

}
