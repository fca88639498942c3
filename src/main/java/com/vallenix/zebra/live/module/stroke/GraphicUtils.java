/*
 * Geometry helpers over Point and Vector used for stroke handling, each taking its first point as
 * the "<this>" argument. The point-valued helpers build a new Point and leave their arguments
 * unchanged. The two-segment isCross is the core test. The polyline overload applies it to every
 * pair of segments, and isLineIntersectRect applies it to the four rectangle edges, with inRange
 * covering a segment lying inside.
 */
package com.vallenix.zebra.live.module.stroke;

import com.vallenix.zebra.live.data.stroke.Vector;
import com.vallenix.zebra.live.engine.conan.Point;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicUtils {
    @NotNull
    public static final Point add(@NotNull Point point, @NotNull Vector vector) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(vector, "vector");
        return new Point(point.getX() + vector.getX(), point.getY() + vector.getY());
    }

    @NotNull
    public static final Point subtract(@NotNull Point point, @NotNull Point other) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return new Point(point.getX() - other.getX(), point.getY() - other.getY());
    }

    @NotNull
    public static final Point multiply(@NotNull Point point, float factor) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        return new Point(point.getX() * factor, point.getY() * factor);
    }

    /**
     * Divides each coordinate by the length, so (3,4) becomes (0.6,0.8). A zero point gives 0/0,
     * so both coordinates are NaN and isValid returns false for the result.
     */
    @NotNull
    public static final Point normalize(@NotNull Point point) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        float sqrt = (float) Math.sqrt((double) ((point.getX() * point.getX()) + (point.getY() * point.getY())));
        return new Point(point.getX() / sqrt, point.getY() / sqrt);
    }

    /**
     * Sums into a fresh point that starts at (0,0), so a call with no arguments returns the
     * origin; (1,2) and (3,4) give (4,6).
     */
    @NotNull
    public static final Point pointsAdd(@NotNull Point... points) {
        Intrinsics.checkNotNullParameter(points, "points");
        Point point = new Point(0.0f, 0.0f);
        int length = points.length;
        int i = 0;
        while (i < length) {
            Point point2 = points[i];
            i++;
            point.setX(point.getX() + point2.getX());
            point.setY(point.getY() + point2.getY());
        }
        return point;
    }

    /**
     * Only NaN makes a point invalid; infinite coordinates still pass.
     */
    public static final boolean isValid(@NotNull Point point) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        return (Float.isNaN(point.getX()) || Float.isNaN(point.getY())) ? false : true;
    }

    /**
     * True if either axis differs by at least tolerance; for example (0,0) and (3,1) with
     * tolerance 2 gives true because the x gap is 3. A NaN difference counts as not too close on
     * that axis.
     */
    public static final boolean isNotTooClose(@NotNull Point point, @NotNull Point other, float tolerance) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return !(Math.abs(point.getX() - other.getX()) < tolerance) || !(Math.abs(point.getY() - other.getY()) < tolerance);
    }

    /**
     * Euclidean length of the difference, so (0,0) to (3,4) gives 5.
     */
    public static final float distance(@NotNull Point point, @NotNull Point other) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        float x = point.getX() - other.getX();
        float y = point.getY() - other.getY();
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * y1 and y2 bound y, and x1 and x2 bound x, in either order; the bounds are inclusive.
     */
    public static final boolean inRange(@NotNull Point point, float y1, float y2, float x1, float x2) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        float minY = Math.min(y1, y2);
        float maxY = Math.max(y1, y2);
        float minX = Math.min(x1, x2);
        float maxX = Math.max(x1, x2);
        return point.getX() >= minX && point.getX() <= maxX && point.getY() >= minY && point.getY() <= maxY;
    }

    /**
     * Tests whether segment AB and segment CD intersect; a touch also counts.
     */
    public static final boolean isCross(@NotNull Point pointA, @NotNull Point pointB, @NotNull Point pointC, @NotNull Point pointD) {
        Intrinsics.checkNotNullParameter(pointA, "pointA");
        Intrinsics.checkNotNullParameter(pointB, "pointB");
        Intrinsics.checkNotNullParameter(pointC, "pointC");
        Intrinsics.checkNotNullParameter(pointD, "pointD");
        // If the bounding boxes do not overlap on some axis, the segments cannot cross. This early
        // exit also stops collinear but separate segments, whose cross products are all zero, from
        // passing the product test below.
        if (Math.min(pointA.getX(), pointB.getX()) > Math.max(pointC.getX(), pointD.getX()) || Math.min(pointA.getY(), pointB.getY()) > Math.max(pointC.getY(), pointD.getY()) || Math.max(pointA.getX(), pointB.getX()) < Math.min(pointC.getX(), pointD.getX()) || Math.max(pointA.getY(), pointB.getY()) < Math.min(pointC.getY(), pointD.getY())) {
            return false;
        }
        // cross products: C and D must lie on opposite sides of AB, and A and B on opposite sides of CD
        float crossC = (pointC.getY() - pointA.getY()) * (pointB.getX() - pointA.getX()) - (pointC.getX() - pointA.getX()) * (pointB.getY() - pointA.getY());
        float crossD = (pointD.getY() - pointA.getY()) * (pointB.getX() - pointA.getX()) - (pointD.getX() - pointA.getX()) * (pointB.getY() - pointA.getY());
        float crossA = (pointA.getY() - pointC.getY()) * (pointD.getX() - pointC.getX()) - (pointA.getX() - pointC.getX()) * (pointD.getY() - pointC.getY());
        float crossB = (pointB.getY() - pointC.getY()) * (pointD.getX() - pointC.getX()) - (pointB.getX() - pointC.getX()) * (pointD.getY() - pointC.getY());
        // A product of zero or less means the two ends lie on opposite sides of the line or one
        // end lies on it. For example, A(0,0) B(2,2) C(0,2) D(2,0) gives crossC 4, crossD -4,
        // crossA -4 and crossB 4, so both products are -16 and the result is true.
        if (crossC * crossD <= 0.0f && crossA * crossB <= 0.0f) {
            return true;
        }
        return false;
    }

    /**
     * Treats each list as a polyline of consecutive points and tests every segment of A against
     * every segment of B, returning at the first hit. A list with fewer than two points has no
     * segment and gives false. The work grows as (sizeA-1)*(sizeB-1) segment tests.
     */
    public static final boolean isCross(@NotNull List<? extends Point> pointsA, @NotNull List<? extends Point> pointsB) {
        Intrinsics.checkNotNullParameter(pointsA, "pointsA");
        Intrinsics.checkNotNullParameter(pointsB, "pointsB");
        if (pointsA.size() < 2 || pointsB.size() < 2) {
            return false;
        }
        int indexA = 1;
        int sizeA = pointsA.size();
        while (indexA < sizeA) {
            int nextIndexA = indexA + 1;
            int sizeB = pointsB.size();
            int indexB = 1;
            while (indexB < sizeB) {
                int nextIndexB = indexB + 1;
                if (isCross(pointsA.get(indexA - 1), pointsA.get(indexA), pointsB.get(indexB - 1), pointsB.get(indexB))) {
                    return true;
                }
                indexB = nextIndexB;
            }
            indexA = nextIndexA;
        }
        return false;
    }

    /**
     * y1 and y2 are the y edges and x1 and x2 the x edges. True when the segment crosses any edge
     * or both ends lie inside, so a segment fully inside still counts.
     */
    public static final boolean isLineIntersectRect(@NotNull Point p, @NotNull Point q, float y1, float y2, float x1, float x2) {
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(q, "q");
        // The corners (x1,y1), (x2,y1), (x1,y2) and (x2,y2) form the four edges. A segment with
        // one end inside and one outside must cross an edge, so inRange is needed only for the
        // case where both ends are inside.
        if (isCross(p, q, new Point(x1, y1), new Point(x2, y1)) || isCross(p, q, new Point(x1, y2), new Point(x2, y2)) || isCross(p, q, new Point(x1, y1), new Point(x1, y2)) || isCross(p, q, new Point(x2, y1), new Point(x2, y2)) || (inRange(p, y1, y2, x1, x2) && inRange(q, y1, y2, x1, x2))) {
            return true;
        }
        return false;
    }
}
