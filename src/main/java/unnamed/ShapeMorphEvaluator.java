/*
 * Blends a keyframe's start and end ShapeData into one shape and traces it into an Android Path
 * for each animation frame. The initial point and both control points and the vertex of every
 * curve are each interpolated by keyframeProgress into one reused ShapeData, whose curve list is
 * grown or shrunk to the smaller curve count of the two shapes. That shape is then drawn into one
 * reused Path, so every call returns the same Path object and its contents change on the next
 * call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class ShapeMorphEvaluator extends BaseKeyframeAnimation {
    /**
     * Reused on every call so no new shape is built per frame; its initialPoint is created on
     * first use.
     */
    public final ShapeData interpolatedShape = new ShapeData();
    public final Path morphPath = new Path();

    public ShapeMorphEvaluator(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        ShapeData shape1 = (ShapeData) keyframe.startValue;
        ShapeData shape2 = (ShapeData) keyframe.endValue;

        if (interpolatedShape.initialPoint == null) {
            interpolatedShape.initialPoint = new PointF();
        }
        // The result is closed if either end shape is closed.
        interpolatedShape.closed = shape1.closed || shape2.closed;

        // A mismatch only logs a warning; the longer shape's extra curves are dropped, so 4 and 6
        // curves give 4.
        if (shape1.curves.size() != shape2.curves.size()) {
            StringBuilder builder = StringBuilderFactory.create("Curves must have the same number of control points. Shape 1: ");
            IntValueAppender.appendSize(shape1.curves, builder, "\tShape 2: ");
            builder.append(shape2.curves.size());
            LottieLogger.warning(builder.toString());
        }
        int pointCount = Math.min(shape1.curves.size(), shape2.curves.size());
        // The curve list is resized on every call to match the curve count of this keyframe pair.
        while (interpolatedShape.curves.size() < pointCount) {
            interpolatedShape.curves.add(new PointTriple());
        }
        while (interpolatedShape.curves.size() > pointCount) {
            interpolatedShape.curves.remove(interpolatedShape.curves.size() - 1);
        }

        PointF initialPoint1 = shape1.initialPoint;
        PointF initialPoint2 = shape2.initialPoint;

        float initialPointX = MathUtils.lerp(initialPoint1.x, initialPoint2.x, keyframeProgress);
        float initialPointY = MathUtils.lerp(initialPoint1.y, initialPoint2.y, keyframeProgress);
        if (interpolatedShape.initialPoint == null) {
            interpolatedShape.initialPoint = new PointF();
        }
        interpolatedShape.initialPoint.set(initialPointX, initialPointY);

        // Each index is blended on its own, so walking from the last curve to the first gives the
        // same result as walking forward.
        for (int i = interpolatedShape.curves.size() - 1; i >= 0; i--) {
            PointTriple curve1 = shape1.curves.get(i);
            PointTriple curve2 = shape2.curves.get(i);
            PointF cp11 = curve1.firstPoint;
            PointF cp21 = curve1.secondPoint;
            PointF vertex1 = curve1.thirdPoint;
            PointF cp12 = curve2.firstPoint;
            PointF cp22 = curve2.secondPoint;
            PointF vertex2 = curve2.thirdPoint;

            PointTriple interpolatedCurve = interpolatedShape.curves.get(i);

            float x = MathUtils.lerp(cp11.x, cp12.x, keyframeProgress);
            float y = MathUtils.lerp(cp11.y, cp12.y, keyframeProgress);
            interpolatedCurve.firstPoint.set(x, y);
            interpolatedCurve = interpolatedShape.curves.get(i);
            x = MathUtils.lerp(cp21.x, cp22.x, keyframeProgress);
            y = MathUtils.lerp(cp21.y, cp22.y, keyframeProgress);
            interpolatedCurve.secondPoint.set(x, y);
            interpolatedCurve = interpolatedShape.curves.get(i);
            x = MathUtils.lerp(vertex1.x, vertex2.x, keyframeProgress);
            y = MathUtils.lerp(vertex1.y, vertex2.y, keyframeProgress);
            interpolatedCurve.thirdPoint.set(x, y);
        }

        ShapeData shapeData = this.interpolatedShape;
        Path path = this.morphPath;

        path.reset();

        PointF initialPoint = shapeData.initialPoint;

        path.moveTo(initialPoint.x, initialPoint.y);

        // Tracks the pen position, starting at the initial point, so each curve is tested against
        // the previous vertex.
        PointF currentPoint = new PointF(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapeData.curves.size(); i++) {
            PointTriple curve = shapeData.curves.get(i);

            PointF controlPoint1 = curve.firstPoint;
            PointF controlPoint2 = curve.secondPoint;
            PointF vertex = curve.thirdPoint;

            // A curve whose first control point sits on the pen position and whose second sits on
            // its vertex is drawn as a straight line. For example, from (0,0) with controls (0,0)
            // and (5,5) and vertex (5,5), this gives lineTo(5,5). The test uses exact float
            // equality.
            if (controlPoint1.equals(currentPoint) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }

            currentPoint.set(vertex.x, vertex.y);
        }

        // Closing happens only after all curves are added, joining the last vertex back to the
        // initial point.
        if (shapeData.closed) {
            path.close();
        }

        return morphPath;
    }
}
