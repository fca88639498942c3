/*
 * Builds and caches the Android Path for a Lottie star or polygon from its animated values. The
 * constructor takes the points, position, rotation, radius and roundness animations from the
 * shape, adds each to layer.t and listens to it; outer radius and roundness exist only for stars.
 * Any animation or trim-path change clears pathValid and invalidates the drawable. The next
 * getPath call then rebuilds the path around the origin, shifts it by position, closes it and
 * applies the trim path. addValueCallback overrides one animation, chosen by identity against the
 * AnimatableProperty keys.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class PolystarContent
        implements HasPath,
        BaseKeyframeAnimation.ValueChangeListener,
        CompositeCallback {
    public final String name;
    public final LottieDrawable2 lottieDrawable;
    public final BaseKeyframeAnimation<?, Float> points;
    public final BaseKeyframeAnimation<?, Float> innerRadius;
    @Nullable
    public final BaseKeyframeAnimation<?, Float> outerRadius;
    public final BaseKeyframeAnimation<?, Float> innerRoundness;
    @Nullable
    public final BaseKeyframeAnimation<?, Float> outerRoundness;
    public final BaseKeyframeAnimation<?, Float> rotation;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final Path path = new Path();
    public final PolystarShape.Type type;

    @Nullable
    public TrimPathContent3 trimPath;
    /**
     * Cache flag: onValueChanged clears it, and getPath sets it after a rebuild.
     */
    public boolean pathValid;

    public PolystarContent(LottieDrawable2 lottieDrawable, com.airbnb.lottie.model.layer.a layer, PolystarShape polystarShape) {
        this.lottieDrawable = lottieDrawable;
        name = polystarShape.a;
        type = polystarShape.b;
        points = polystarShape.c.a();
        position = polystarShape.d.a();
        rotation = polystarShape.e.a();
        innerRadius = polystarShape.g.a();
        innerRoundness = polystarShape.i.a();
        // Polygons leave both outer animations null, which addValueCallback guards against and
        // which only the star path reads.
        if (type == PolystarShape.Type.Star) {
            outerRadius = polystarShape.f.a();
            outerRoundness = polystarShape.h.a();
        } else {
            outerRadius = null;
            outerRoundness = null;
        }

        layer.t.add(points);
        layer.t.add(position);
        layer.t.add(rotation);
        layer.t.add(innerRadius);
        layer.t.add(innerRoundness);

        if (type == PolystarShape.Type.Star) {
            layer.t.add(outerRadius);
            layer.t.add(outerRoundness);
        }

        points.listeners.add(this);
        position.listeners.add(this);
        rotation.listeners.add(this);
        innerRadius.listeners.add(this);
        innerRoundness.listeners.add(this);
        if (type == PolystarShape.Type.Star) {
            outerRadius.listeners.add(this);
            outerRoundness.listeners.add(this);
        }
    }

    @Override
    public void onValueChanged() {
        // Animation changes and trim-path changes both arrive here, so either one forces a rebuild
        // on the next getPath.
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ScopeCallback> contentsBefore, List<ScopeCallback> contentsAfter) {
        // Only contents that come before this one are scanned, and only Simultaneously trim paths
        // are kept; every match also gets this as a listener, even when a later match replaces it.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ScopeCallback content = contentsBefore.get(i);
            if (content instanceof TrimPathContent3) {
                TrimPathContent3 trimPath = (TrimPathContent3) content;
                if (trimPath.type == ShapeTrimPath.Type.Simultaneously) {
                    this.trimPath = trimPath;
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.addMatchingItem(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable AnimatedValue<T> callback) {
        // Keys are compared by reference; the outer radius or roundness callback is silently
        // dropped for polygons because those animations are null.
        if (property == AnimatableProperty.POLYSTAR_POINTS) {
            points.valueCallback = (AnimatedValue<Float>) callback;
        } else if (property == AnimatableProperty.POLYSTAR_ROTATION) {
            rotation.valueCallback = (AnimatedValue<Float>) callback;
        } else if (property == AnimatableProperty.POSITION) {
            position.valueCallback = (AnimatedValue<PointF>) callback;
        } else if (property == AnimatableProperty.POLYSTAR_OUTER_RADIUS && outerRadius != null) {
            outerRadius.valueCallback = (AnimatedValue<Float>) callback;
        } else if (property == AnimatableProperty.POLYSTAR_INNER_RADIUS) {
            innerRadius.valueCallback = (AnimatedValue<Float>) callback;
        } else if (property == AnimatableProperty.POLYSTAR_OUTER_ROUNDNESS && outerRoundness != null) {
            outerRoundness.valueCallback = (AnimatedValue<Float>) callback;
        } else if (property == AnimatableProperty.POLYSTAR_INNER_ROUNDNESS) {
            innerRoundness.valueCallback = (AnimatedValue<Float>) callback;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            // The same Path object is handed out each time, so callers share the cached instance.
            return path;
        }

        // The old contours must be cleared, or each rebuild would stack a new shape on top of the
        // previous one.
        path.reset();

        switch (type) {
            case Star:
                createStarPath();
                break;
            case Polygon:
                createPolygonPath();
                break;
            // An unhandled type leaves an empty path, which is still closed and trimmed.
            default:
                break;
        }

        path.close();

        // Trimming runs after closing and once per rebuild, never on the cached path.
        TrimPathUtils.applyTrimPath(path, trimPath);

        pathValid = true;
        return path;
    }

    private void createStarPath() {
        double currentAngle;
        // May be fractional, for example 5.5, which draws five full points and a half-size sixth.
        float numPoints = points.getValue();
        // Subtracting 90 degrees makes the first point face up in Android's y-down coordinates.
        double startAngle = Math.toRadians((rotation != null ? rotation.getValue() : 0.0) - 90.0);

        // With 5 points, anglePerPoint is 72 degrees and halfAnglePerPoint is 36 degrees.
        float anglePerPoint = (float) (2f * Math.PI / numPoints);
        float halfAnglePerPoint = anglePerPoint / 2f;

        // With 5.5 points, the partial amount is 0.5, half a step is about 32.7 degrees, and the
        // start angle moves by about 16.4 degrees.
        float partialPointAmount = numPoints - (int) numPoints;
        // Apply the partial point amount to the start angle.
        if (partialPointAmount != 0) {
            startAngle += halfAnglePerPoint * (1f - partialPointAmount);
        }

        float outerRadius = this.outerRadius.getValue();
        float innerRadius = this.innerRadius.getValue();
        float innerRoundedness = 0;
        float outerRoundedness = 0;
        if (this.innerRoundness != null) {
            // Roundness is a percentage, so 50 becomes 0.5.
            innerRoundedness = this.innerRoundness.getValue() / 100f;
        }
        if (this.outerRoundness != null) {
            outerRoundedness = this.outerRoundness.getValue() / 100f;
        }

        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius = 0;
        if (partialPointAmount != 0) {
            // A fractional count starts the path at a radius blended from the inner and outer
            // radii by the partial amount.
            partialPointRadius = FloatOps.blend(innerRadius, outerRadius, partialPointAmount, outerRadius);
            x = (float) (partialPointRadius * Math.cos(startAngle));
            y = (float) (partialPointRadius * Math.sin(startAngle));
            path.moveTo(x, y);
            currentAngle = startAngle + (anglePerPoint * partialPointAmount / 2f);
        } else {
            // A whole count starts on the inner radius, half a step before the first outer point.
            x = (float) (innerRadius * Math.cos(startAngle));
            y = (float) (innerRadius * Math.sin(startAngle));
            path.moveTo(x, y);
            currentAngle = startAngle + halfAnglePerPoint;
        }

        // Alternates between the two radii, starting with the outer one.
        boolean longSegment = false;
        double numPointsCeil = Math.ceil(numPoints);
        // Draws 2 × ceil(numPoints) segments: 10 for 5 points and 12 for 5.5 points.
        for (int i = 0; i < numPointsCeil * 2; i++) {
            float radius = longSegment ? innerRadius : outerRadius;
            float dTheta = halfAnglePerPoint;
            // The partial angle step before the last vertex makes the angles add up to a full
            // turn. For example, with 5.5 points, 5 whole steps plus 0.5 of a step equals 360
            // degrees, so the last vertex, at partialPointRadius, lands back on the start point.
            if (partialPointRadius != 0 && i == (numPointsCeil * 2) - 2) {
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && i == (numPointsCeil * 2) - 1) {
                radius = partialPointRadius;
            }
            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Each handle is perpendicular to the radius through its end point, so the curve
                // leaves and enters each vertex along the tangent.
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                float cp1Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp2Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp1Radius = longSegment ? outerRadius : innerRadius;
                float cp2Radius = longSegment ? innerRadius : outerRadius;

                // Handle length is radius × roundedness × 0.47829; an outer radius of 100 at
                // roundedness 0.5 gives about 23.9.
                float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                // The handles touching the partial point shrink by the partial amount, so the
                // curve scales down with the point.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPointsCeil * 2 - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                // The first handle is subtracted from the previous vertex and the second is added
                // to the current one, which bends the curve around the centre.
                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }

            currentAngle += dTheta;
            longSegment = !longSegment;
        }
        // The shape is built around the origin and only then shifted to the animated position.
        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    private void createPolygonPath() {
        // The fractional part is dropped, so 5.7 draws a pentagon.
        int numPoints = (int) Math.floor(this.points.getValue());
        double rotation = Math.toRadians((this.rotation != null ? this.rotation.getValue() : 0.0) - 90.0);
        double anglePerPoint = (float) (2f * Math.PI / numPoints);
        // Polygons read only the inner radius and inner roundness.
        float roundedness = this.innerRoundness.getValue() / 100f;
        float radius = this.innerRadius.getValue();
        float x;
        float y;

        x = (float) (radius * Math.cos(rotation));
        y = (float) (radius * Math.sin(rotation));
        path.moveTo(x, y);
        // The loop adds numPoints vertices, and the last one, at rotation plus numPoints steps,
        // returns to the starting angle.
        double angle = (rotation + anglePerPoint);
        // numPoints is already whole, so the ceil does not change the count.
        double numPointsCeil = Math.ceil(numPoints);

        for (int i = 0; i < numPointsCeil; i++) {
            float previousX = x;
            float previousY = y;
            x = (float) (radius * Math.cos(angle));
            y = (float) (radius * Math.sin(angle));
            if (roundedness != 0) {
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);
                // Handle length is radius × roundedness × 0.25; a radius of 100 at roundedness 0.4
                // gives 10.
                float cornerLength = radius * roundedness * 0.25f;
                float cp1x = previousX - cp1Dx * cornerLength;
                float cp1y = previousY - cp1Dy * cornerLength;
                float cp2x = x + cp2Dx * cornerLength;
                float cp2y = y + cp2Dy * cornerLength;
                path.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
            } else {
                path.lineTo(x, y);
            }
            angle += anglePerPoint;
        }
        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }
}
