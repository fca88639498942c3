/*
 * Draws a Lottie gradient fill. It merges the paths of the path contents that follow it, builds a
 * linear or radial shader from animated colors and end points, and paints with animated opacity.
 * The constructor registers each animation with the layer and adds itself as a listener to each.
 * Shaders are cached in two sparse arrays, keyed by quantized animation progress. Value callbacks
 * can replace opacity, the color filter or the gradient colors at runtime.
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

public class GradientFillContent implements Drawable2, Animation2.AnimationListener, KeyPathElement {
   public final Path path;
   public final Paint paint;
   public final RectF boundsRect;
   @NonNull
   public final String name;
   public final GradientType gradientType;
   public final Animation2<Integer, Integer> opacity;
   public final Animation2<PointF, PointF> startPoint;
   public final Animation2<PointF, PointF> endPoint;
   @Nullable
   public Animation2<ColorFilter, ColorFilter> colorFilterAnimation;
   @Nullable
   public ConstantValueAnimation gradientCallback;
   public final LottieDrawable drawable;
   public final List<PathProvider> pathContents;
   public final BaseLayer layer;
   /**
    * Number of quantization buckets used for the cache key.
    */
   public final int cacheSteps;
   public final boolean hidden;
   /**
    * Both caches are keyed by computeCacheKey and are cleared only when a gradient color callback
    * is set.
    */
   public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
   public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
   public final Animation2<GradientColor, GradientColor> gradientColors;

   public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientFillModel fill) {
      this.path = new Path();
      this.paint = new AntiAliasPaint(1);
      this.boundsRect = new RectF();
      this.pathContents = new ArrayList<>();
      this.layer = layer;
      this.name = fill.name;
      this.hidden = fill.hidden;
      this.drawable = lottieDrawable;
      this.gradientType = fill.gradientType;
      this.path.setFillType(fill.fillType);
      // Example: a duration of 3200 gives 100 steps. A duration under 32 gives 0 steps, so every
      // progress rounds to 0, the key is always 17, and one shader per gradient type is reused.
      this.cacheSteps = (int)(lottieDrawable.composition.getDuration() / 32.0F);
      this.gradientColors = fill.colors.createAnimation();
      this.gradientColors.listeners.add(this);
      layer.addAnimation(this.gradientColors);
      this.opacity = fill.opacity.createAnimation();
      this.opacity.listeners.add(this);
      layer.addAnimation(this.opacity);
      this.startPoint = fill.startPoint.createAnimation();
      this.startPoint.listeners.add(this);
      layer.addAnimation(this.startPoint);
      this.endPoint = fill.endPoint.createAnimation();
      this.endPoint.listeners.add(this);
      layer.addAnimation(this.endPoint);
   }

   /**
    * Returns colors unchanged when no gradient callback is set. Otherwise, when the lengths match,
    * it overwrites the given array in place, which here is the current GradientColor's own array.
    * When they differ, it returns a new array of the callback's length. A null callback element
    * fails on unboxing.
    */
   public final int[] resolveColors(int[] colors) {
      if (this.gradientCallback != null) {
         Integer[] callbackColors = (Integer[])this.gradientCallback.getValue();
         if (colors.length == callbackColors.length) {
            for(int i = 0; i < colors.length; ++i) {
               colors[i] = callbackColors[i];
            }
         } else {
            colors = new int[callbackColors.length];

            for(int i = 0; i < callbackColors.length; ++i) {
               colors[i] = callbackColors[i];
            }
         }
      }

      return colors;
   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      // A hidden fill draws nothing and leaves the path and paint untouched.
      if (!this.hidden) {
         // The path is rebuilt on every draw from the linked contents, each transformed by
         // parentMatrix into canvas space.
         this.path.reset();

         for(int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
         }

         this.path.computeBounds(this.boundsRect, false);
         Shader shader;
         if (this.gradientType == GradientType.LINEAR) {
            shader = this.getLinearGradient();
         } else {
            shader = this.getRadialGradient();
         }

         // Gradient points are in the fill's own coordinates, so the shader takes the same matrix
         // as the path to line up with it.
         shader.setLocalMatrix(parentMatrix);
         this.paint.setShader(shader);
         if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
         }

         float alpha = (float)parentAlpha / 255.0F;
         int opacityOffset = this.opacity.getValue();
         // Example: parentAlpha 255 and opacity 50 give 1.0 × 50 / 100 × 255 = 127.5, truncated to
         // 127. The clamp keeps out-of-range opacity within 0–255.
         int intAlpha = (int)(alpha * (float)opacityOffset / 100.0F * 255.0F);
         this.paint.setAlpha(MiscUtils.clamp(intAlpha, 0, 255));
         canvas.drawPath(this.path, this.paint);
         RetryCounter.consumeRetry("GradientFillContent#draw");
      }
   }

   @Override
   public void invalidate() {
      this.drawable.invalidateSelf();
   }

   @Override
   public void link(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
      // Only PathProvider entries after this content supply the fill's shape; contentsBefore is
      // not read.
      for(int i = 0; i < contentsAfter.size(); ++i) {
         NamedNode content = contentsAfter.get(i);
         if (content instanceof PathProvider) {
            this.pathContents.add((PathProvider)content);
         }
      }

   }

   @Override
   public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
      // Properties are matched by identity, so only the exact constant objects select a branch.
      if (property == AnimationConstants.OPACITY) {
         this.opacity.valueCallback = (LottieValueCallback<Integer>)callback;
      } else if (property == AnimationConstants.COLOR_FILTER) {
         if (this.colorFilterAnimation != null) {
            // The previous override animation is detached from the layer before it is replaced. A
            // null callback just removes the override.
            this.layer.animations.remove(this.colorFilterAnimation);
         }

         if (callback == null) {
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new ConstantValueAnimation(callback, null);
            this.colorFilterAnimation.listeners.add(this);
            this.layer.addAnimation(this.colorFilterAnimation);
         }
      } else if (property == AnimationConstants.GRADIENT_COLOR) {
         if (this.gradientCallback != null) {
            this.layer.animations.remove(this.gradientCallback);
         }

         if (callback == null) {
            this.gradientCallback = null;
         } else {
            // Cached shaders were built from the old colors, and the keys depend only on progress,
            // so the caches must be emptied or stale colors would be reused.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            this.gradientCallback = new ConstantValueAnimation(callback, null);
            this.gradientCallback.listeners.add(this);
            this.layer.addAnimation(this.gradientCallback);
         }
      }

   }

   @Override
   public void mapBounds(RectF rect, Matrix parentMatrix, boolean applyParents) {
      this.path.reset();

      for(int i = 0; i < this.pathContents.size(); ++i) {
         this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
      }

      this.path.computeBounds(rect, false);
      // Outsets the computed bounds by 1 on every side; for example, (0,0,10,10) becomes
      // (-1,-1,11,11).
      rect.set(rect.left - 1.0F, rect.top - 1.0F, rect.right + 1.0F, rect.bottom + 1.0F);
   }

   @Override
   public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
      MiscUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Quantizes each animation's progress into cacheSteps buckets and folds the non-zero ones into
    * a hash. Example with cacheSteps 100 and progress 0.5, 0.25 and 0: start 50, end 25, color 0
    * gives 17×31×50 = 26350, then 26350×31×25 = 20421250, and the zero color term is skipped.
    */
   public final int computeCacheKey() {
      int startPointProgress = Math.round(this.startPoint.progress * (float)this.cacheSteps);
      int endPointProgress = Math.round(this.endPoint.progress * (float)this.cacheSteps);
      int colorProgress = Math.round(this.gradientColors.progress * (float)this.cacheSteps);
      int hash = 17;
      if (startPointProgress != 0) {
         hash = 17 * 31 * startPointProgress;
      }

      if (endPointProgress != 0) {
         hash = hash * 31 * endPointProgress;
      }

      if (colorProgress != 0) {
         hash = hash * 31 * colorProgress;
      }

      return hash;
   }

   private LinearGradient getLinearGradient() {
      int gradientHash = this.computeCacheKey();
      // The int key is widened to long for LongSparseArray, and negative hashes keep their sign.
      long cacheKey = (long)gradientHash;
      LinearGradient gradient = this.linearGradientCache.get(cacheKey);
      // On a cache hit the animation values are not read at all.
      if (gradient != null) {
         return gradient;
      } else {
         PointF startPoint = this.startPoint.getValue();
         PointF endPoint = this.endPoint.getValue();
         GradientColor gradientColor = this.gradientColors.getValue();
         int[] colors = this.resolveColors(gradientColor.colors);
         float[] positions = gradientColor.positions;
         gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
         this.linearGradientCache.put(cacheKey, gradient);
         return gradient;
      }
   }

   private RadialGradient getRadialGradient() {
      int gradientHash = this.computeCacheKey();
      long cacheKey = (long)gradientHash;
      RadialGradient gradient = this.radialGradientCache.get(cacheKey);
      if (gradient != null) {
         return gradient;
      } else {
         PointF startPoint = this.startPoint.getValue();
         PointF endPoint = this.endPoint.getValue();
         GradientColor gradientColor = this.gradientColors.getValue();
         int[] colors = this.resolveColors(gradientColor.colors);
         float[] positions = gradientColor.positions;
         float x0 = startPoint.x;
         float y0 = startPoint.y;
         float x1 = endPoint.x;
         float y1 = endPoint.y;
         // The radius is the distance from start to end; for example, (0,0) to (3,4) gives 5. The
         // end point only sets the radius, and the gradient is centred on the start point.
         float r = (float)Math.hypot((double)(x1 - x0), (double)(y1 - y0));
         // RadialGradient rejects a radius that is not positive, so coincident points fall back to
         // 0.001.
         if (r <= 0.0F) {
            r = 0.001F;
         }

         gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
         this.radialGradientCache.put(cacheKey, gradient);
         return gradient;
      }
   }
}
