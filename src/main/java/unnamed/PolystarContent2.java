/*
 * Builds and caches an Android Path for a star or polygon whose point count, position, rotation,
 * radii and roundedness are each animated. The constructor registers every animation with the
 * layer and subscribes to it; any change clears pathValid and asks the drawable to redraw, and the
 * next getPath call rebuilds the shape. Geometry is drawn around the origin, shifted by the
 * animated position, then closed and handed to the merged trim paths gathered by link. Inner
 * radius and inner roundedness exist only for stars and stay null for polygons.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * 星形或多边形内容的实现，可根据顶点和角的数量创建任何规则图形
 * 它具有支持动画的旋转、圆度（角和圆度以及点）
 */
public class PolystarContent2 implements PathProvider, Animation2.AnimationListener, CombinedSourceInterface {
    /**
     * 星形的类型：星形或多边形
     */
    public final PolystarShape.Type type;
    /**
     * 边数
     */
    public final Animation2<?, Float> points;
    /**
     * 形状的位置，由x和y表示
     */
    public final Animation2<?, PointF> position;
    /**
     * 旋转量，以度为单位
     */
    public final Animation2<?, Float> rotation;
    /**
     * 多边形的外半径
     */
    public final Animation2<?, Float> outerRadius;
    /**
     * 多边形的角点有多圆。表示为百分比
     */
    public final Animation2<?, Float> outerRoundedness;
    /**
     * 可选动画。如果非空，则代表多边形的内半径。
     */
    @Nullable
    public final Animation2<?, Float> innerRadius;
    /**
     * 可选动画。如果非空，则代表多边形的内点有多圆。表示为百分比
     */
    @Nullable
    public final Animation2<?, Float> innerRoundedness;

    /**
     * 形状的路径，包含动画变换，在使用前需要reset
     */
    public final Path path = new Path();
    public final String name;
    /**
     * 路径是有效的，除非发生了任何一项动画的变化，否则不需要重新计算，减少CPU运行时间
     */
    public boolean pathValid;
    public final LottieDrawable drawable;
    /**
     * 为true时getPath返回空路径
     */
    public final boolean reversed;

    /**
     * Collects the simultaneous trim paths found by link; getPath adds each rebuilt shape to it.
     */
    public MergePathsContent trimPaths = new MergePathsContent();

    /**
     * Layer registration and listener subscription follow the same order and the same STAR check
     * as the assignments, so a polygon never touches its null inner animations.
     */
    public PolystarContent2(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer, PolystarShape polystarShape) {
        this.drawable = drawable;

        name = polystarShape.a;
        type = polystarShape.b;
        reversed = polystarShape.j;
        points = polystarShape.c.a();
        position = polystarShape.d.a();
        rotation = polystarShape.e.a();
        outerRadius = polystarShape.g.a();
        outerRoundedness = polystarShape.i.a();
        if (type == PolystarShape.Type.STAR) {
            innerRadius = polystarShape.f.a();
            innerRoundedness = polystarShape.h.a();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }

        layer.a(points);
        layer.a(position);
        layer.a(rotation);
        layer.a(outerRadius);
        layer.a(outerRoundedness);
        if (type == PolystarShape.Type.STAR) {
            layer.a(innerRadius);
            layer.a(innerRoundedness);
        }

        // Subscribing makes onAnimationUpdate fire whenever any of these animations changes value.
        points.listeners.add(this);
        position.listeners.add(this);
        rotation.listeners.add(this);
        outerRadius.listeners.add(this);
        outerRoundedness.listeners.add(this);
        if (type == PolystarShape.Type.STAR) {
            innerRadius.listeners.add(this);
            innerRoundedness.listeners.add(this);
        }
    }

