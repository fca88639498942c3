/*
 * Draws a slider whose progress runs from -100 to 100, with zero at the centre of the view, laid
 * out horizontally by default or vertically when the flag is set. The constructor reads styled
 * attributes and builds an unstarted thumb animator. onDraw stores the view's screen location and
 * maps progress to a thumb coordinate. onTouchEvent maps raw screen coordinates back to progress
 * through positionToProgress, which relies on the location stored by the last draw. Press and
 * release swap in new animators that resize the thumb through setMThumbRadius.
 */
package com.pelvatec.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.ColorInt;

import unnamed.Styleable;

/**
 * The public fields serve as both configuration and live state, and onDraw reads them on every
 * frame, so a change shows on the next redraw.
 */
public class SeekBarView extends View {

    // 背景颜色
    @ColorInt
    public int backColor = Color.BLACK;
    // 背景条宽度
    public float backHeight = 10;
    // 进度颜色
    @ColorInt
    public int progressColor = Color.GREEN;
    // 进度背景宽度
    public float progressHeight = 20f;
    // 进度
    public float progress = 0;
    // 滑块正常状态半径  pt
    public float thumbNormalRadius = 12f;
    // 滑块按下状态半径  pt
    public float thumbPressRadius = 12f;
    // 滑块颜色
    @ColorInt
    public int thumbColor = Color.GRAY;
    // 文字大小
    public float textSize = 40;
    @ColorInt
    public int textColor = Color.WHITE;
    @ColorInt
    public int textBackColor = 2110968788;
    // 文字背景圆角
    public float textBackRadius = 10;
    // 滑块半径
    public float thumbRadius = 12;
    // 滑块中心点半径
    public float centerRadius = 6;
    // 滑块中心点颜色
    public int centerColor = Color.GRAY;

    // 动画
    public ObjectAnimator thumbAnimator;
    //进度条位置
    public float thumbPosition;
    //View屏幕位置
    public final int[] screenLocation = new int[2];
    //画笔
    public final Paint paint = new Paint();
    // 文本背景rect
    public RectF textRect;
    // 选择器rect
    public RectF trackRect;   //绘制选择器矩形范围。

    /**
     * Chooses the axis for both drawing and touch mapping; setProgressBarVertical only stores it
     * and does not redraw.
     */
    public boolean progressBarVertical = false;

