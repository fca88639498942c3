/*
 * Draws a gradient-filled shape for a Lottie layer. setContents collects the path contents that
 * follow this fill, and draw and mapBounds merge their paths under the parent matrix. draw builds
 * a linear or radial shader from the animated start point, end point and color stops, caching each
 * shader under a key taken from quantized animation progress. It then paints with an alpha that
 * combines the parent alpha and the opacity animation. The constructor registers every animation
 * with the layer and listens to it, so any value change invalidates the drawable and causes a
 * redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GradientFillContent2 implements ChapterDrawable, BaseKeyframeAnimation.AnimationListener, CompositeCallback {
    public final BaseLayer layer;
    /**
     * Shaders are keyed by getCacheKey and reused across frames; this class never removes an
     * entry.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final Paint paint = new Paint(1);
    public final RectF boundsRect = new RectF();
    public final List<HasPath> contents = new ArrayList<>();
    @NonNull
    public final String name;
    public final LottieDrawable2 drawable;
    public final GradientType gradientType;
    public final int cacheSteps;
    public final BaseKeyframeAnimation<ColorStops, ColorStops> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public GradientFillContent2(LottieDrawable2 drawable, BaseLayer layer, GradientFillModel fill) {
        this.layer = layer;
        this.name = fill.name;
        this.drawable = drawable;
        this.gradientType = fill.gradientType;
        this.path.setFillType(fill.fillType);
        // Sets how finely progress is quantized for the cache. A duration of 3200 gives 100 steps,
        // so progress must move by about 0.01 before a new shader is built. A duration under 32
        // gives 0 steps, which makes every key 17.
        this.cacheSteps = (int)(drawable.composition.getDuration() / 32.0F);
        this.colorAnimation = fill.colorStops.createAnimation();
        this.colorAnimation.listeners.add(this);
        layer.animations.add(this.colorAnimation);
        this.opacityAnimation = fill.opacityStops.createAnimation();
        this.opacityAnimation.listeners.add(this);
        layer.animations.add(this.opacityAnimation);
        this.startPointAnimation = fill.startPoint.createAnimation();
        this.startPointAnimation.listeners.add(this);
        layer.animations.add(this.startPointAnimation);
        this.endPointAnimation = fill.endPoint.createAnimation();
        this.endPointAnimation.listeners.add(this);
        layer.animations.add(this.endPointAnimation);
    }

    public final int getCacheKey() {
        // Rounds each progress to a step index and multiplies only the non-zero indices into the
        // hash, so a zero index leaves the hash as it is rather than zeroing it. With 10 steps and
        // progress values 0.5, 0.2 and 1.0, the indices are 5, 2 and 10. The hash then goes 527*5
        // = 2635, then 2635*31*2 = 163370, then 163370*31*10 = 50644700.
        int startRound = Math.round(this.startPointAnimation.progress * (float)this.cacheSteps);
        int endRound = Math.round(this.endPointAnimation.progress * (float)this.cacheSteps);
        int colorRound = Math.round(this.colorAnimation.progress * (float)this.cacheSteps);
        int hash = 17;
        if (startRound != 0) {
            hash = 527 * startRound;
        }

        if (endRound != 0) {
            hash = hash * 31 * endRound;
        }

        return colorRound != 0 ? hash * 31 * colorRound : hash;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Set<String> loggedWarnings = LottieLogger.loggedWarnings;
        // Resetting first keeps geometry from the previous frame from piling up in the reused
        // path.
        this.path.reset();

        for(int i = 0; i < this.contents.size(); ++i) {
            // Each path is transformed by the parent matrix as it is added, so the combined path
            // is in canvas coordinates.
            this.path.addPath(this.contents.get(i).getPath(), parentMatrix);
        }

        this.path.computeBounds(this.boundsRect, false);
        Shader shader;
        if (this.gradientType == GradientType.Linear) {
            long cacheKey = this.getCacheKey();
            LinearGradient linearGradient = this.linearGradientCache.get(cacheKey);
            // On a miss the shader is built from the current animation values. On a hit it is
            // reused, even if the exact values moved within the same quantized step.
            if (linearGradient == null) {
                PointF startPoint = this.startPointAnimation.getValue();
                PointF endPoint = this.endPointAnimation.getValue();
                ColorStops colorStops = this.colorAnimation.getValue();
                int[] colors = colorStops.colors;
                float[] positions = colorStops.positions;
                // CLAMP extends the end colors beyond the start and end points.
                linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(cacheKey, linearGradient);
            }

            shader = linearGradient;
        } else {
            long cacheKey = this.getCacheKey();
            RadialGradient radialGradient = this.radialGradientCache.get(cacheKey);
            if (radialGradient == null) {
                PointF startPoint = this.startPointAnimation.getValue();
                PointF endPoint = this.endPointAnimation.getValue();
                ColorStops colorStops = this.colorAnimation.getValue();
                int[] colors = colorStops.colors;
                float[] positions = colorStops.positions;
                float x = startPoint.x;
                float y = startPoint.y;
                // The radius is the distance from the start point to the end point; start (0,0)
                // and end (3,4) give 5.
                float radius = (float)Math.hypot(endPoint.x - x, endPoint.y - y);
                radialGradient = new RadialGradient(x, y, radius, colors, positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(cacheKey, radialGradient);
            }

            shader = radialGradient;
        }

        // The parent matrix is copied into the reused matrix and set as the shader's local matrix,
        // so the gradient follows the same transform as the path.
        this.matrix.set(parentMatrix);
        shader.setLocalMatrix(this.matrix);
        this.paint.setShader(shader);
        BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            this.paint.setColorFilter(colorFilter.getValue());
        }

        // Opacity is a percentage scaled into the parent alpha. Parent alpha 255 and opacity 50
        // give 127.5, which truncates to 127, and the result is then clamped to 0..255.
        int alpha = (int)((float)parentAlpha / 255.0F * this.opacityAnimation.getValue().intValue() / 100.0F * 255.0F);
        this.paint.setAlpha(MathUtils.clampInt(alpha, 0, 255));
        canvas.drawPath(this.path, this.paint);
        LottieLogger.endSection("GradientFillContent#draw");
    }

    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ScopeCallback> contentsBefore, List<ScopeCallback> contentsAfter) {
        // Only contents after this fill that have a path are collected. contentsBefore is ignored,
        // and each call appends to the existing list.
        for(int i = 0; i < contentsAfter.size(); ++i) {
            ScopeCallback content = contentsAfter.get(i);
            if (content instanceof HasPath) {
                this.contents.add((HasPath)content);
            }
        }

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void mapBounds(RectF rect, Matrix parentMatrix) {
        this.path.reset();

        for(int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(this.contents.get(i).getPath(), parentMatrix);
        }

        this.path.computeBounds(rect, false);
        // Widens the computed bounds by one unit on every side.
        rect.set(rect.left - 1.0F, rect.top - 1.0F, rect.right + 1.0F, rect.bottom + 1.0F);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.addMatchingItem(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable AnimatedValue<T> callback) {
        // Only the color filter property is handled, and other properties are ignored. A null
        // callback drops the animation, after which draw leaves the paint's current filter as it
        // is.
        if (property == AnimatableProperty.COLOR_FILTER) {
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                // The constant keyframe is registered with the layer and listened to like the
                // built-in animations, so changes to the callback also invalidate the drawable.
                this.colorFilterAnimation = new ConstantKeyframe(callback);
                this.colorFilterAnimation.listeners.add(this);
                BaseLayer layer = this.layer;
                BaseKeyframeAnimation<ColorFilter, ColorFilter> animation = this.colorFilterAnimation;
                layer.animations.add(animation);
            }
        }

    }
}
