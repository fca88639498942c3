// Stand-in for the scan-frame view of com.github.jenly1314:viewfinderview (not served by any registry):
// a dimmed mask around a centred frame with its corners, and a label under the frame.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Draws a dimmed mask around a centred frame, then the frame border, the corner bars inside it and
 * a label beneath it; each setter stores its value and calls invalidate(), so the next onDraw
 * repaints with the rect getFrameRect() computes from the current view size.
 */
public class ViewfinderView extends View {

    /**
     * In this stub NONE is the only style, and the stored laserStyle is never drawn, so no scan
     * line appears. The library instead offers further laser styles and animates them.
     */
    public enum LaserStyle { NONE }

    /**
     * In this stub BOTTOM is the only location, and onDraw ignores labelTextLocation, always
     * putting the label under the frame. The library can also place the label above the frame.
     */
    public enum TextLocation { BOTTOM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    private LaserStyle laserStyle = LaserStyle.NONE;
    private TextLocation labelTextLocation = TextLocation.BOTTOM;
    private int maskColor = 0x60000000;
    private int frameColor = Color.WHITE;
    private int frameCornerColor = Color.WHITE;
    private int frameWidth;
    private int frameHeight;
    private int frameLineStrokeWidth = 1;
    private int frameCornerSize;
    private int frameCornerStrokeWidth;
    private float framePaddingBottom;
    private String labelText;
    private float labelTextPadding;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLaserStyle(LaserStyle laserStyle) {
        this.laserStyle = laserStyle;
        invalidate();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    public void setFramePaddingBottom(float framePaddingBottom) {
        this.framePaddingBottom = framePaddingBottom;
        invalidate();
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
        invalidate();
    }

    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
        invalidate();
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        invalidate();
    }

    public void setFrameLineStrokeWidth(int frameLineStrokeWidth) {
        this.frameLineStrokeWidth = frameLineStrokeWidth;
        invalidate();
    }

    public void setFrameCornerSize(int frameCornerSize) {
        this.frameCornerSize = frameCornerSize;
        invalidate();
    }

    public void setFrameCornerColor(int frameCornerColor) {
        this.frameCornerColor = frameCornerColor;
        invalidate();
    }

    public void setFrameCornerStrokeWidth(int frameCornerStrokeWidth) {
        this.frameCornerStrokeWidth = frameCornerStrokeWidth;
        invalidate();
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    public void setLabelTextColorResource(int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setLabelTextSize(float labelTextSize) {
        textPaint.setTextSize(labelTextSize);
        invalidate();
    }

    public void setLabelTextLocation(TextLocation labelTextLocation) {
        this.labelTextLocation = labelTextLocation;
        invalidate();
    }

    public void setLabelTextPadding(float labelTextPadding) {
        this.labelTextPadding = labelTextPadding;
        invalidate();
    }

    /** The frame: the given size (at most the view's), centred, raised by framePaddingBottom. */
    public Rect getFrameRect() {
        int w = frameWidth > 0 ? Math.min(frameWidth, getWidth()) : getWidth() * 2 / 3;
        int h = frameHeight > 0 ? Math.min(frameHeight, getHeight()) : w;
        int left = (getWidth() - w) / 2;
        int top = (int) ((getHeight() - h) / 2 - framePaddingBottom);
        frame.set(left, Math.max(0, top), left + w, Math.max(0, top) + h);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect f = getFrameRect();
        int width = getWidth();
        int height = getHeight();
        // The mask covers everything outside the frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, width, f.bottom, paint);
        canvas.drawRect(0, f.bottom, width, height, paint);
        // The frame border.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(frameColor);
        paint.setStrokeWidth(frameLineStrokeWidth);
        canvas.drawRect(f, paint);
        // The four corners, drawn as filled bars inside the frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(frameCornerColor);
        int s = frameCornerSize;
        int t = frameCornerStrokeWidth;
        canvas.drawRect(f.left, f.top, f.left + s, f.top + t, paint);
        canvas.drawRect(f.left, f.top, f.left + t, f.top + s, paint);
        canvas.drawRect(f.right - s, f.top, f.right, f.top + t, paint);
        canvas.drawRect(f.right - t, f.top, f.right, f.top + s, paint);
        canvas.drawRect(f.left, f.bottom - t, f.left + s, f.bottom, paint);
        canvas.drawRect(f.left, f.bottom - s, f.left + t, f.bottom, paint);
        canvas.drawRect(f.right - s, f.bottom - t, f.right, f.bottom, paint);
        canvas.drawRect(f.right - t, f.bottom - s, f.right, f.bottom, paint);
        // The label under the frame.
        if (labelText != null && !labelText.isEmpty()) {
            canvas.drawText(labelText, width / 2f, f.bottom + labelTextPadding + textPaint.getTextSize(), textPaint);
        }
    }
}
