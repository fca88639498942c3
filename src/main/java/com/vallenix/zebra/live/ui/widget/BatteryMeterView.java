/*
 * Draws a small battery icon: a terminal nub on the left, a rounded outline, and a fill whose
 * width follows the charge level. Paints and rectangles are created lazily on the first draw and
 * reused after that. The frame and power paints are copied from the head paint, so onDraw must
 * draw the head first. When plugged in, the fill uses a resource colour and a flash bitmap is
 * drawn centred in the view. The setters redraw only when a value actually changes.
 */
package com.vallenix.zebra.live.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.zebra.live.R;

import unnamed.DimenUtils;

public class BatteryMeterView extends View {
    private static final int FILLET_RADIUS_DP2PX = DimenUtils.dpToPx(1.0f);
    private static final int BATTERY_TOP = 0;
    private static final int BATTERY_HEAD_WIDTH = DimenUtils.dpToPx(1.0f);
    private static final int BATTERY_HEAD_HEIGHT = DimenUtils.dpToPx(4.0f);
    private static final int BATTERY_LEFT = DimenUtils.dpToPx(1.0f);
    private static final int BATTERY_WIDTH = DimenUtils.dpToPx(22.0f);
    private static final int BATTERY_HEIGHT = DimenUtils.dpToPx(10.0f);
    private static final int BATTERY_INSIDE_MARGIN = DimenUtils.dpToPx(0.5f);

    private static final int POWER_WIDTH = DimenUtils.dpToPx(20.0f);
    /**
     * The charge area is inset from the outline by the corner radius on the top and left.
     */
    private static final int POWER_TOP = FILLET_RADIUS_DP2PX + BATTERY_TOP;
    private static final int POWER_LEFT = BATTERY_LEFT + FILLET_RADIUS_DP2PX;
    /**
     * The right edge is fixed, so the fill grows leftward from here toward the terminal as power
     * rises.
     */
    private static final int POWER_RIGHT = POWER_LEFT + POWER_WIDTH + BATTERY_INSIDE_MARGIN;
    private static final int POWER_BOTTOM = POWER_TOP + DimenUtils.dpToPx(8.0f) + BATTERY_INSIDE_MARGIN;

    private Bitmap flashBmp;
    private Paint batteryHeadPaint;
    private RectF batteryHeadRectF;
    private Paint batteryFramePaint;
    private RectF batteryFrameRectF;
    private Paint batteryPowerPaint;
    private RectF batteryPowerRectF;
    /**
     * Charge level in percent; -1 until setPower is first called.
     */
    private int mPower = -1;
    private boolean isBatteryPlugged = false;

    public BatteryMeterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void drawBatteryFrame(Canvas canvas) {
        if (this.batteryFramePaint == null) {
            // Copies the head paint's colour, antialiasing and stroke, so batteryHeadPaint must
            // already exist; drawBatteryHead creates it.
            this.batteryFramePaint = new Paint(this.batteryHeadPaint);
            this.batteryFramePaint.setStrokeWidth(BATTERY_INSIDE_MARGIN);
            this.batteryFramePaint.setColor(Color.WHITE);
            this.batteryFramePaint.setStyle(Paint.Style.STROKE);
        }
        if (this.batteryFrameRectF == null) {
            // The outline starts at BATTERY_LEFT, which leaves room for the terminal drawn from x
            // = 0.
            this.batteryFrameRectF = new RectF((float) BATTERY_LEFT, (float) BATTERY_TOP, (float) (BATTERY_LEFT + BATTERY_WIDTH), (float) (BATTERY_TOP + BATTERY_HEIGHT));
        }
        RectF rectF = this.batteryFrameRectF;
        int radius = FILLET_RADIUS_DP2PX;
        canvas.drawRoundRect(rectF, (float) radius, (float) radius, this.batteryFramePaint);
    }

