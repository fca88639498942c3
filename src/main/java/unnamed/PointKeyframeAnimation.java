/*
 * Interpolates SizeF values between a keyframe's start and end values. When the value callback in
 * e is set and returns non-null, that result is used. Otherwise width and height are blended with
 * MathUtils.lerp into one reusable SizeF.
 */
package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends x62 {
    public final SizeF reusableValue;

    public PointKeyframeAnimation(List list) {
        super(list);
        this.reusableValue = new SizeF();
    }

    @Override
    public Object f(Keyframe keyframe, float f) {
        Object startValue = keyframe.startValue;
        if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                SizeF sizeF2 = (SizeF) startValue;
                SizeF sizeF3 = (SizeF) endValue;
                oh2<SizeF> valueCallback = this.e;
                if (valueCallback != null) {
                    SizeF sizeF = valueCallback.b(keyframe.startFrame, keyframe.endFrame, sizeF2, sizeF3, f, d(), d);
                    if (sizeF != null) {
                        return sizeF;
                    }
                }
                // The same SizeF is returned on every call and overwritten on the next one, so
                // callers must copy it if they need to keep it.
                SizeF reusable = this.reusableValue;
                float width = MathUtils.lerp(sizeF2.width, sizeF3.width, f);
                float height = MathUtils.lerp(sizeF2.height, sizeF3.height, f);
                reusable.width = width;
                reusable.height = height;
                return this.reusableValue;
            }
        }
        // Reached when either the start value or the end value is null.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
