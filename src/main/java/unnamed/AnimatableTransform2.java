/*
 * Holds the optional animatable parts of a layer transform as nine nullable final fields. The
 * constructor sets the fields once and they never change. createAnimation always returns null, so
 * this type builds no animation node of its own.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform2 implements n10 {
   @Nullable
   public final AnimatablePointValue2 anchorPoint;
   @Nullable
   public final AnimatablePath<PointF, PointF> position;
   @Nullable
   public final AnimatableValueHolder scale;
   @Nullable
   public final FloatKeyframes rotation;
   @Nullable
   public final IntegerListDataSourceFactory opacity;
   @Nullable
   public final FloatKeyframes skew;
   @Nullable
   public final FloatKeyframes skewAngle;
   @Nullable
   public final FloatKeyframes startOpacity;
   @Nullable
   public final FloatKeyframes endOpacity;

   /**
    * Builds a transform with every component absent.
    */
   public AnimatableTransform2() {
      this(null, null, null, null, null, null, null, null, null);
   }

   /**
    * Stores each argument as given. Any of them may be null, and no defaults are filled in.
    */
   public AnimatableTransform2(@Nullable AnimatablePointValue2 anchorPoint, @Nullable AnimatablePath<PointF, PointF> position, @Nullable AnimatableValueHolder scale, @Nullable FloatKeyframes rotation, @Nullable IntegerListDataSourceFactory opacity, @Nullable FloatKeyframes skew, @Nullable FloatKeyframes skewAngle, @Nullable FloatKeyframes startOpacity, @Nullable FloatKeyframes endOpacity) {
      this.anchorPoint = anchorPoint;
      this.position = position;
      this.scale = scale;
      this.rotation = rotation;
      this.opacity = opacity;
      this.skew = skew;
      this.skewAngle = skewAngle;
      this.startOpacity = startOpacity;
      this.endOpacity = endOpacity;
   }

   @Override
   @Nullable
   public NamedNode createAnimation(LottieDrawable drawable, BaseLayer layer) {
      // No node is made for any drawable or layer. The method is annotated @Nullable, so callers
      // get null every time.
      return null;
   }


}
