/*
 * Point keyframe animation that turns a keyframe and a progress fraction into a PointF. A
 * registered value callback can supply the point; otherwise it interpolates linearly between the
 * keyframe's start and end points.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation2 extends KeyframeAnimation<PointF> {

    /**
     * Every interpolation that the value callback does not handle writes into and returns this
     * single instance, so a caller that keeps the value past the next frame must copy it.
     */
    public final PointF point = new PointF();

    public PointKeyframeAnimation2(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF interpolateValue(Keyframe<PointF> keyframe, float progress) {
        PointF startPoint = keyframe.startValue;
        final PointF endPoint = keyframe.endValue;
        if (startPoint == null || endPoint == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // The callback receives the frame range, both endpoints, the eased progress, the linear
        // progress and the overall progress. A null result falls back to linear interpolation.
        if (this.valueCallback != null) {
            PointF result = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, progress,
                    getLinearProgress(), this.progress);

            if (result != null) {
                return result;
            }
        }
        // The y value is start plus progress times the distance, so a start of 10, an end of 30
        // and progress 0.25 give 15.
        point.set(MathUtils3.addScaledDifference(endPoint.x, startPoint.x, progress, startPoint.x),
                startPoint.y + (progress * (endPoint.y - startPoint.y)));

        return point;
    }
}
