/*
 * A named group of Lottie shape contents that draws, measures, builds paths for and resolves key
 * paths across its children, applying an optional animated transform. Construction turns shape
 * models into content nodes, wraps the first transform model into a Transform registered on the
 * parent layer, and lets list-processing children rework the content list. draw, mapBounds and
 * getPath all write the shared matrix field, so these calls must not overlap. Children are visited
 * from last to first when drawing, bounding and building paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup2 implements CanvasLayer, PathProvider, Animation2.AnimationListener, AnimationKeyResolver {
    public final LottieDrawable lottieDrawable;
    /**
     * Scratch matrix reused by draw, mapBounds and getPath; its value holds only within one call.
     */
    public final Matrix matrix;
    public final String name;
    /**
     * Built on the first getPathContents call and never rebuilt, so later changes to contents do
     * not show up in it.
     */
    @Nullable
    public List<PathProvider> contentsCache;
    public final Path path;
    public final RectF bounds;
    public final List<NamedNode> contents;
    public final boolean hidden;
    @Nullable
    public Transform transform;
    /**
     * Paint and bounds reused for the offscreen layer that applies the group's opacity as a whole.
     */
    public Paint layerPaint = new CompatPaint();
    public RectF layerBounds = new RectF();

    /**
     * Child nodes come from the group's shape models, and the first transform model among them, if
     * any, becomes the group transform.
     */
    public ShapeGroup2(LottieDrawable drawable, Layer parent, ShapeGroupContent group) {
        this(drawable, parent, group.name, group.hidden, buildLayers(drawable, parent, group.shapes), findTransform(group.shapes));
    }

    public ShapeGroup2(LottieDrawable drawable, Layer parent, String name, boolean hidden, List<NamedNode> contents, @Nullable AnimatableTransform2 transform) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.bounds = new RectF();
        this.name = name;
        this.lottieDrawable = drawable;
        this.hidden = hidden;
        this.contents = contents;

        // Without a transform model, the group draws with the parent matrix and alpha unchanged,
        // and setValue has no effect.
        if (transform != null) {
            this.transform = new Transform(transform);
            this.transform.addAnimationsTo(parent);
            this.transform.addListener(this);
        }

        // Collected from last to first and then run in reverse, so processors run in list order,
        // each given an iterator that starts at the end of contents.
        List<ListProcessor> greedyContents = new ArrayList<>();

        for (int i = contents.size() - 1; i >= 0; i--) {
            NamedNode content = contents.get(i);
            if (content instanceof ListProcessor) {
                greedyContents.add((ListProcessor) content);
            }
        }

        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            greedyContents.get(i).process(contents.listIterator(contents.size()));
        }
    }

    /**
     * Returns the children that provide paths, in list order, from the cache.
     */
    public List<PathProvider> getPathContents() {
        if (contentsCache == null) {
            contentsCache = new ArrayList();
            for (int i = 0; i < contents.size(); i++) {
                NamedNode content = contents.get(i);
                if (content instanceof PathProvider) {
                    contentsCache.add((PathProvider) content);
                }
            }
        }
        return contentsCache;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        int opacity = parentAlpha;
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            Animation2<Integer, Integer> opacityAnim = transform.opacity;
            // Scales the parent alpha by the transform's opacity percent, which defaults to 100;
            // the division and multiplication by 255 cancel. Example: with no opacity animation
            // and a parentAlpha of 255, opacity stays 255, so no offscreen layer is needed.
            opacity = (int) ((opacityAnim == null ? 100 : opacityAnim.getValue().intValue()) / 100.0F * parentAlpha / 255.0F * 255.0F);
        }
        // An offscreen layer is used only when the drawable asks for layer opacity, at least two
        // children draw, and the opacity is not full; the helper stops counting at two. A single
        // child takes the alpha directly.
        boolean needTransparent = lottieDrawable.applyOpacityToLayers && hasTwoOrMoreCanvasLayers() && opacity != 255;

        if (needTransparent) {
            // Reset so that the union covers only this group's children.
            layerBounds.set(0, 0, 0, 0);
            mapBounds(layerBounds, matrix, true);
            layerPaint.setAlpha(opacity);
            MathUtils2.saveLayerCompat(canvas, layerBounds, layerPaint, 31);
        }

        // The layer paint already carries the alpha, so the children draw fully opaque and the
        // alpha is not applied twice.
        if (needTransparent) {
            opacity = 255;
        }

        // Drawn from last to first, so the first child ends up on top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof CanvasLayer) {
                ((CanvasLayer) content).draw(canvas, matrix, opacity);
            }
        }

        if (needTransparent) {
            canvas.restore();
        }
    }

    private boolean hasTwoOrMoreCanvasLayers() {
        int canvasLayerCount = 0;

        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof CanvasLayer) {
                if (++canvasLayerCount >= 2) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void invalidate() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Passes each child, from last to first, the list of nodes before it, and the children in
     * front of it as a subList view. The same growing list object goes to every child. Example:
     * with children A, B and C, C gets contentsBefore and [A, B]; B gets contentsBefore plus C and
     * [A].
     */
    @Override
    public void setContents(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        List<NamedNode> newContents = new ArrayList<>(contentsBefore.size() + contents.size());
        newContents.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            NamedNode content = contents.get(i);
            content.setContents(newContents, contents.subList(0, i));
            newContents.add(content);
        }
    }

    @Override
    public <T> void setValue(T property, @Nullable LottieValueCallback<T> callback) {
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public void mapBounds(RectF rect, Matrix matrix, boolean applyParentTransform) {
        this.matrix.set(matrix);
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
        }
        this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            NamedNode content = this.contents.get(i);
            if (content instanceof CanvasLayer) {
                ((CanvasLayer) content).mapBounds(this.bounds, this.matrix, applyParentTransform);
                rect.union(this.bounds);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath2 keyPath, int depth, List<KeyPath2> accumulator, KeyPath2 v1KeyPath) {
        // The "__container" name still matches but is never added as a key, so it stays out of
        // resolved paths while its children can still be reached at the depth advanced by
        // incrementDepthBy.
        if (keyPath.matches(name, depth)) {
            if (!"__container".equals(name)) {
                v1KeyPath = v1KeyPath.addKey(name);
                if (keyPath.fullyResolvesTo(name, depth)) {
                    accumulator.add(v1KeyPath.resolve(this));
                }
            }
            if (keyPath.propagateToChildren(name, depth)) {
                int newDepth = depth + keyPath.incrementDepthBy(name, depth);
                for (int i = 0; i < contents.size(); i++) {
                    NamedNode content = contents.get(i);
                    if (content instanceof AnimationKeyResolver) {
                        ((AnimationKeyResolver) content).resolveKeyPath(keyPath, newDepth, accumulator, v1KeyPath);
                    }
                }
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the shared path field, rebuilt on each call; a hidden group returns it empty. Child
     * paths are added under the group transform only, not under any parent matrix.
     */
    @Override
    public Path getPath() {
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }

        path.reset();

        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            NamedNode content = contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    private static List<NamedNode> buildLayers(LottieDrawable drawable, Layer parent, List<ShapeModel> contents) {
        List<NamedNode> layers = new ArrayList<>(contents.size());

        for (int i = 0; i < contents.size(); i++) {
            // toContent may return null, and those models are skipped, so indexes here need not
            // match the model list.
            NamedNode layer = contents.get(i).toContent(drawable, parent);
            if (layer != null) {
                layers.add(layer);
            }
        }
        return layers;
    }

    /**
     * Only the first transform model counts; with none, the result is null.
     */
    @Nullable
    private static AnimatableTransform2 findTransform(List<ShapeModel> contents) {
        for (int i = 0; i < contents.size(); i++) {
            ShapeModel content = contents.get(i);
            if (content instanceof AnimatableTransform2) {
                return (AnimatableTransform2) content;
            }
        }
        return null;
    }
}
