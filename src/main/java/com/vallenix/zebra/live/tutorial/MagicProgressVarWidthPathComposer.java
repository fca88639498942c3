/*
 * Turns a stream of magic points into a filled stroke of varying width. appendPoint scales each
 * point into scale space, widens it by 1.75, stamps it with the pause flag, keeps it in pointList
 * and hands it to innerAppendPoint. For each point, that method builds a cross-section with outer
 * and inner offsets from its centre and keeps a window of three sections. Once three exist, it
 * emits one closed quadratic segment and slides the window. reBuildPointList replays all kept
 * points from scratch and drops those of zero width; it runs on every unpaused draw and on every
 * pause change.
 */
package com.vallenix.zebra.live.tutorial;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.stroke.IPoint;
import com.vallenix.zebra.live.data.stroke.InnerPathComposer;
import com.vallenix.zebra.live.engine.conan.Point;
import com.vallenix.zebra.live.data.stroke.WidthPoint;
import com.vallenix.zebra.live.engine.conan.widget.MagicPoint;

import java.util.ArrayList;
import java.util.List;

public class MagicProgressVarWidthPathComposer extends InnerPathComposer {
    /**
     * Mutable 2D vector; add, normalize and scale change this instance and return it, so calls can
     * be chained.
     */
    public static class Vector2 {
        public float x;
        public float y;

        public Vector2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public Vector2 add(@NonNull Vector2 another) {
            this.x += another.x;
            this.y += another.y;

            return this;
        }

        /**
         * The z part of the 3D cross product: positive when another is turned from this toward the
         * y axis, for example (1,0) cross (0,1) = 1.
         */
        public float cross(@NonNull Vector2 another) {
            return this.x * another.y - this.y * another.x;
        }

        public boolean isZero() {
            return this.x == 0.0f && this.y == 0.0f;
        }

        public float length() {
            return (float) Math.sqrt((this.x * this.x + this.y * this.y));
        }

        public Vector2 normalize() {
            float length = length();

            // A zero vector is left unchanged instead of being divided by zero.
            if (length != 0.0f) {
                this.x /= length;
                this.y /= length;
            }

            return this;
        }

        public Vector2 scale(float s) {
            this.x *= s;
            this.y *= s;

            return this;
        }
    }

    /**
     * Cross-section of the stroke at one point: the centre, plus two points half the point's width
     * away on opposite sides.
     */
    public static class VarWidthPointRep {
        public final IPoint center;
        public final IPoint outer;
        public final IPoint inner;
        public final boolean isValid;

        public VarWidthPointRep(IPoint center, IPoint head, IPoint tail) {
            float cx = center.getX();
            float cy = center.getY();
            // Worked case: head (0,0), centre (1,0), tail (1,1), width 2. Here v1 is (1,0), v2 is
            // (0,-1) and the cross product is -1. The sum (1,-1), normalised and flipped, gives
            // (-0.707,0.707), so outer is (0.293,0.707) and inner is (1.707,-0.707).
            Vector2 v1 = new Vector2(cx - head.getX(), cy - head.getY());
            Vector2 v2 = new Vector2(cx - tail.getX(), cy - tail.getY());

            v1.normalize();
            v2.normalize();

            float crossProduct = v1.cross(v2);

            if (crossProduct != 0.0f) {
                v1.add(v2).normalize().scale(crossProduct > 0.0 ? 1.0f : -1.0f);
            } else {
                // Collinear case: take the perpendicular of whichever vector is non-zero. For head
                // (0,0), centre (1,0), tail (2,0), v1 is (1,0) and becomes (0,1), which puts outer
                // at (1, width/2).
                if (v1.isZero()) {
                    v1 = new Vector2(v2.y, -v2.x);
                } else {
                    v1 = new Vector2(-v1.y, v1.x);
                }
            }

            // The direction can only be zero when head and tail both equal the centre; in that
            // case outer, inner and center all fall back to the centre point.
            this.isValid = v1.length() != 0.0f;

            if (this.isValid) {
                v1.scale(center.getWidth() / 2.0f);
                this.center = center;
                this.outer = new Point(cx + v1.x, cy + v1.y);
                this.inner = new Point(cx - v1.x, cy - v1.y);
            } else {
                this.outer = this.inner = this.center = center;
            }
        }
    }

    private final static int VAR_WIDTH_POINT_REP_ARRAY_SIZE = 3;

    /**
     * Sliding window of sections: slot 0 is the previous one, slot 1 the current one, and slot 2
     * the newest.
     */
    private VarWidthPointRep[] reps;
    private boolean isPaused;

    /**
     * Every appended point is kept here so the path can be rebuilt from scratch.
     */
    private List<WidthPoint> pointList;

    public MagicProgressVarWidthPathComposer() {
        this.reps = new VarWidthPointRep[VAR_WIDTH_POINT_REP_ARRAY_SIZE];
        this.pointList = new ArrayList<>();

        this.isPaused = false;
    }

