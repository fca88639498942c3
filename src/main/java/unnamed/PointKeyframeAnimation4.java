/*
 * Combines two float keyframe animations into one point animation. Setting progress drives both
 * animations, copies their current values into one shared PointF and notifies listeners. Both
 * getValue variants return that same mutable point, so a caller holding it sees later updates.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class PointKeyframeAnimation4 extends BaseKeyframeAnimation2<PointF, PointF> {
    public final PointF point = new PointF();
    public final BaseKeyframeAnimation2<Float, Float> xAnimation;
    public final BaseKeyframeAnimation2<Float, Float> yAnimation;

    public PointKeyframeAnimation4(BaseKeyframeAnimation2<Float, Float> xAnimation, BaseKeyframeAnimation2<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs at construction so the point holds the child animations' values from the start
        // instead of (0,0).
        setProgress(progress);
    }

    @Override
    public PointF getValue() {
        return point;
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return point;
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }
}
