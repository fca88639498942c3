/*
 * Draws a rounded progress bar on a translucent track, using one of three render modes that onDraw
 * picks from the isOverflowing and isSecondStage flags. setProgress either jumps straight to a
 * value or starts a single ValueAnimator whose listeners receive this view. For growth, an extra
 * end listener is given the target value. The fields animStartProgress, stageProgress and
 * blendFraction, together with progress and the flags, form the state shared by setProgress, those
 * listeners and onDraw. cancelAnimators runs before every new animation so that only one animator
 * writes that state at a time. XML attributes are applied in the constructor through the clamping
 * setters.
 */
package com.zebra.pedia.course.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;
import unnamed.IndexedUpdateListener;
import unnamed.MathUtils3;
import unnamed.MedalAnimEndListener;
import unnamed.ProgressUpdateListener;
import unnamed.ResourceStyleables;

/**
 * 主题徽章进度条视图
 * 
 * <ul>
 *   <li><b>进度减少</b>：从当前进度动画过渡到目标进度，整段使用基础渐变（gradientStartColorA -> gradientEndColorB）</li>
 *   <li><b>进度增加</b>：原有部分保持基础渐变，新增部分使用增量渐变（gradientEndColorB -> incrementalEndColorC）</li>
 *   <li><b>第二阶段</b>：基础渐变与增量颜色在同一个渐变中展示，增量颜色按 blendFraction 由 B 过渡到 C</li>
 * </ul>
 */
@StabilityInferred(parameters = 0)
public final class ThemeMedalProgressView extends View {

    /**
     * Used as the lower bound in the duration and ratio clamps.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * setMax keeps max at 0.0001 or more, so the division in progressToX never divides by zero.
     */
    public float max = 1;
    public float progress;
    /**
     * Both durations are in milliseconds, and the constructor can override them from XML
     * attributes.
     */
    public long duration = 500;
    public long secondStageDurationMs = 500;

    public float animStartProgress;  // 动画起始进度

    // 增量动画状态：animStartProgress 之前为基础渐变 A->B，之后的新增部分为增量渐变 B->C
    public boolean isOverflowing;    // 是否正在执行增量动画
    public float stageProgress;      // 增量动画当前绘制到的进度
    public float blendFraction;      // 过渡比例 0-1：第二阶段中增量颜色由 B 过渡到 C 的程度
    public boolean isSecondStage;    // 是否处于第二阶段动画
    
    // 增量段起点向左与基础段重叠的宽度（px）
    public final float overlapPx = 1f;

    @Nullable
    public ValueAnimator animator;
    @Nullable
    public ValueAnimator secondStageAnimator;

    public final Paint backgroundPaint;
    public final Paint progressPaint;

    /**
     * barRect is recomputed on every onDraw. progressToX reads it, so before the first draw it
     * maps every value to 0.
     */
    public final RectF barRect = new RectF();
    public final RectF progressRect = new RectF();
    /**
     * buildBarPath resets and rebuilds this shared path before every drawPath call.
     */
    public final Path progressPath = new Path();

    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public ThemeMedalProgressView(@NotNull Context context) {
        this(context, null);
    }

