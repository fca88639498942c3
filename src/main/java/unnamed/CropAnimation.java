/*
 * Animates a crop overlay's window rectangle, its corner points and the image view's matrix
 * together, from start values to end values. The caller fills the start and end fields before
 * starting. Each frame interpolates every value, pushes the results to the overlay and the image
 * view, and invalidates both so they redraw. The animation runs 300 ms with accelerate-decelerate
 * easing and keeps its last frame. It is also its own listener, so it can clear itself from the
 * image view when done.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.zensazo.android.common.imagecrop.CropOverlayView;

/**
 * Perform animation of crop window rectangle change.
 */
public final class CropAnimation extends Animation implements Animation.AnimationListener {

    public final ImageView imageView;

    public final CropOverlayView cropOverlayView;

    /**
     * Four x,y corner points packed as eight floats, matched by index with the end and current
     * arrays.
     */
    public final float[] startCornerPoints = new float[8];

    public final float[] endCornerPoints = new float[8];

    public final RectF startCropRect = new RectF();

    public final RectF endCropRect = new RectF();

    /**
     * The nine Matrix values, in the order Matrix.setValues expects, interpolated element by
     * element.
     */
    public final float[] startMatrixValues = new float[9];

    public final float[] endMatrixValues = new float[9];

    /**
     * Scratch outputs rewritten on every frame, so no objects are allocated per frame.
     */
    public final RectF currentCropRect = new RectF();

    public final float[] currentCornerPoints = new float[8];

    public final float[] currentMatrixValues = new float[9];

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;
        setDuration(300);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    /**
     * Called once per frame with the eased time t from 0 to 1. Each value becomes start + (end -
     * start) * t; for example left going from 0 to 100 at t = 0.5 gives 50, and t = 1 lands
     * exactly on the end values.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolate new views values of crop rectangle and image matrix
        currentCropRect.left =
                startCropRect.left + ((endCropRect.left - startCropRect.left) * interpolatedTime);
        currentCropRect.top =
                startCropRect.top + ((endCropRect.top - startCropRect.top) * interpolatedTime);
        currentCropRect.right =
                startCropRect.right + ((endCropRect.right - startCropRect.right) * interpolatedTime);
        currentCropRect.bottom =
                startCropRect.bottom
                        + ((endCropRect.bottom - startCropRect.bottom) * interpolatedTime);
        cropOverlayView.setCropWindowRect(currentCropRect);

        for (int i = 0; i < currentCornerPoints.length; i++) {
            currentCornerPoints[i] =
                    startCornerPoints[i]
                            + ((endCornerPoints[i] - startCornerPoints[i]) * interpolatedTime);
        }
        // The overlay receives the image view's current width and height each frame, along with
        // the interpolated points.
        cropOverlayView.setBounds(currentCornerPoints, imageView.getWidth(), imageView.getHeight());

        for (int i = 0; i < currentMatrixValues.length; i++) {
            currentMatrixValues[i] =
                    startMatrixValues[i]
                            + ((endMatrixValues[i] - startMatrixValues[i]) * interpolatedTime);
        }
        Matrix m = imageView.getImageMatrix();
        m.setValues(currentMatrixValues);
        imageView.setImageMatrix(m);

        // invalidate views to redraw
        imageView.invalidate();
        cropOverlayView.invalidate();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Detaches this animation once it finishes; the final values were already written directly
        // onto both views.
        imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