    /**
     * Time in milliseconds of the last redraw requested by a move, used to limit move redraws to
     * one per 50 ms.
     */
    public long lastInvalidateTime;


    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read only when attrs is non-null; otherwise the field initializers stand, so
     * progress stays 0 rather than the attribute default of 50.
     */
    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.CenterSeekBar, 0, 0);
            backColor = ta.getColor(Styleable.CenterSeekBar_backColor, Color.BLACK);
            backHeight = ta.getDimension(Styleable.CenterSeekBar_backHeight, 10);
            progressColor = ta.getColor(Styleable.CenterSeekBar_progressColor, Color.GREEN);
            progressHeight = ta.getDimension(Styleable.CenterSeekBar_progressHeight, backHeight);
            ta.getColor(Styleable.CenterSeekBar_progressMinusColor, Color.RED);
            progress = ta.getInteger(Styleable.CenterSeekBar_progress, 50);
            thumbNormalRadius = ta.getDimension(Styleable.CenterSeekBar_thumbNormalRadius, 14f);
            thumbPressRadius = ta.getDimension(Styleable.CenterSeekBar_thumbPressRadius, 24f);
            thumbColor = ta.getColor(Styleable.CenterSeekBar_thumbColor, Color.BLUE);
            textColor = ta.getColor(Styleable.CenterSeekBar_textColor, Color.WHITE);
            textSize = ta.getDimension(Styleable.CenterSeekBar_textSize, 40);
            textBackColor = ta.getColor(Styleable.CenterSeekBar_textBackColor, 2110968788);
            textBackRadius = ta.getDimension(Styleable.CenterSeekBar_textBackRadius, 10);
            centerRadius = ta.getDimension(Styleable.CenterSeekBar_centerRadius, 10);
            // The radius starts at the normal size so the animator built below starts from rest,
            // and the centre dot takes the thumb colour.
            thumbRadius = thumbNormalRadius;
            centerColor = thumbColor;
            ta.recycle();
        }
        // Built but not started, so the first ACTION_DOWN has an animator to cancel.
        thumbAnimator = createThumbAnimator(false);
        textRect = new RectF();
        trackRect = new RectF();
    }

    /**
     * Subtracts the view centre in screen coordinates, divides by half the length minus the thumb
     * radius, scales by 100 and truncates toward zero. For width 400, screen x 0 and radius 12, x
     * 394 gives 194/188*100 = 103.19, which becomes 103 and is clamped later, while x 100 gives
     * -53.
     */
    public final int positionToProgress(int x) {
        double progress;
        if (progressBarVertical) {
            progress = (x - (getHeight() / 2 + screenLocation[1])) * 1d;
            // getHeight() / 2 is integer division, so an odd height loses half a pixel before the
            // float subtraction.
            progress = progress / (getHeight() / 2 - thumbNormalRadius) * 100;
            return (int) progress;
        }
        progress = (x - (getWidth() / 2 + screenLocation[0])) * 1d;
        progress = progress / (getWidth() / 2 - thumbNormalRadius) * 100;
        return (int) progress;
    }

    /**
     * Animates from the current thumbRadius, so reversing mid-animation continues from the present
     * size. The property name resolves to setMThumbRadius by reflection.
     */
    public final ObjectAnimator createThumbAnimator(final boolean press) {
        final ObjectAnimator anim = ObjectAnimator.ofFloat(this, "mThumbRadius", thumbRadius, press ? thumbPressRadius : thumbNormalRadius);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The setter does not redraw, so each animation frame posts one.
                postInvalidate();
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also ends the animation, so a replaced animator drops its update
                // listener and stops posting redraws.
                anim.removeAllListeners();
            }
        });
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }


    public float getProgress() {
        return progress;
    }


    public void setProgressBarVertical(boolean vertical) {
        progressBarVertical = vertical;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressBarVertical) {
            // Stored for onTouchEvent, which works in raw screen coordinates.
            getLocationOnScreen(screenLocation);
            // 画进度条背景
            paint.setColor(backColor);
            paint.setStrokeWidth(backHeight);
            paint.setStyle(Paint.Style.FILL);
            int h = getHeight() / 2;
            int w = getWidth() / 2;
            trackRect.left = w - backHeight;
            trackRect.top = getPaddingTop() + thumbNormalRadius;
            trackRect.right = w;
            trackRect.bottom = getHeight() - getPaddingBottom() - thumbNormalRadius;
            // The track corners reuse textBackRadius.
            canvas.drawRoundRect(trackRect, textBackRadius, textBackRadius, paint);
            paint.setStyle(Paint.Style.FILL);
            // 进度
            paint.setStrokeWidth(progressHeight);
            paint.setColor(progressColor);
            double p = progress * 1d / (100);
            // Positive progress lies below the centre; for height 400, radius 12 and progress 50,
            // this gives 200 + 0.5*188 = 294.
            thumbPosition = (float) (h + p * (h - thumbNormalRadius));
            // 滑块
            paint.setColor(centerColor);
            // The centre dot marks zero progress.
            canvas.drawCircle(w, h - backHeight / 2, centerRadius, paint);
            canvas.drawCircle(w - backHeight / 2, thumbPosition, thumbRadius, paint);
            // 文字背景框底部位置
            paint.setColor(textBackColor);
            textRect.bottom = w - thumbPressRadius - 10;
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // The label's x is a fixed offset from the view centre and its y follows the thumb.
            canvas.drawText((int) progress + "", textRect.bottom - 20, thumbPosition + 2, paint);
        } else {
            getLocationOnScreen(screenLocation);
            // 画进度条背景
            paint.setColor(backColor);
            paint.setStrokeWidth(backHeight);
            paint.setStyle(Paint.Style.FILL);
            int h = getHeight() / 2;

            // The track is inset by the thumb radius at each end so the thumb at ±100 stays inside
            // the padding.
            trackRect.left = getPaddingLeft() + thumbNormalRadius;
            trackRect.top = h - backHeight;
            trackRect.right = getWidth() - getPaddingRight() - thumbNormalRadius;
            trackRect.bottom = h;
            canvas.drawRoundRect(trackRect, textBackRadius, textBackRadius, paint);

            // 进度

            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(progressHeight);
            paint.setColor(progressColor);
            int w = getWidth() / 2;
            double p = progress * 1d / (100);
            // For width 400 and radius 12, progress 50 gives 294 and progress -100 gives 12, the
            // left end of the track.
            thumbPosition = (float) (w + p * (w - thumbNormalRadius));

            // 画滑块

            paint.setColor(centerColor);
            canvas.drawCircle(w, h - backHeight / 2, centerRadius, paint);
            // Centred on the middle of the track, which spans from h - backHeight to h.
            canvas.drawCircle(thumbPosition, h - backHeight / 2, thumbRadius, paint);

            paint.setColor(textBackColor);
            // The label baseline is thumbPressRadius + 10 above the centre line and then 20 more,
            // so it clears the enlarged thumb.
            textRect.bottom = h - thumbPressRadius - 10;
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText((int) progress + "", thumbPosition + 2, textRect.bottom - 20, paint);
        }
    }


    /**
     * A disabled view returns false and consumes nothing. Press does not change progress; only
     * moves do, and returning true keeps the rest of the gesture coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelled first so two animators never write thumbRadius at once.
                thumbAnimator.cancel();
                thumbAnimator = createThumbAnimator(true);
                thumbAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
                // Draws any progress change that the 50 ms limit held back during the last moves.
                invalidate();
                thumbAnimator.cancel();
                thumbAnimator = createThumbAnimator(false);
                thumbAnimator.start();
                break;
            case MotionEvent.ACTION_MOVE:
                if (progressBarVertical) {
                    float y = event.getRawY();
                    // Keeps y between the top padding plus the thumb radius and the bottom edge
                    // minus the bottom padding.
                    if (y > (screenLocation[1] + getHeight() - getPaddingBottom())) {
                        y = screenLocation[1] + getHeight() - getPaddingBottom();
                    } else if (y < (screenLocation[1] + getPaddingTop() + thumbNormalRadius)) {
                        y = screenLocation[1] + getPaddingTop() + thumbNormalRadius;
                    }
                    progress = positionToProgress((int) y);
                    // The mapping can exceed the range, as in the 103 example, so progress is
                    // clamped to -100..100.
                    if (progress > 100) {
                        progress = 100;
                    } else if (progress < -100) {
                        progress = -100;
                    }
                    // 每50ms最多刷新一次
                    long time = System.currentTimeMillis();
                    // Progress is updated on every move, but a redraw is requested at most once
                    // per 50 ms.
                    if (time - lastInvalidateTime >= 50) {
                        lastInvalidateTime = time;
                        invalidate();
                    }
                } else {
                    float x = event.getRawX();
                    // Keeps x within the track ends as drawn, the padding plus the thumb radius on
                    // each side.
                    if (x > (screenLocation[0] + getWidth() - getPaddingRight() - thumbNormalRadius)) {
                        x = screenLocation[0] + getWidth() - getPaddingRight() - thumbNormalRadius;
                    } else if (x < (screenLocation[0] + getPaddingLeft() + thumbNormalRadius)) {
                        x = screenLocation[0] + getPaddingLeft() + thumbNormalRadius;
                    }
                    progress = positionToProgress((int) x);
                    if (progress > 100) {
                        progress = 100;
                    } else if (progress < -100) {
                        progress = -100;
                    }

                    // 每50ms最多刷新一次
                    long time = System.currentTimeMillis();
                    if (time - lastInvalidateTime >= 50) {
                        lastInvalidateTime = time;
                        invalidate();
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }

    // 由属性动画通过 "mThumbRadius" 反射调用
    public void setMThumbRadius(float v) {
        // Only stores the value; the animator's update listener posts the redraw.
        thumbRadius = v;
    }


}
