/*
 * Draws a tab indicator as a rounded bar along the bottom of the tab layout. Two separate linear
 * 500 ms ValueAnimators drive the bar's left and right ends. The layout calls a to set each edge's
 * start and end values, then d to seek both animators to a play time. Each seek fires
 * onAnimationUpdate, which stores the new edges and invalidates the bar's strip. draw then paints
 * the bar from the stored edges, using the thickness set by b and the colour set by c.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator;

public class AnimatedLineIndicator implements BaseAnimatedIndicator, ValueAnimator.AnimatorUpdateListener {
    public Rect invalidateRect;
    public int leftEdge;
    public RectF indicatorRect;
    public LinearInterpolator interpolator;
    public Paint paint;
    public DachshundTabLayout tabLayout;
    public ValueAnimator leftAnimator;
    public ValueAnimator rightAnimator;
    public int thickness;
    public int rightEdge;

    public AnimatedLineIndicator(DachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        this.interpolator = linearInterpolator;
        ValueAnimator valueAnimator = new ValueAnimator();
        this.leftAnimator = valueAnimator;
        valueAnimator.setDuration(500L);
        // This object listens to both animators, and each update reads both of them, so it doesn't
        // matter which one fired.
        this.leftAnimator.addUpdateListener(this);
        this.leftAnimator.setInterpolator(linearInterpolator);
        ValueAnimator valueAnimator2 = new ValueAnimator();
        this.rightAnimator = valueAnimator2;
        valueAnimator2.setDuration(500L);
        this.rightAnimator.addUpdateListener(this);
        this.rightAnimator.setInterpolator(this.interpolator);
        this.indicatorRect = new RectF();
        this.invalidateRect = new Rect();
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        // Both edges are seeded from the layout's current position, so a draw before the first
        // seek still has a bar to place.
        this.leftEdge = (int) tabLayout.b(tabLayout.getCurrentPosition());
        this.rightEdge = (int) tabLayout.c(tabLayout.getCurrentPosition());
    }

    @Override // com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator
    public void a(int i, int i2, int i3, int i4, int i5, int i6) {
        // Only the first two values (left start and end) and the last two (right start and end)
        // are used; the third and fourth are ignored.
        this.leftAnimator.setIntValues(i, i2);
        this.rightAnimator.setIntValues(i5, i6);
    }

    @Override // com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator
    public void b(int i) {
        this.thickness = i;
    }

    @Override // com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator
    public void c(@ColorInt int i) {
        this.paint.setColor(i);
    }

    @Override // com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator
    public void d(long j) {
        // Both animators are seeked to the same time, which keeps the two edges in step.
        this.leftAnimator.setCurrentPlayTime(j);
        this.rightAnimator.setCurrentPlayTime(j);
    }

    @Override // com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator
    public void draw(Canvas canvas) {
        // The bar fills the bottom thickness pixels; with height 48 and thickness 4, it runs from
        // top 44 to bottom 48.
        this.indicatorRect.top = this.tabLayout.getHeight() - this.thickness;
        // Each end is inset by half the thickness, so edges 100 and 200 with thickness 4 give a
        // bar from 102 to 198.
        this.indicatorRect.left = this.leftEdge + (this.thickness / 2);
        this.indicatorRect.right = this.rightEdge - (this.thickness / 2);
        this.indicatorRect.bottom = this.tabLayout.getHeight();
        RectF rectF = this.indicatorRect;
        int i = this.thickness;
        canvas.drawRoundRect(rectF, i, i, this.paint);
    }

    @Override // com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator
    public long getDuration() {
        // Both animators are set to 500 ms, so the left one's duration stands for both.
        return this.leftAnimator.getDuration();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.leftEdge = ((Integer) this.leftAnimator.getAnimatedValue()).intValue();
        this.rightEdge = ((Integer) this.rightAnimator.getAnimatedValue()).intValue();
        // The dirty area uses the same geometry as draw, as integers, so only the bar's strip is
        // redrawn.
        this.invalidateRect.top = this.tabLayout.getHeight() - this.thickness;
        this.invalidateRect.left = this.leftEdge + (this.thickness / 2);
        this.invalidateRect.right = this.rightEdge - (this.thickness / 2);
        this.invalidateRect.bottom = this.tabLayout.getHeight();
        this.tabLayout.invalidate(this.invalidateRect);
    }
}
