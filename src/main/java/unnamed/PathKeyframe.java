/*
 * Wraps a point keyframe and, when its end differs from its start, precomputes the Path between
 * them. The path is a cubic curve through the control points or a straight line. It stays null
 * when the end is null or equals the start.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class PathKeyframe extends Entry<PointF> {
    @Nullable
    public Path path;

    public PathKeyframe(LottieComposition composition, Entry<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);

        // Compares coordinates with PointF.equals(x, y). A null start or end makes pointEqual
        // false.
        boolean pointEqual = keyframe.startValue != null && keyframe.endValue != null && keyframe.startValue.equals(
            keyframe.endValue.x, keyframe.endValue.y);
        // A null end never gets a path, whatever the start is.
        boolean shouldCreatePath = keyframe.endValue != null && !pointEqual;
        if (shouldCreatePath) {
            PointF startValue = keyframe.startValue;
            PointF endValue = keyframe.endValue;
            PointF startPoint = keyframe.startPoint;
            PointF endPoint = keyframe.endPoint;
            Path path = new Path();
            path.moveTo(startValue.x, startValue.y);
            // A cubic curve when control points are set, otherwise a straight line
            if (startPoint != null && endPoint != null && (startPoint.length() != 0.0F || endPoint.length() != 0.0F)) {
                // Control points are offsets from their anchors. Start (0,0), startPoint (2,3),
                // end (10,0) and endPoint (-2,3) give controls at (2,3) and (8,3).
                path.cubicTo(startValue.x + startPoint.x, startValue.y + startPoint.y,
                    endValue.x + endPoint.x, endValue.y + endPoint.y, endValue.x, endValue.y);
            } else {
                path.lineTo(endValue.x, endValue.y);
            }
            this.path = path;
        }
    }
}
