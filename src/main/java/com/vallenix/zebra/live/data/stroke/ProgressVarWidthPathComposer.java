/*
 * Builds a pen stroke whose thickness follows each point's width. Every point becomes a pair of
 * offset points, outer and inner, half its width to either side. The first point is only stored,
 * and the second seeds a rolling window of three such representations. From the third point on,
 * each call adds one closed band to innerPath, curving through the window's outer and inner
 * offsets, and slides the window. The paint is returned unchanged, so the caller's paint decides
 * how bands render.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.Paint;
import com.vallenix.zebra.live.engine.conan.Point;
import android.graphics.Path;

import androidx.annotation.NonNull;

public class ProgressVarWidthPathComposer extends InnerPathComposer {

    private static final int MAGIC_NUMBER_THREE = 3;
    /**
     * Sliding window of the last three point representations; slot 2 is filled, drawn and then
     * shifted out on each append.
     */
    private VarWidthPointRep[] reps = new VarWidthPointRep[MAGIC_NUMBER_THREE];

    /**
     * Adds one closed band from the midpoint of reps 0 and 1 to the midpoint of reps 1 and 2,
     * along the outer side with rep 1 as control point and back along the inner side, so
     * neighbouring bands meet at shared midpoints.
     */
    private void resolvePointRepsToPath() {
        innerPath.moveTo(
                (reps[0].outer.getX() + reps[1].outer.getX()) / 2,
                (reps[0].outer.getY() + reps[1].outer.getY()) / 2
        );
        innerPath.quadTo(reps[1].outer.getX(),
                reps[1].outer.getY(),
                (reps[1].outer.getX() + reps[2].outer.getX()) / 2,
                (reps[1].outer.getY() + reps[2].outer.getY()) / 2
        );
        innerPath.lineTo(
                (reps[1].inner.getX() + reps[2].inner.getX()) / 2,
                (reps[1].inner.getY() + reps[2].inner.getY()) / 2
        );
        innerPath.quadTo(reps[1].inner.getX(),
                reps[1].inner.getY(),
                (reps[0].inner.getX() + reps[1].inner.getX()) / 2,
                (reps[0].inner.getY() + reps[1].inner.getY()) / 2
        );

        innerPath.close();
    }

    private void rollPointRepsToNext() {
        // Slot 2 is cleared so the next append must fill it before another band is drawn.
        reps[0] = reps[1];
        reps[1] = reps[2];
        reps[2] = null;
    }


    @Override
    public void appendPoint(@NonNull IPoint point) {
        // 动态适配播放器
        IPoint refinePoint = new WidthPoint(
                point.getX() * getScaleWidth(),
                point.getY() * getScaleHeight(),
                point.getWidth() * FAKER_WIDTH_MULTIPLE);
        // The first point has no direction yet, so it is only stored.
        if (lastPoint == null) {
            lastPoint = refinePoint;
            return;
        }
        if (reps[0] == null) {
            // Passing lastPoint twice makes the first offset perpendicular to the first segment.
            // Both slots hold the same rep, so the first band starts exactly at the first point's
            // offsets. If the two points coincide there is no direction, so the window stays empty
            // and the next point retries.
            reps[1] = reps[0] = new VarWidthPointRep(lastPoint, lastPoint, refinePoint);
            if (!reps[0].isValid) {
                reps[1] = reps[0] = null;
            }
        } else {
            // The point before lastPoint is the previous neighbour, so the offset at lastPoint
            // bisects the turn. An invalid rep is replaced by rep 1, making the band end exactly
            // at rep 1's offsets.
            reps[2] = new VarWidthPointRep(lastPoint, reps[1].center, refinePoint);
            if (!reps[2].isValid) {
                reps[2] = reps[1];
            }
            resolvePointRepsToPath();
            rollPointRepsToNext();
        }
        lastPoint = refinePoint;
    }


    /**
     * Offsets of one point by half its width to each side, along the angle bisector at a turn or
     * the perpendicular on a straight run.
     */
    public static class VarWidthPointRep {
        public final boolean isValid;
        public final IPoint inner;
        public final IPoint outer;
        public final IPoint center;

        public VarWidthPointRep(IPoint left, IPoint temp, IPoint right) {
            float currentPointX = left.getX();
            float currentPointY = left.getY();
            Vector2 aVec = new Vector2(currentPointX - temp.getX(), currentPointY - temp.getY());
            Vector2 bVec = new Vector2(currentPointX - right.getX(), currentPointY - right.getY());

            aVec.normalize();
            bVec.normalize();
            float outer = aVec.cross(bVec);

            // A non-zero cross product means a real turn: the bisector of both unit directions is
            // flipped by the cross sign so outer stays on one consistent side.
            if (outer != 0) {
                aVec.add(bVec).normalize().scale(outer > 0 ? 1f : -1f);
            } else {
                // Collinear or no previous neighbour: both branches give the left perpendicular of
                // the travel direction. For example, left (0,0) and right (10,0) give (0,1).
                if (aVec.isZero()) {
                    aVec = new Vector2(bVec.y, -bVec.x);
                } else {
                    aVec = new Vector2(-aVec.y, aVec.x);
                }
            }

            // The length is zero only when left coincides with both neighbours, as with a point
            // repeated after itself.
            isValid = aVec.length() != 0;

            if (isValid) {
                // Example: left (0,0) with width 4 and offset direction (0,1) gives outer (0,2)
                // and inner (0,-2).
                aVec.scale(left.getWidth() / 2);
                this.center = left;
                this.outer = new Point(aVec.x + currentPointX, aVec.y + currentPointY);
                this.inner = new Point(currentPointX - aVec.x, currentPointY - aVec.y);
            } else {
                this.outer = this.inner = this.center = left;
            }

        }
    }

    public static class Vector2 {
        public float x;
        public float y;

        public Vector2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * A zero vector is left as is, which the rep constructor relies on to detect a missing
         * direction.
         */
        public Vector2 normalize() {
            float length = length();
            if (length != 0) {
                x /= length;
                y /= length;
            }
            return this;
        }

        public Vector2 scale(float k) {
            x *= k;
            y *= k;
            return this;
        }

        public Vector2 add(@NonNull Vector2 other) {
            x += other.x;
            y += other.y;
            return this;
        }

        /**
         * 2D cross product; its sign tells which way the turn bends.
         */
        public float cross(@NonNull Vector2 other) {
            return this.x * other.y - this.y * other.x;
        }

        public boolean isZero() {
            return this.x == 0 && this.y == 0;
        }

        public float length() {
            return (float) Math.sqrt(this.x * this.x + this.y * this.y);
        }
    }

    @Override
    public Paint refinePaint(Paint paint) {
        return paint;
    }
}
