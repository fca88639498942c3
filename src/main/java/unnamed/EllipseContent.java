/*
 * Builds and caches the outline of an animated ellipse for a Lottie layer. Both point animations
 * are added to the layer and call back into onValueChanged, which marks the cached path stale and
 * asks the drawable to redraw. getPath rebuilds the path only when stale: four cubic curves around
 * the origin sized by positionAnimation's value, shifted by sizeAnimation's value, then trimmed by
 * the simultaneous trim paths collected in link.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class EllipseContent implements Animation2.AnimationListener, CombinedSourceInterface, PathProvider {
    public final LottieDrawable lottieDrawable;
    public final Animation2<?, PointF> positionAnimation;
    public final Animation2<?, PointF> sizeAnimation;
    /**
     * False until getPath builds the path; any animation change or linked trim-path change clears
     * it again.
     */
    public boolean pathValid;
    public final String name;
    public final ShapeContent ellipseShape;
    /**
     * Reused across rebuilds: getPath resets and refills this one object, so a caller holding it
     * sees later rebuilds.
     */
    public final Path path = new Path();
    /**
     * Collects trim paths in link; applied to the path at the end of each rebuild.
     */
    public MergePathsContent trimPaths = new MergePathsContent();

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeContent ellipse) {
        this.name = ellipse.name;
        this.lottieDrawable = lottieDrawable;
        // getPath reads this animation's value as the ellipse's width and height, and
        // sizeAnimation's value as the offset of its center.
        this.positionAnimation = ellipse.shape.createAnimation();
        this.sizeAnimation = ellipse.positionKeyframes.createAnimation();
        this.ellipseShape = ellipse;

        layer.a(this.positionAnimation);
        layer.a(this.sizeAnimation);
        // Listening makes each change of either animation call onValueChanged, so the next getPath
        // rebuilds the path.
        this.positionAnimation.listeners.add(this);
        this.sizeAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        // Called by both animations and by each linked trim path; the rebuild itself waits until
        // the next getPath.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void link(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        // Only contents before this one are scanned, and only trim paths of type SIMULTANEOUSLY
        // are kept; each is also listened to, so a trim change invalidates the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent &&
                    ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimPaths.contents.add(trimPath);
                trimPath.listeners.add(this);
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Other properties are ignored. POSITION sets the callback on the animation used as offset,
        // and SIZE on the one used as size.
        if (property == AnimationConstants.POSITION) {
            this.sizeAnimation.valueCallback = (LottieValueCallback<PointF>) callback;
        } else if (property == AnimationConstants.SIZE) {
            this.positionAnimation.valueCallback = (LottieValueCallback<PointF>) callback;
        }

    }

    @Override
    public void resolveKeyPath(KeyPath2 keyPath, int depth, List<KeyPath2> accumulator, KeyPath2 currentPartialKeyPath) {
        // Key path matching is delegated, with this content passed as the candidate match.
        VectorMath.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        } else {
            this.path.reset();
            // When hidden is set, the path is left empty but still cached as valid.
            if (this.ellipseShape.hidden) {
                this.pathValid = true;
                return this.path;
            } else {
                PointF size = this.positionAnimation.getValue();
                // For a size of 100 by 60, the half sizes are 50 and 30 and the control offsets
                // about 27.6 and 16.6, so the curves start at the top point (0, -30).
                float halfWidth = size.x / 2.0F;
                float halfHeight = size.y / 2.0F;
                // Bezier control point offsets for approximating a quarter ellipse
                float controlPointWidth = halfWidth * 0.55228F;
                float controlPointHeight = 0.55228F * halfHeight;
                this.path.reset();
                // With reversed set, the curves run top, left, bottom, right; otherwise top, right,
                // bottom, left. This gives the opposite winding direction.
                if (this.ellipseShape.reversed) {
                    this.path.moveTo(0.0F, -halfHeight);
                    this.path.cubicTo(0.0F - controlPointWidth, -halfHeight, -halfWidth, 0.0F - controlPointHeight, -halfWidth, 0.0F);
                    this.path.cubicTo(-halfWidth, 0.0F + controlPointHeight, 0.0F - controlPointWidth, halfHeight, 0.0F, halfHeight);
                    this.path.cubicTo(0.0F + controlPointWidth, halfHeight, halfWidth, 0.0F + controlPointHeight, halfWidth, 0.0F);
                    this.path.cubicTo(halfWidth, 0.0F - controlPointHeight, 0.0F + controlPointWidth, -halfHeight, 0.0F, -halfHeight);
                } else {
                    this.path.moveTo(0.0F, -halfHeight);
                    this.path.cubicTo(0.0F + controlPointWidth, -halfHeight, halfWidth, 0.0F - controlPointHeight, halfWidth, 0.0F);
                    this.path.cubicTo(halfWidth, 0.0F + controlPointHeight, 0.0F + controlPointWidth, halfHeight, 0.0F, halfHeight);
                    this.path.cubicTo(0.0F - controlPointWidth, halfHeight, -halfWidth, 0.0F + controlPointHeight, -halfWidth, 0.0F);
                    this.path.cubicTo(-halfWidth, 0.0F - controlPointHeight, 0.0F - controlPointWidth, -halfHeight, 0.0F, -halfHeight);
                }

                // The curves are built around (0, 0), so this offset becomes the center; an offset
                // of (10, 20) moves the top point from (0, -30) to (10, -10).
                PointF position = this.sizeAnimation.getValue();
                this.path.offset(position.x, position.y);
                this.path.close();
                // Trimming runs last, on the closed and offset path, so the cached result already
                // includes it.
                this.trimPaths.applyTo(this.path);
                this.pathValid = true;
                return this.path;
            }
        }
    }
}
