/*
 * Holds the keyframe animations of one layer transform: anchor point, position, scale, rotation,
 * opacity, and optional skew and skew angle. They are built from an AnimatableTransform,
 * registered with a layer and a listener, and can have their values overridden by property. Their
 * current values are composed into one shared Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.BaseLayer;

public class TransformKeyframes {
  /**
   * Both matrix methods reset and return this one instance, so a caller must copy the result
   * before calling either method again.
   */
  public final Matrix matrix = new Matrix();

  public final BaseKeyframeAnimation<?, PointF> anchorPoint;
  public final BaseKeyframeAnimation<Float, Float> rotation;
  public final BaseKeyframeAnimation<FloatPair, FloatPair> scale;
  public final BaseKeyframeAnimation<PointF, PointF> position;
  public final BaseKeyframeAnimation<Integer, Integer> opacity;

  @Nullable public final BaseKeyframeAnimation<?, Float> skew;
  @Nullable public final BaseKeyframeAnimation<?, Float> skewAngle;

  public TransformKeyframes(AnimatableTransform animatableTransform) {
    // The field named position is built from the transform's anchorPoint, and the field named
    // anchorPoint from the transform's position.
    position = animatableTransform.anchorPoint.createAnimation();
    anchorPoint = animatableTransform.position.createAnimation();
    scale = animatableTransform.scale.createAnimation();
    rotation = animatableTransform.rotation.createAnimation();
    opacity = animatableTransform.opacity.createAnimation();
    if (animatableTransform.skew != null) {
      skew = animatableTransform.skew.createAnimation();
    } else {
      skew = null;
    }
    if (animatableTransform.skewAngle != null) {
      skewAngle = animatableTransform.skewAngle.createAnimation();
    } else {
      skewAngle = null;
    }
  }

  /**
   * The two skew animations are added only when the transform defines them, in the same order used
   * by addListener.
   */
  public void addAnimationsToLayer(BaseLayer layer) {
    layer.t.add(position);
    layer.t.add(anchorPoint);
    layer.t.add(scale);
    layer.t.add(rotation);
    layer.t.add(opacity);
    if (skew != null) {
      layer.t.add(skew);
    }
    if (skewAngle != null) {
      layer.t.add(skewAngle);
    }
  }

  public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    position.listeners.add(listener);
    anchorPoint.listeners.add(listener);
    scale.listeners.add(listener);
    rotation.listeners.add(listener);
    opacity.listeners.add(listener);
    if (skew != null) {
      skew.listeners.add(listener);
    }
    if (skewAngle != null) {
      skewAngle.listeners.add(listener);
    }
  }

  /**
   * Returns true only when the property matched and a field was set. The two skew cases fall
   * through to false when that animation is absent. The casts are unchecked, so the callback's
   * type must suit the chosen field.
   */
  public <T> boolean applyValueCallback(T property, @Nullable AnimatedValue<T> callback) {
    if (property == AnimatableProperty.START_POINT) {
      position.valueCallback = (AnimatedValue<PointF>) callback;
    } else if (property == AnimatableProperty.END_POINT) {
      anchorPoint.valueCallback = (AnimatedValue<PointF>) callback;
    } else if (property == AnimatableProperty.SCALE) {
      scale.valueCallback = (AnimatedValue<FloatPair>) callback;
    } else if (property == AnimatableProperty.WIDTH) {
      rotation.valueCallback = (AnimatedValue<Float>) callback;
    } else if (property == AnimatableProperty.STROKE_WIDTH) {
      opacity.valueCallback = (AnimatedValue<Integer>) callback;
    } else if (property == AnimatableProperty.TEXT_LETTER_SPACING && skew != null) {
      skew.valueCallback = (AnimatedValue<Float>) callback;
    } else if (property == AnimatableProperty.TEXT_LINE_HEIGHT && skewAngle != null) {
      skewAngle.valueCallback = (AnimatedValue<Float>) callback;
    } else {
      return false;
    }
    return true;
  }

  /**
   * Each pre-operation acts before those already added, so a point is first shifted by minus the
   * position field's value, then scaled, rotated and finally translated by the anchorPoint field's
   * value. Zero offsets, zero rotation and unit scale are skipped. Example: anchorPoint field
   * (10,20), scale (2,2), position field (5,5) and rotation 0 map the point (6,5) to (1,0), then
   * (2,0), then (12,20).
   */
  public Matrix getMatrix() {
    matrix.reset();
    PointF position = anchorPoint.getValue();
    if (position.x != 0 || position.y != 0) {
      matrix.preTranslate(position.x, position.y);
    }
    float rotation = this.rotation.getValue();
    if (rotation != 0f) {
      matrix.preRotate(rotation);
    }
    FloatPair scale = this.scale.getValue();
    if (scale.first != 1 || scale.second != 1) {
      matrix.preScale(scale.first, scale.second);
    }
    PointF anchorPoint = this.position.getValue();
    if (anchorPoint.x != 0 || anchorPoint.y != 0) {
      matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
    }
    return matrix;
  }

  /**
   * Raises the transform to a power for repeated copies. Translation and rotation grow linearly
   * with amount, scale grows as scale^amount, and rotation pivots on the position field's value.
   * Example: amount 2 with scale 1.5 gives 2.25 and rotation 30 gives 60. Amount 0 yields the
   * identity matrix.
   */
  public Matrix getMatrixForRepeater(float amount) {
    PointF position = anchorPoint.getValue();
    PointF anchorPoint = this.position.getValue();

    FloatPair scale = this.scale.getValue();
    float rotation = this.rotation.getValue();

    matrix.reset();

    matrix.preTranslate(position.x * amount, position.y * amount);
    matrix.preScale((float) Math.pow(scale.first, amount), (float) Math.pow(scale.second, amount));
    matrix.preRotate(rotation * amount, anchorPoint.x, anchorPoint.y);

    return matrix;
  }
}
