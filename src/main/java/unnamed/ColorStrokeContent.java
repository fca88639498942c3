/*
 * Draws a stroke whose paint color is taken from a color animation on every draw, optionally with
 * a color filter. The constructor passes the ShapeStroke's paint cap and join, together with its
 * other values, to the base class. It then registers this object as a listener of the color
 * animation and adds that animation to layer.t. addValueCallback lets a caller replace the color
 * callback, or install or clear a color-filter animation driven by a callback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;

public class ColorStrokeContent extends StrokeContentBase {

   public final String name;
   public final PropertyAnimation<Integer, Integer> colorAnimation;
   @Nullable
   public PropertyAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
   public final com.airbnb.lottie.model.layer.a layer;


   public ColorStrokeContent(CompositionDrawable drawable, com.airbnb.lottie.model.layer.a layer, ShapeStroke stroke) {
      super(drawable, layer, stroke.g.toPaintCap(), stroke.h.toPaintJoin(), stroke.i, stroke.e, stroke.f, stroke.c, stroke.b);
      this.layer = layer;
      this.name = stroke.a_4;
      this.colorAnimation = stroke.d.a();
      this.colorAnimation.listeners.add(this);
      layer.t.add(this.colorAnimation);
   }

   @Override
   public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
      // The color is set before super.draw so that the base drawing uses the current animated
      // value.
      this.paint.setColor(this.colorAnimation.getValue().intValue());
      PropertyAnimation<ColorFilter, ColorFilter> filterAnimation = this.colorFilterAnimation;
      if(filterAnimation != null) {
         this.paint.setColorFilter(filterAnimation.getValue());
      }

      super.draw(canvas, matrix, parentAlpha);
   }

   @Override
   public <T> void addValueCallback(T property, @Nullable AnimatedValue<T> callback) {
      super.addValueCallback(property, callback);
      if(property == AnimationProperties.COLOR) {
         PropertyAnimation<Integer, Integer> animation = this.colorAnimation;
         AnimatedValue<Integer> previous = animation.valueCallback;
         // Replaces the callback the color animation uses, including with a null callback.
         animation.valueCallback = (AnimatedValue<Integer>)callback;
      } else if(property == AnimationProperties.COLOR_FILTER) {
         // A null callback clears the filter animation; a non-null one builds a fresh
         // ValueCallbackAnimation on every call.
         if(callback == null) {
            this.colorFilterAnimation = null;
            return;
         }

         this.colorFilterAnimation = new ValueCallbackAnimation<>((AnimatedValue<ColorFilter>)callback);
         this.colorFilterAnimation.listeners.add(this);
         com.airbnb.lottie.model.layer.a targetLayer = this.layer;
         PropertyAnimation<Integer, Integer> animation = this.colorAnimation;
         targetLayer.t.add(animation);
      }

   }

   @Override
   public String getName() {
      return this.name;
   }
}
