/*
 * Animates a vector shape between two keyframes. Each control point and vertex is interpolated by
 * the progress fraction, and the result is then traced into an android Path. The instance owns one
 * ShapeData2 and one Path and rewrites both on every call. Because of this, the returned Path is
 * the same object each time, and the next call changes it. Curve counts that differ between
 * keyframes only produce a warning, and the shorter count is used.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation2 {
    public final Path path;
    /**
     * Scratch shape reused across frames. Its curve list is grown or shrunk to match the
     * keyframes.
     */
    public final ShapeData2 shapeData;

    // Interpolates the keyframe's start and end shapes and builds the resulting path.
    @Override
    public Object getValue(Keyframe keyframe, float f) {
        ShapeData2 startShape = (ShapeData2) keyframe.startValue;
        ShapeData2 endShape = (ShapeData2) keyframe.endValue;
        ShapeData2 target = this.shapeData;
        if (target.initialPoint == null) {
            target.initialPoint = new PointF();
        }
        // The result is closed when either end shape is closed.
        target.closed = startShape.closed || endShape.closed;
        // A mismatch is only logged, and the interpolation below uses the smaller curve count.
        if (startShape.curves.size() != endShape.curves.size()) {
            StringBuilder builder = StringBuilderHelper.newBuilder("Curves must have the same number of control points. Shape 1: ");
            ListAppender.appendSize(startShape.curves, builder, "\tShape 2: ");
            AnimationLog.warning(builder.append(endShape.curves.size()).toString());
        }
        int min = Math.min(startShape.curves.size(), endShape.curves.size());
        // Example: with a target of 5 curves and keyframes of 4 and 6 curves, min is 4, so one
        // curve is removed from the end. With a target of 2 curves, two new CurveData are appended
        // instead.
        if (target.curves.size() < min) {
            for (int size = target.curves.size(); size < min; size++) {
                target.curves.add(new CurveData());
            }
        } else if (target.curves.size() > min) {
            for (int k = target.curves.size() - 1; k >= min; k--) {
                List<CurveData> curves = target.curves;
                curves.remove(curves.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = endShape.initialPoint;
        // Each coordinate is interpolated on its own with the same fraction f.
        float x = MiscMath.lerp(startPoint.x, endPoint.x, f);
        float y = MiscMath.lerp(startPoint.y, endPoint.y, f);
        if (target.initialPoint == null) {
            target.initialPoint = new PointF();
        }
        target.initialPoint.set(x, y);
        // k stays below min, so both keyframe curve lists have an entry at k.
        for (int k = target.curves.size() - 1; k >= 0; k--) {
            CurveData startCurve = startShape.curves.get(k);
            CurveData endCurve = endShape.curves.get(k);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            CurveData curve1 = target.curves.get(k);
            float control1X = MiscMath.lerp(startControl1.x, endControl1.x, f);
            float control1Y = MiscMath.lerp(startControl1.y, endControl1.y, f);
            curve1.controlPoint1.set(control1X, control1Y);
            CurveData curve2 = target.curves.get(k);
            float control2X = MiscMath.lerp(startControl2.x, endControl2.x, f);
            float control2Y = MiscMath.lerp(startControl2.y, endControl2.y, f);
            curve2.controlPoint2.set(control2X, control2Y);
            CurveData curve3 = target.curves.get(k);
            float vertexX = MiscMath.lerp(startVertex.x, endVertex.x, f);
            float vertexY = MiscMath.lerp(startVertex.y, endVertex.y, f);
            curve3.vertex.set(vertexX, vertexY);
        }
        ShapeData2 shape = this.shapeData;
        Path path = this.path;
        path.reset();
        PointF initialPoint = shape.initialPoint;
        path.moveTo(initialPoint.x, initialPoint.y);
        // The static MiscMath.tempPoint tracks the previous point along the path, starting from
        // the initial point.
        MiscMath.tempPoint.set(initialPoint.x, initialPoint.y);
        for (int index = 0; index < shape.curves.size(); index++) {
            CurveData curve = shape.curves.get(index);
            PointF control1 = curve.controlPoint1;
            PointF control2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            // A segment whose first control equals the previous point and whose second control
            // equals its vertex is straight, so lineTo is used. For example, going from (0,0) with
            // controls (0,0) and (5,5) to vertex (5,5) draws a line.
            if (control1.equals(MiscMath.tempPoint) && control2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, vertex.x, vertex.y);
            }
            MiscMath.tempPoint.set(vertex.x, vertex.y);
        }
        if (shape.closed) {
            path.close();
        }
        return this.path;
    }

    public ShapeKeyframeAnimation(List list) {
        super(list);
        this.shapeData = new ShapeData2();
        this.path = new Path();
    }
}
