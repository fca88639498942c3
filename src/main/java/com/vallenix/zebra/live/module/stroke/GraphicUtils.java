package com.vallenix.zebra.live.module.stroke;

import com.vallenix.zebra.live.data.stroke.Vector;
import com.vallenix.zebra.live.engine.conan.Point;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Float vector helpers for stroke geometry; each builds a new Point except where noted.
 */
public final class GraphicUtils {
    @NotNull
    public static final Point add(@NotNull Point point, @NotNull Vector vector) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(vector, "vector");
        return new Point(point.getX() + vector.getX(), point.getY() + vector.getY());
    }

    @NotNull
    public static final Point subtract(@NotNull Point point, @NotNull Point point2) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(point2, "other");
        return new Point(point.getX() - point2.getX(), point.getY() - point2.getY());
    }

    @NotNull
    public static final Point multiply(@NotNull Point point, float f) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        return new Point(point.getX() * f, point.getY() * f);
    }

    /**
     * A zero-length point divides by zero, giving NaN coordinates (0/0); isValid reports such a
     * result as invalid.
     */
    @NotNull
    public static final Point normalize(@NotNull Point point) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        float sqrt = (float) Math.sqrt((double) ((point.getX() * point.getX()) + (point.getY() * point.getY())));
        return new Point(point.getX() / sqrt, point.getY() / sqrt);
    }

    /**
     * With no arguments, returns (0, 0).
     */
    @NotNull
    public static final Point pointsAdd(@NotNull Point... pointArr) {
        Intrinsics.checkNotNullParameter(pointArr, "points");
        Point point = new Point(0.0f, 0.0f);
        int length = pointArr.length;
        int i = 0;
        while (i < length) {
            Point point2 = pointArr[i];
            i++;
            point.setX(point.getX() + point2.getX());
            point.setY(point.getY() + point2.getY());
        }
        return point;
    }

    public static final boolean isValid(@NotNull Point point) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        return (Float.isNaN(point.getX()) || Float.isNaN(point.getY())) ? false : true;
    }

    /**
     * True if either axis differs by at least f; for example (0,0) and (3,1) with f=2 gives true
     * because the x gap is 3. A NaN difference counts as not too close on that axis.
     */
    public static final boolean isNotTooClose(@NotNull Point point, @NotNull Point point2, float f) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(point2, "other");
        return !(Math.abs(point.getX() - point2.getX()) < f) || !(Math.abs(point.getY() - point2.getY()) < f);
    }

    public static final float distance(@NotNull Point point, @NotNull Point point2) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(point2, "other");
        float x = point.getX() - point2.getX();
        float y = point.getY() - point2.getY();
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * f and f2 bound y, and f3 and f4 bound x, in either order; the bounds are inclusive.
     */
    public static final boolean inRange(@NotNull Point point, float f, float f2, float f3, float f4) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        float min = Math.min(f, f2);
        float max = Math.max(f, f2);
        float min2 = Math.min(f3, f4);
        float max2 = Math.max(f3, f4);
        return point.getX() >= min2 && point.getX() <= max2 && point.getY() >= min && point.getY() <= max;
    }

    public static final boolean isCross(@NotNull Point point, @NotNull Point point2, @NotNull Point point3, @NotNull Point point4) {
        Intrinsics.checkNotNullParameter(point, "pointA");
        Intrinsics.checkNotNullParameter(point2, "pointB");
        Intrinsics.checkNotNullParameter(point3, "pointC");
        Intrinsics.checkNotNullParameter(point4, "pointD");
        // A bounding-box rejection is done first, so collinear segments that do not overlap return
        // false before the cross products are checked.
        if (Math.min(point.getX(), point2.getX()) > Math.max(point3.getX(), point4.getX()) || Math.min(point.getY(), point2.getY()) > Math.max(point3.getY(), point4.getY()) || Math.max(point.getX(), point2.getX()) < Math.min(point3.getX(), point4.getX()) || Math.max(point.getY(), point2.getY()) < Math.min(point3.getY(), point4.getY())) {
            return false;
        }
        // cross products: C and D must lie on opposite sides of AB, and A and B on opposite sides of CD
        float crossC = (point3.getY() - point.getY()) * (point2.getX() - point.getX()) - (point3.getX() - point.getX()) * (point2.getY() - point.getY());
        float crossD = (point4.getY() - point.getY()) * (point2.getX() - point.getX()) - (point4.getX() - point.getX()) * (point2.getY() - point.getY());
        float crossA = (point.getY() - point3.getY()) * (point4.getX() - point3.getX()) - (point.getX() - point3.getX()) * (point4.getY() - point3.getY());
        float crossB = (point2.getY() - point3.getY()) * (point4.getX() - point3.getX()) - (point2.getX() - point3.getX()) * (point4.getY() - point3.getY());
        // Zero products count as crossing, so touching at an endpoint, or lying collinear and
        // overlapping, returns true.
        if (crossC * crossD <= 0.0f && crossA * crossB <= 0.0f) {
            return true;
        }
        return false;
    }

    /**
     * Compares every segment of one polyline with every segment of the other, O(n·m); lists
     * shorter than two points have no segments.
     */
    public static final boolean isCross(@NotNull List<? extends Point> list, @NotNull List<? extends Point> list2) {
        Intrinsics.checkNotNullParameter(list, "pointsA");
        Intrinsics.checkNotNullParameter(list2, "pointsB");
        if (list.size() < 2 || list2.size() < 2) {
            return false;
        }
        int i = 1;
        int size = list.size();
        while (i < size) {
            int i2 = i + 1;
            int size2 = list2.size();
            int i3 = 1;
            while (i3 < size2) {
                int i4 = i3 + 1;
                if (isCross(list.get(i - 1), list.get(i), list2.get(i3 - 1), list2.get(i3))) {
                    return true;
                }
                i3 = i4;
            }
            i = i2;
        }
        return false;
    }

    /**
     * f and f2 are the y edges and f3 and f4 the x edges. True when the segment crosses any edge
     * or both ends lie inside, so a segment fully inside still counts.
     */
    public static final boolean isLineIntersectRect(@NotNull Point point, @NotNull Point point2, float f, float f2, float f3, float f4) {
        Intrinsics.checkNotNullParameter(point, "p");
        Intrinsics.checkNotNullParameter(point2, "q");
        if (isCross(point, point2, new Point(f3, f), new Point(f4, f)) || isCross(point, point2, new Point(f3, f2), new Point(f4, f2)) || isCross(point, point2, new Point(f3, f), new Point(f3, f2)) || isCross(point, point2, new Point(f4, f), new Point(f4, f2)) || (inRange(point, f, f2, f3, f4) && inRange(point2, f, f2, f3, f4))) {
            return true;
        }
        return false;
    }
}