    @Override
    public void onAnimationUpdate() {
        // Clearing the flag first makes the redraw requested below rebuild the path instead of
        // reusing the cached one.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void link(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        // Only earlier contents are scanned, and only trim paths of type SIMULTANEOUSLY are kept;
        // subscribing to them makes trim changes invalidate the path too. contentsAfter is
        // ignored.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Object content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.contents.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public <T> void setValue(T property, @Nullable LottieValueCallback<T> callback) {
        // Properties are matched by identity against the AnimationConstants keys; inner keys apply
        // only when the inner animation exists, that is for stars, and unmatched keys change
        // nothing. A null callback is stored as given.
        if (property == AnimationConstants.POINTS) {
            points.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == AnimationConstants.ROTATION) {
            rotation.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == AnimationConstants.POSITION) {
            position.valueCallback = (LottieValueCallback<PointF>) callback;
        } else if (property == AnimationConstants.INNER_RADIUS && innerRadius != null) {
            innerRadius.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == AnimationConstants.OUTER_RADIUS) {
            outerRadius.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == AnimationConstants.INNER_ROUNDEDNESS && innerRoundedness != null) {
            innerRoundedness.valueCallback = (LottieValueCallback<Float>) callback;
        } else if (property == AnimationConstants.OUTER_ROUNDEDNESS) {
            outerRoundedness.valueCallback = (LottieValueCallback<Float>) callback;
        }
    }

    @Override
    public void resolveKeyPath(KeyPath2 keyPath, int depth, List<KeyPath2> accumulator, KeyPath2 currentPartialKeyPath) {
        // Matching key paths are collected by VectorMath.collectMatching, with this content as the
        // node.
        VectorMath.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // A cached path is reused until an animation or a linked trim path reports a change.
        if (pathValid) {
            return path;
        }

        // Reset runs before both the reversed and the drawing branch, so stale geometry never
        // survives a rebuild.
        path.reset();

        // The empty path is cached as valid too, so later calls skip the rebuild until an
        // animation changes.
        if (reversed) {
            pathValid = true;
            return path;
        }

        switch (type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
        }

        path.close();
        // Each rebuild hands the closed path to trimPaths before caching it.
        trimPaths.addPath(path);

        pathValid = true;
        return path;
    }

    /**
     * Walks tips and valleys alternately around the origin; a fractional point count such as 5.5
     * draws a shortened last tip.
     */
    private void createStarPath() {
        double currentAngle;
        float numPoints;
        float points = this.points.getValue().floatValue();
        if (rotation != null) {
            currentAngle = Math.toRadians(rotation.getValue().floatValue() - 90.0);
        } else {
            // Without a rotation the star starts at -90 degrees.
            currentAngle = Math.toRadians(-90.0);
        }
        // Angle in radians between adjacent tips: 5 points give 2π/5 ≈ 1.2566 rad (72°), so
        // halfNumPoints is 36°, the step from a tip to the next valley.
        numPoints = (float) ((2 * Math.PI) / points);
        float halfNumPoints = numPoints / 2f;
        // Fractional part of the point count.
        float partialPointAmount = points - (int) points;
        if (partialPointAmount != 0) {
            // For a partial star the start rotates forward: with 5.5 points halfNumPoints ≈
            // 32.73°, so the start moves by 32.73° × 0.5 ≈ 16.36°.
            currentAngle += halfNumPoints * (1f - partialPointAmount);
        }
        float outerRadius = this.outerRadius.getValue();
        float innerRadius = this.innerRadius.getValue();
        float innerRoundedness = 0f;
        float outerRoundedness = 0f;
        if (this.innerRoundedness != null) {
            // Roundedness is stored as a percentage; 50 becomes 0.5.
            innerRoundedness = this.innerRoundedness.getValue() / 100f;
        }
        if (this.outerRoundedness != null) {
            outerRoundedness = this.outerRoundedness.getValue() / 100;
        }
        float x;
        float y;
        float previousX;
        float previousY;
        float partialShortRadius = 0;
        if (partialPointAmount != 0) {
            // A partial star starts at a radius taken from MathUtils.lerp of the two radii and the
            // fraction, and its first step is shortened by the same fraction.
            partialShortRadius = MathUtils.lerp(outerRadius, innerRadius, partialPointAmount, innerRadius);
            x = (float) (partialShortRadius * Math.cos(currentAngle));
            y = (float) (partialShortRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += (((numPoints * partialPointAmount) / 2f));
        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfNumPoints;
        }

        // Two vertices per tip, rounding up: 5.5 points give 12 loop passes.
        double numPointsInt = Math.ceil(points) * 2;
        // Starts false so the first vertex lands on the inner radius after the outer starting tip.
        boolean longSegment = false;
        for (int i = 0; i < numPointsInt; i++) {
            float radius = longSegment ? outerRadius : innerRadius;
            float dTheta = halfNumPoints;
            // The second to last segment of a partial star uses the shortened angle.
            if (partialShortRadius != 0 && i == numPointsInt - 2) {
                dTheta = ((numPoints * partialPointAmount) / 2f); // numPoints / 2 * partialPointAmount
            }
            // The last point of a partial star uses the interpolated radius.
            if (partialShortRadius != 0 && i == numPointsInt - 1) {
                radius = partialShortRadius;
            }
            previousX = (float) (radius * Math.cos(currentAngle));
            previousY = (float) (radius * Math.sin(currentAngle));

            if (outerRoundedness == 0 && innerRoundedness == 0) {
                path.lineTo(previousX, previousY);
            } else {
                // Each control direction is the vertex angle minus 90°, tangent to the circle
                // through that vertex.
                float cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // Roles swap with longSegment, so each control point uses the radius and
                // roundedness of the vertex it leaves from or arrives at.
                float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp1Radius = longSegment ? innerRadius : outerRadius;
                float cp2Radius = longSegment ? outerRadius : innerRadius;

                // 0.47829 scales the control point length for rounded points.
                float cp1x = cp1Radius * cp1Roundedness * 0.47829F * cp1Dx;
                // With radius 100 and roundedness 0.5 the handle length is 100 × 0.5 × 0.47829 ≈
                // 23.91.
                float cp1y = cp1Radius * cp1Roundedness * 0.47829F * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829F * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829F * cp2Dy;

                // On a partial star the first outgoing and the last incoming handles shrink by the
                // fraction, matching the shortened tip.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPointsInt - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                // The first handle points forward in angle from the start vertex and the second
                // points back from the end vertex, so the curve bulges around the corner.
                path.cubicTo(x - cp1x, y - cp1y, previousX + cp2x, previousY + cp2y, previousX, previousY);
            }

            // The step is taken after drawing, so the shortened dTheta set on the second-to-last
            // pass moves only the final vertex.
            currentAngle += dTheta;
            longSegment = !longSegment;
            x = previousX;
            y = previousY;
        }

        PointF position = this.position.getValue();
        // The animated position shifts the whole origin-centred path at once.
        path.offset(position.x, position.y);
        path.close();
    }

    /**
     * Places points equally spaced vertices on one radius; a fractional count is floored, so 5.7
     * draws a pentagon.
     */
    private void createPolygonPath() {
        int points = (int) Math.floor(this.points.getValue());
        // Subtract 90 degrees to get the first anchor point at the top.
        double currentAngle = Math.toRadians((rotation != null ? rotation.getValue() : 0.0) - 90.0);
        float outerRoundednessRatio = (this.outerRoundedness.getValue() / 100f);
        float radius = outerRadius.getValue();
        float x;
        float y;
        {
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));
            path.moveTo(x, y);
            // Start the next point at an angle offset by the angle between the points.
            currentAngle += ((float) ((2f * Math.PI) / points));
        }