    private void innerAppendPoint(WidthPoint point) {
        // The first point only sets lastPoint, because a cross-section needs a following point.
        if (this.lastPoint != null) {
            if (this.reps[0] == null) {
                // For the second point, the first point's section uses itself as head, so its
                // direction comes from the tail alone. For example, first (0,0) and second (2,0)
                // give v1 zero and v2 (-1,0), hence (0,1). Putting it in both slots 0 and 1 makes
                // the first segment start at that section.
                this.reps[0] = this.reps[1] = new VarWidthPointRep(this.lastPoint, this.lastPoint, point);
                // if valid, the stroke just contains one point (rolled to 0 and 1).
                // if invalid, head(0), center(1), center(2) are same point, so skip head rep.
                if (!this.reps[0].isValid) {
                    this.reps[1] = this.reps[0] = null;
                }
            } else {
                // The section for lastPoint uses the previous section's centre as head and the new
                // point as tail.
                this.reps[2] = new VarWidthPointRep(this.lastPoint, this.reps[1].center, point);
                // there is at least one valid rep in the first two reps,
                // if the last rep goes invalid, just use the first two reps.
                if (!this.reps[2].isValid) {
                    this.reps[2] = this.reps[1];
                }

                // The segment must be built from the current window before the window slides.
                resolvePointRepsToPath();
                rollPointRepsToNext();
            }
        }

        this.lastPoint = point;
    }

    /**
     * Each call adds one closed shape. It joins the midpoints of neighbouring outer points with a
     * curve bent toward section 1's outer point, crosses to the inner side, and returns the same
     * way. Consecutive segments share their midpoints, so they tile the stroke; for example,
     * outers at x 0, 2 and 4 give a curve from x 1 to x 3.
     */
    private void resolvePointRepsToPath() {
        // move to the mid at outer
        innerPath.moveTo((reps[1].outer.getX() + reps[0].outer.getX()) / 2.0f,
                (reps[1].outer.getY() + reps[0].outer.getY()) / 2.0f);

        // draw to the end of inserted circle
        innerPath.quadTo(reps[1].outer.getX(), reps[1].outer.getY(),
                (reps[2].outer.getX() + reps[1].outer.getX()) / 2.0f,
                (reps[2].outer.getY() + reps[1].outer.getY()) / 2.0f);

        // draw to the inner
        innerPath.lineTo((reps[2].inner.getX() + reps[1].inner.getX()) / 2.0f,
                (reps[2].inner.getY() + reps[1].inner.getY()) / 2.0f);

        // draw reverse arc to the former point
        innerPath.quadTo(reps[1].inner.getX(), reps[1].inner.getY(),
                (reps[1].inner.getX() + reps[0].inner.getX()) / 2.0f,
                (reps[1].inner.getY() + reps[0].inner.getY()) / 2.0f);

        innerPath.close();
    }

    private void rollPointRepsToNext() {
        this.reps[0] = this.reps[1];
        this.reps[1] = this.reps[2];
        this.reps[2] = null;
    }

    @Override
    public void appendPoint(@NonNull IPoint point) {
        // Only MagicPoint input is accepted; any other IPoint makes this cast throw
        // ClassCastException.
        MagicPoint magicPoint = (MagicPoint) point;
        // Normalised input is scaled into scale space, so x 0.5 with scale width 1052 becomes 526,
        // and the width is multiplied by 1.75.
        WidthPoint appendPoint = new WidthPoint(point.getX() * getScaleWidth(),
                point.getY() * getScaleHeight(),
                point.getWidth() * 1.75f, magicPoint.duration);
        appendPoint.isPaused(isPaused);
        pointList.add(appendPoint);
        innerAppendPoint(appendPoint);
    }

    /**
     * Resets lastPoint, the window and the path, then replays every kept point with the current
     * pause flag. Points whose width is not positive after the flag is set are left out of the
     * path.
     */
    public void reBuildPointList() {
        this.lastPoint = null;
        this.reps = new VarWidthPointRep[VAR_WIDTH_POINT_REP_ARRAY_SIZE];
        this.innerPath = new Path();
        List<WidthPoint> removeList = new ArrayList<>();
        for (WidthPoint point : pointList) {
            point.isPaused(isPaused);
            if (point.getWidth() > 0) {
                innerAppendPoint(point);
            } else {
                removeList.add(point);
            }
        }
        // They are removed after the loop, because removing inside the for-each loop would throw
        // ConcurrentModificationException.
        pointList.removeAll(removeList);
    }

    @Override
    public Paint refinePaint(Paint src) {
        // While unpaused, each draw rebuilds the whole path from pointList, so its cost grows with
        // the stroke's point count. While paused, the path stays as the last rebuild left it.
        if (!isPaused) {
            reBuildPointList();
        }
        return src;
    }

    /**
     * A pause change rebuilds at once, so the path reflects the new flag before the next draw.
     */
    public void setIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
        reBuildPointList();
    }

}