    public ThemeMedalProgressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeMedalProgressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceStyleables.ThemeMedalProgressView);
        setProgressBackgroundColor(typedArray.getColor(ResourceStyleables.ThemeMedalProgressView_tmProgress_backgroundColor, progressBackgroundColor));
        setGradientStartColorA(typedArray.getColor(ResourceStyleables.ThemeMedalProgressView_tmProgress_gradientStartColorA, gradientStartColorA));
        setGradientEndColorB(typedArray.getColor(ResourceStyleables.ThemeMedalProgressView_tmProgress_gradientEndColorB, gradientEndColorB));
        setIncrementalEndColorC(typedArray.getColor(ResourceStyleables.ThemeMedalProgressView_tmProgress_incrementalEndColorC, incrementalEndColorC));
        setIncrementalToCStopPosition(typedArray.getFloat(ResourceStyleables.ThemeMedalProgressView_tmProgress_incrementalToCStopPosition, incrementalToCStopPosition));
        setCornerRadiusPx(typedArray.getDimension(ResourceStyleables.ThemeMedalProgressView_tmProgress_cornerRadius, cornerRadiusPx));
        setBarPaddingPx(typedArray.getDimension(ResourceStyleables.ThemeMedalProgressView_tmProgress_barPadding, barPaddingPx));
        // The long defaults are cast to int for getInt and widened back to long on assignment.
        duration = typedArray.getInt(ResourceStyleables.ThemeMedalProgressView_tmProgress_firstStageDurationMs, (int) duration);
        secondStageDurationMs = typedArray.getInt(ResourceStyleables.ThemeMedalProgressView_tmProgress_secondStageDurationMs, (int) secondStageDurationMs);
        typedArray.recycle();
    }

    /**
     * These initializers run before the constructor body even though they appear after it, so they
     * supply the fallback values the constructor reads.
     */
    public int progressBackgroundColor = Color.parseColor("#33FFFFFF");
    public int gradientStartColorA = Color.parseColor("#FCECA3");
    public int gradientEndColorB = Color.parseColor("#FFD300");
    public float cornerRadiusPx;
    public float barPaddingPx;
    public int incrementalEndColorC = Color.parseColor("#FFFFFF");  // 增量渐变的结束颜色C
    
    // 增量渐变色 B->C 的过渡位置（0-1），默认 0.35
    public float incrementalToCStopPosition = 0.35f;

    public final float getBarPaddingPx() {
        return barPaddingPx;
    }

    public final float getCornerRadiusPx() {
        return cornerRadiusPx;
    }

    public final long getDuration() {
        return duration;
    }

    public final int getGradientEndColorB() {
        return gradientEndColorB;
    }

    public final int getGradientStartColorA() {
        return gradientStartColorA;
    }

    public final int getIncrementalEndColorC() {
        return incrementalEndColorC;
    }
    
    public final float getIncrementalToCStopPosition() {
        return incrementalToCStopPosition;
    }

    public final float getMax() {
        return max;
    }

    public final float getProgress() {
        return progress;
    }

    public final int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public final long getSecondStageDurationMs() {
        return secondStageDurationMs;
    }

    public final void setBarPaddingPx(float value) {
        // A negative padding becomes 0, which keeps barRect within the view.
        barPaddingPx = RangesKt.coerceAtLeast(value, 0.0f);
        invalidate();
    }

    public final void setCornerRadiusPx(float value) {
        cornerRadiusPx = RangesKt.coerceAtLeast(value, 0.0f);
        invalidate();
    }

    public final void setDuration(long value) {
        duration = value;
    }

    public final void setGradientEndColorB(int value) {
        gradientEndColorB = value;
        invalidate();
    }

    public final void setGradientStartColorA(int value) {
        gradientStartColorA = value;
        invalidate();
    }

    public final void setIncrementalEndColorC(int color) {
        incrementalEndColorC = color;
        invalidate();
    }
    
    public final void setIncrementalToCStopPosition(float value) {
        // This stores a value between 0 and 1; onDraw narrows it further to between 0.05 and 0.95
        // when drawing.
        incrementalToCStopPosition = RangesKt.coerceIn(value, 0f, 1f);
        invalidate();
    }

    public final void setMax(float value) {
        // Only progress is lowered when it exceeds the new max, and the view redraws only in that
        // case. The animation fields keep their values.
        max = RangesKt.coerceAtLeast(value, 0.0001f);
        if (progress > max) {
            progress = max;
            invalidate();
        }
    }

    public final void setProgress(float value) {
        setProgress(value, true);
    }

    public final void setProgressBackgroundColor(int value) {
        progressBackgroundColor = value;
        invalidate();
    }

    public final void setSecondStageDurationMs(long value) {
        secondStageDurationMs = value;
    }

    /**
     * value2 selects whether to animate. The target is first clamped to the range 0 to max; for
     * example, with max 10 a request of 12 becomes 10.
     */
    public final void setProgress(float value, boolean value2) {
        float totalProgress = RangesKt.coerceIn(value, 0f, max);
        // Without animation, all state collapses onto the target with both flags off, so onDraw
        // falls to the plain single-segment mode.
        if (!value2) {
            cancelAnimators();
            this.progress = totalProgress;
            this.animStartProgress = totalProgress;
            this.stageProgress = totalProgress;
            this.blendFraction = 0f;
            this.isOverflowing = false;
            this.isSecondStage = false;
            invalidate();
            return;
        }

        // progress can be a mid-animation value written by a running animator, so a new animation
        // starts from where the bar currently is.
        final float currentProgress = this.progress;
        if (totalProgress <= currentProgress) {
            cancelAnimators();
            // Equal target: the running animation is cancelled and the bar freezes at the current
            // value.
            if (currentProgress == totalProgress) {
                this.progress = totalProgress;
                invalidate();
            } else {
                // 普通进度动画：从当前进度开始，到目标进度结束
                this.animStartProgress = currentProgress;
                this.stageProgress = currentProgress;
                this.blendFraction = 0f;
                this.isOverflowing = false;
                this.isSecondStage = false;
                
                // A decrease is animated as one plain gradient, with both flags false. The update
                // listener receives this view.
                ValueAnimator animator = ValueAnimator.ofFloat(currentProgress, totalProgress);
                animator.setDuration(RangesKt.coerceAtLeast(this.duration, ZERO_VALUE));
                animator.setInterpolator(interpolator);
                animator.addUpdateListener(new ProgressUpdateListener(this));
                animator.start();
                this.animator = animator;
            }
            return;
        }

        // 进度增加：启动增量动画
        cancelAnimators();
        
        // 记录动画开始时的状态（用于计算）
        this.animStartProgress = currentProgress;  // 保存当前进度作为起始进度（可能已经是动画中间值）
        this.stageProgress = currentProgress;      // 阶段进度跟随当前进度
        // The overflow branch of onDraw does not read blendFraction. In the second-stage branch, a
        // value of 1 puts the A-to-B stop at the old start position r.
        this.blendFraction = 1f;
        this.isOverflowing = true;
        this.isSecondStage = false;

        // 从当前进度平滑过渡到目标进度
        ValueAnimator animator = ValueAnimator.ofFloat(currentProgress, totalProgress);
        animator.setDuration(RangesKt.coerceAtLeast(this.duration, ZERO_VALUE));
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new IndexedUpdateListener(this, 2));
        animator.addListener(new MedalAnimEndListener(this, totalProgress));
        animator.start();
        this.animator = animator;
    }

    public final float progressToX(float u) {
        // Example: max 10, u 4 and barRect from 8 to 208 give t = 0.4 and x = 88. Clamping t keeps
        // out-of-range values on the bar.
        float t = RangesKt.coerceIn(u / max, ZERO_VALUE, 1f);
        return barRect.left + barRect.width() * t;
    }

    public final void cancelAnimators() {
        ValueAnimator value = animator;
        if (value != null) {
            value.cancel();
        }
        ValueAnimator value2 = secondStageAnimator;
        if (value2 != null) {
            value2.cancel();
        }
        animator = null;
        secondStageAnimator = null;
    }

    public final void drawProgressSegment(Canvas canvas, float end, int alpha) {
        float x1 = progressToX(end);
        // A progress of 0 maps exactly to the left edge, so an empty bar draws only the track.
        if (x1 <= barRect.left) {  // 如果结束位置在左端点之前或之处，不绘制
            return;
        }
        drawGradientSegment(canvas, barRect.left, x1, gradientStartColorA, gradientEndColorB, alpha, true, true);
    }

    public final void drawGradientSegment(Canvas canvas, float start, float end, int startColor, int endColor, int alpha, boolean isStartSegment, boolean isEndSegment) {
        // Zero-width or reversed segments are skipped, which also avoids a gradient whose start
        // and end points are the same.
        if (end <= start) return;
        buildBarPath(start, end, isStartSegment, isEndSegment);
        progressPaint.setAlpha(alpha);
        // The gradient spans only this segment, so even a short bar shows the full colour run from
        // start colour to end colour.
        progressPaint.setShader(new LinearGradient(start, 0f, end, 0f, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawPath(progressPath, progressPaint);
    }

    public final void buildBarPath(float left, float right, boolean leftRound, boolean rightRound) {
        progressRect.set(left, barRect.top, right, barRect.bottom);
        // The radius is capped at half the width and half the height so the two caps never
        // overlap. For example, radius 12 on a segment 10 px wide gives 5.
        float capRadius = RangesKt.coerceAtMost(cornerRadiusPx, progressRect.width() / 2f);
        float seamlessCapRadius = RangesKt.coerceAtMost(capRadius, progressRect.height() / 2f);
        float lr = leftRound ? seamlessCapRadius : 0f;
        float rr = rightRound ? seamlessCapRadius : 0f;
        // The radii are ordered top-left, top-right, bottom-right, bottom-left as x,y pairs, so lr
        // rounds the left corners and rr the right ones.
        float[] radii = new float[]{lr, lr, rr, rr, rr, rr, lr, lr};
        progressPath.reset();
        progressPath.addRoundRect(progressRect, radii, Path.Direction.CW);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animators from updating and invalidating a view that is
        // no longer attached.
        cancelAnimators();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);

        // Despite the names, these are the right and bottom edges of the bar. For example, width
        // 100 and padding 8 give a bar from 8 to 92, and nothing is drawn when the width is 16 or
        // less.
        final float availableWidth = ((float) getWidth()) - barPaddingPx;
        final float availableHeight = ((float) getHeight()) - barPaddingPx;
        final float cornerRadius = cornerRadiusPx;
        if (availableWidth <= barPaddingPx || availableHeight <= barPaddingPx) return;

        barRect.set(barPaddingPx, barPaddingPx, availableWidth, availableHeight);

        backgroundPaint.setColor(progressBackgroundColor);
        // The track uses the unclamped cornerRadiusPx, while the progress segments cap their
        // radius in buildBarPath.
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, backgroundPaint);

        if (isOverflowing) {
            // 增量动画分段渲染
            float startX = progressToX(animStartProgress);
            float endX = progressToX(stageProgress);
            
            // The old part counts as visible only when it is wider than half a pixel. Otherwise
            // the new segment takes the rounded left cap.
            boolean showStart = (startX > barRect.left + 0.5f);
            if (endX <= barRect.left) return;  // 如果结束位置在左端点之前或之处，不绘制

            // While the animator has not yet moved past the old start, only the base gradient up
            // to stageProgress is drawn.
            if (endX <= startX) {
                // 增量部分不可见：从 0 到 stageProgress，基础渐变
                drawProgressSegment(canvas, stageProgress, 255);
            } else {
                // 起始段：0 到 animStartProgress，基础渐变
                drawGradientSegment(canvas, barRect.left, startX, gradientStartColorA, gradientEndColorB, 255, true, false);
                // 增量段：animStartProgress 到 stageProgress，起点向左重叠 overlapPx
                float newSegStart = showStart ? RangesKt.coerceAtLeast(startX - overlapPx, barRect.left) : barRect.left;
                boolean roundStart = !showStart;
                if (endX <= newSegStart) {
                    // 增量段不可见，不绘制
                } else {
                    // 起点在左端点时使用端点圆角，内部接缝处不加圆角；右端点总是端点圆角
                    buildBarPath(newSegStart, endX, roundStart, true);
                    // The clamp keeps the B-to-C transition a visible width with a solid C band
                    // after it. For example, with the default 0.35 on a 100 px segment, C is
                    // reached 35 px in and stays solid to the end.
                    float stop1 = RangesKt.coerceIn(incrementalToCStopPosition, 0.05f, 0.95f);
                    progressPaint.setAlpha(255);
                    // 增量渐变：B -> C -> C
                    int[] c3 = new int[] {gradientEndColorB, incrementalEndColorC, incrementalEndColorC};
                    progressPaint.setShader(new LinearGradient(newSegStart, 0f, endX, 0f, c3, new float[] {0f, stop1, 1f}, Shader.TileMode.CLAMP));
                    canvas.drawPath(progressPath, progressPaint);
                }
            }

        } else if (isSecondStage) {
            // 第二阶段：同一个渐变中展示 A->B 与增量颜色，用 stop 位置区分
            float startX = barRect.left;
            float x = progressToX(progress);
            if (x <= startX) return;
            
            // r：起始进度在整段中的相对位置（0-1）
            float diffSum = RangesKt.coerceAtLeast(x - startX, 0.0001f);
            // Example: a bar from 0 to 200 with the old start at 80 gives r = 0.4. pos1 is then
            // 0.4 when blendFraction is 1, 0.7 when it is 0.5, and 1 when it is 0.
            float r = RangesKt.coerceIn((RangesKt.coerceIn(progressToX(animStartProgress), startX, x) - startX) / diffSum, ZERO_VALUE, 1f);
            // A->B 的过渡位置：blendFraction 为 1 时位于 r，为 0 时位于末端
            float pos1 = 1 - (1 - r) * blendFraction;
            float pos2 = MathUtils3.interpolate(1f, pos1, RangesKt.coerceIn(incrementalToCStopPosition, 0.05f, 0.95f), pos1);
            // 增量颜色：按 blendFraction 在 B 与 C 之间逐通道插值
            int currentColorB = gradientEndColorB;
            int colorC = incrementalEndColorC;
            // Clamping keeps each interpolated channel between B and C. For example, green goes
            // from 211 in B to 255 in C, so at 0.5 it is (255 - 211) × 0.5 + 211 = 233.
            float fraction = RangesKt.coerceIn(blendFraction, 0f, 1f);
            int alpha = Color.alpha(currentColorB);
            int red = Color.red(currentColorB);
            int green = Color.green(currentColorB);
            int blue = Color.blue(currentColorB);
            int lerpColor = Color.argb((int) ((Color.alpha(colorC) - alpha) * fraction + alpha),
                    (int) ((Color.red(colorC) - red) * fraction + red), (int) ((Color.green(colorC) - green) * fraction + green),
                    (int) ((Color.blue(colorC) - blue) * fraction + blue));
            // A sits at 0 and B at pos1, and the blended colour holds from pos2 to the end. The
            // stops stay in ascending order because pos1 never exceeds 1.
            int[] colors = new int[] {gradientStartColorA, gradientEndColorB, lerpColor, lerpColor};
            float[] stops = new float[] {0f, pos1, pos2, 1f};

            buildBarPath(startX, x, true, true);
            progressPaint.setAlpha(255);
            progressPaint.setShader(new LinearGradient(startX, 0f, x, 0f, colors, stops, Shader.TileMode.CLAMP));
            canvas.drawPath(progressPath, progressPaint);
        } else {
            // 普通进度动画：直接渲染从0到progress的进度条
            drawProgressSegment(canvas, progress, 255);
        }
    }

}