        // points is already whole, so ceil changes nothing and the loop runs once per vertex;
        // after the last step the angle is back at the start, closing the ring.
        int numPoints = (int) Math.ceil(points);

        for (int i = 0; i < numPoints; i++) {
            float nextX = (float) (radius * Math.cos(currentAngle));
            float nextY = (float) (radius * Math.sin(currentAngle));
            if (outerRoundednessRatio != 0) {
                float prevCpTheta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float prevCpDx = (float) Math.cos(prevCpTheta);
                float prevCpDy = (float) Math.sin(prevCpTheta);

                float cp2Theta = (float) (Math.atan2(nextY, nextX) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // 0.25 scales the control point length for rounded corners.
                float cp1Dx = (radius * outerRoundednessRatio * 0.25F * prevCpDx);
                float cp1Dy = (radius * outerRoundednessRatio * 0.25F * prevCpDy);

                // With radius 100 and roundedness 100 each handle is 100 × 1 × 0.25 = 25 units
                // long.
                float cp2Dx2 = (radius * outerRoundednessRatio * 0.25F * cp2Dx);
                float cp2Dy2 = (radius * outerRoundednessRatio * 0.25F * cp2Dy);
                path.cubicTo(x - cp1Dx, y - cp1Dy, nextX + cp2Dx2, nextY + cp2Dy2, nextX, nextY);
            } else {
                path.lineTo(nextX, nextY);
            }
            // Each step adds 2π/points: 6 points give 60°.
            currentAngle += ((float) ((2f * Math.PI) / points));
            x = nextX;
            y = nextY;
        }

        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

}
