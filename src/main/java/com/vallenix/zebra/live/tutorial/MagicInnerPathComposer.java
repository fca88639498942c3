/*
 * Base for composers that build a single Android Path from points. Subclasses fill innerPath and
 * track lastPoint through appendPoint, and may adjust the paint in refinePaint. Drawing does
 * nothing while the path is empty; otherwise it draws the path with the refined paint. Coordinates
 * live in a scale space that starts at 1052 by 789 and can be changed with setScaleSize, and
 * isComplete always reports false.
 */
package com.vallenix.zebra.live.tutorial;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.stroke.IPoint;
import com.vallenix.zebra.live.data.stroke.SmoothPathComposer;

public abstract class MagicInnerPathComposer implements SmoothPathComposer {

    public final static int SCALE_WIDTH = 1052;
    public final static int SCALE_HEIGHT = 789;
    public final static float FAKER_WIDTH_MULTIPLE = 1.75f;

    private int scaleWidth;
    private int scaleHeight;
    public IPoint lastPoint;
    public final Path innerPath;

    public MagicInnerPathComposer() {
        scaleWidth = SCALE_WIDTH;
        scaleHeight = SCALE_HEIGHT;
        innerPath = new Path();
    }

    public abstract void appendPoint(@NonNull IPoint point);

    public abstract Paint refinePaint(Paint paint);

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        if (innerPath.isEmpty()) {
            return;
        }
        // The subclass may return the same paint or a different one, and the path is drawn with
        // whatever it returns.
        Paint refine = refinePaint(paint);
        canvas.drawPath(innerPath, refine);
    }

    @Override
    public int getScaleHeight() {
        return scaleHeight;
    }

    @Override
    public int getScaleWidth() {
        return scaleWidth;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // True until any point has been added.
        return lastPoint == null;
    }

    @Override
    public void setScaleSize(int scaleWidth, int scaleHeight) {
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
    }
}
