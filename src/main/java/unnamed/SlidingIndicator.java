/*
 * Tab indicator that draws a filled circle whose centre slides horizontally between tab centres.
 * The tab layout supplies start and end positions through a. The animator has a linear 500 ms run,
 * and d can position it by setting its play time. Each update moves currentX and invalidates a
 * strip at the bottom of the layout, and draw then paints the circle at currentX.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.BaseAnimatedIndicator;

public class SlidingIndicator implements BaseAnimatedIndicator, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int currentX;
    public int indicatorHeight;
    public Paint paint;
    public Rect rect;
    public DachshundTabLayout tabLayout;

    public SlidingIndicator(DachshundTabLayout dachshundTabLayout) {
        this.tabLayout = dachshundTabLayout;
        ValueAnimator valueAnimator = new ValueAnimator();
        this.animator = valueAnimator;
        valueAnimator.setInterpolator(new LinearInterpolator());
        this.animator.setDuration(500);
        this.animator.addUpdateListener(this);
        Paint paint2 = new Paint();
        this.paint = paint2;
        paint2.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.rect = new Rect();
        // Starts at the current tab's position, so a draw before any animation update lands on the
        // selected tab.
        this.currentX = (int) dachshundTabLayout.a(dachshundTabLayout.getCurrentPosition());
    }

    @Override
    public void a(int startLeft, int endLeft, int startCenter, int endCenter, int startRight, int endRight) {
        // Only the centres are animated; left and right edges are ignored because the circle is
        // centred on x.
        this.animator.setIntValues(startCenter, endCenter);
    }

    @Override
    public void b(int height) {
        this.indicatorHeight = height;
    }

    @Override
    public void c(@ColorInt int color) {
        this.paint.setColor(color);
    }

    @Override
    public void d(long playTime) {
        this.animator.setCurrentPlayTime(playTime);
    }

    @Override
    public void draw(Canvas canvas) {
        float f = (float) this.currentX;
        int height = canvas.getHeight();
        int i = this.indicatorHeight;
        // Draws a circle of diameter indicatorHeight resting on the canvas bottom: with height 100
        // and indicator 10, the centre y is 95 and the radius 5. Integer division drops a pixel
        // for odd sizes, so 11 also gives radius 5.
        canvas.drawCircle(f, (float) (height - (i / 2)), (float) (i / 2), this.paint);
    }

    @Override
    public long getDuration() {
        return this.animator.getDuration();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.currentX = intValue;
        Rect rect2 = this.rect;
        int i = this.indicatorHeight;
        // Only this square around the new centre is invalidated; for example, centre 200 with
        // indicator height 10 gives left 195 and right 205.
        rect2.left = intValue - (i / 2);
        rect2.right = (i / 2) + intValue;
        rect2.top = this.tabLayout.getHeight() - this.indicatorHeight;
        this.rect.bottom = this.tabLayout.getHeight();
        this.tabLayout.invalidate(this.rect);
    }
}