    private void drawBatteryHead(Canvas canvas) {
        if (this.batteryHeadPaint == null) {
            this.batteryHeadPaint = new Paint();
            this.batteryHeadPaint.setColor(Color.WHITE);
            this.batteryHeadPaint.setAntiAlias(true);
            this.batteryHeadPaint.setStyle(Paint.Style.FILL);
            this.batteryHeadPaint.setStrokeWidth(BATTERY_INSIDE_MARGIN);
        }
        // Centres the terminal vertically on the outline: half the body height minus half the
        // terminal height.
        int top = BATTERY_TOP + (BATTERY_HEIGHT / 2) - (BATTERY_HEAD_HEIGHT / 2);
        int bottom = BATTERY_TOP + (BATTERY_HEIGHT / 2) + (BATTERY_HEAD_HEIGHT / 2);
        int right = 0 + BATTERY_HEAD_WIDTH;
        if (this.batteryHeadRectF == null) {
            this.batteryHeadRectF = new RectF((float) 0, (float) top, (float) right, (float) bottom);
        } else {
            this.batteryHeadRectF.set((float) 0, (float) top, (float) right, (float) bottom);
        }
        RectF rectF = this.batteryHeadRectF;
        int radius = FILLET_RADIUS_DP2PX;
        canvas.drawRoundRect(rectF, (float) radius, (float) radius, this.batteryHeadPaint);
    }

    private void drawBatteryPower(Canvas canvas) {
        float percent = ((float) this.mPower) / 100.0f;
        // The left edge moves in from POWER_LEFT by the empty share of POWER_WIDTH; at 75 percent
        // that is 0.25 × 20dp, so the fill starts 5dp right of POWER_LEFT.
        int mTmpPowerLeft = POWER_LEFT + ((int) (((float) POWER_WIDTH) * (1.0f - percent)));
        if (this.batteryPowerRectF == null) {
            this.batteryPowerRectF = new RectF((float) mTmpPowerLeft, (float) POWER_TOP, (float) POWER_RIGHT, (float) POWER_BOTTOM);
        } else {
            this.batteryPowerRectF.set((float) mTmpPowerLeft, (float) POWER_TOP, (float) POWER_RIGHT, (float) POWER_BOTTOM);
        }
        if (this.batteryPowerPaint == null) {
            this.batteryPowerPaint = new Paint(this.batteryHeadPaint);
        }
        // When plugged in, the fill is drawn even at 0 percent; at 0 it is only the inside-margin
        // strip between the shifted left edge and POWER_RIGHT.
        if (this.isBatteryPlugged) {
            this.batteryPowerPaint.setColor(getResources().getColor(R.color.conanlive_battery_plugged_bg));
            RectF rectF = this.batteryPowerRectF;
            int radius = FILLET_RADIUS_DP2PX;
            canvas.drawRoundRect(rectF, (float) radius, (float) radius, this.batteryPowerPaint);
            drawFlashIcon(canvas);
        } else if (((double) percent) != 0.0d) {
            this.batteryPowerPaint.setColor(Color.WHITE);
            RectF rectF = this.batteryPowerRectF;
            int radius = FILLET_RADIUS_DP2PX;
            canvas.drawRoundRect(rectF, (float) radius, (float) radius, this.batteryPowerPaint);
        }
    }

    private void drawFlashIcon(Canvas canvas) {
        if (this.flashBmp == null) {
            // Decoded once and cached for later draws.
            this.flashBmp = BitmapFactory.decodeResource(getResources(), R.drawable.conanlive_battery_plugged);
        }
        // Centred on the whole view, not on the battery outline.
        int left = (getWidth() - this.flashBmp.getWidth()) / 2;
        int top = (getHeight() - this.flashBmp.getHeight()) / 2;
        canvas.drawBitmap(this.flashBmp, (float) left, (float) top, (Paint) null);
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The head must be drawn first, because it creates the paint the other two copy.
        drawBatteryHead(canvas);
        drawBatteryFrame(canvas);
        drawBatteryPower(canvas);
    }

    public void setBatteryPlugged(boolean isBatteryPlugged) {
        if (isBatteryPlugged != this.isBatteryPlugged) {
            this.isBatteryPlugged = isBatteryPlugged;
            invalidate();
        }
    }
    public void setPower(int power) {
        if (this.mPower != power) {
            this.mPower = power;
            // Negative input is stored as 0.
            if (this.mPower < 0) {
                this.mPower = 0;
            }
            invalidate();
        }
    }

    public BatteryMeterView(Context context) {
        super(context);
    }

    public BatteryMeterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
