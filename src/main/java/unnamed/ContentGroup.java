/*
 * Groups animated shape contents under one optional transform and forwards drawing, bounds, path
 * building and key-path lookup to the children. The shape constructor turns each shape model into
 * content and picks the first transform model. The main constructor wires that transform to the
 * layer and to this group's invalidate, then gives each ListIteratorProcessor child an iterator
 * over contents. Children are walked from last to first, so the first child is drawn on top. The
 * matrix, path and bounds fields are scratch state that each call overwrites.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements ChapterDrawable, HasPath, BaseKeyframeAnimation.AnimationListener, SentryCallback {
    public final List<ScopeCallback> contents;
    @Nullable
    public List<HasPath> pathContents;
    @Nullable
    public TransformKeyframeAnimation transform;
    public final Matrix matrix;
    public final Path path;
    public final RectF bounds;
    public final LottieDrawable lottieDrawable;
    public final String name;

    public ContentGroup(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapeGroup shapeGroup) {
        this(lottieDrawable, layer, shapeGroup.name, contentsFor(lottieDrawable, layer, shapeGroup.shapes), transformFor(shapeGroup.shapes));
    }

    /**
     * Shapes whose toContent returns null are dropped, so contents can be shorter than shapes.
     */
    private static List<ScopeCallback> contentsFor(LottieDrawable drawable, com.airbnb.lottie.model.layer.a layer, List<ContentModel> shapes) {
        ArrayList<ScopeCallback> contents = new ArrayList<ScopeCallback>(shapes.size());
        for (int i = 0; i < shapes.size(); ++i) {
            final ScopeCallback z = shapes.get(i).toContent(drawable, layer);
            if (z != null) {
                contents.add(z);
            }
        }
        return contents;
    }

    @Nullable
    private static AnimatableTransform transformFor(final List<ContentModel> list) {
        for (int i = 0; i < list.size(); ++i) {
            final ContentModel shape = list.get(i);
            if (shape instanceof AnimatableTransform) {
                return (AnimatableTransform) shape;
            }
        }
        return null;
    }

    public ContentGroup(final LottieDrawable lottieDrawable, final com.airbnb.lottie.model.layer.a layer, final String name, final List<ScopeCallback> contents, @Nullable final AnimatableTransform animatableTransform) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.bounds = new RectF();
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.contents = contents;
        if (animatableTransform != null) {
            (this.transform = new TransformKeyframeAnimation(animatableTransform)).addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }
        // The processors are gathered before any of them gets an iterator, so changes made through
        // those iterators cannot shift the indices this scan uses. The list is filled from the
        // last content backwards and then read backwards, so processors are served in ascending
        // content order. Each one gets an iterator that starts after the last content.
        final ArrayList<ListIteratorProcessor> list = new ArrayList<ListIteratorProcessor>();
        for (int i = contents.size() - 1; i >= 0; --i) {
            final ScopeCallback z = contents.get(i);
            if (z instanceof ListIteratorProcessor) {
                list.add((ListIteratorProcessor) z);
            }
        }
        for (int j = list.size() - 1; j >= 0; --j) {
            ((ListIteratorProcessor) list.get(j)).absorbContent(contents.listIterator(contents.size()));
        }
    }

    /**
     * Built lazily on the first call and cached: it keeps the contents that are HasPath at that
     * moment, and later changes to contents are not reflected.
     */
    public List<HasPath> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList<HasPath>();
            for (int i = 0; i < this.contents.size(); ++i) {
                final ScopeCallback z = this.contents.get(i);
                if (z instanceof HasPath) {
                    this.pathContents.add((HasPath) z);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public void draw(final Canvas canvas, final Matrix matrix, int alpha) {
        // The transform is pre-concatenated, so it applies in the group's local space before the
        // parent matrix.
        this.matrix.set(matrix);
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
            // Opacity is on a 0 to 100 scale and scales the incoming alpha: opacity 50 with alpha
            // 200 gives 255 * (0.5 * 200 / 255) = 100.
            alpha = (int) (255.0f * (this.transform.opacity.getValue() / 100.0f * alpha / 255.0f));
        }
        // Drawing from last to first paints the first child last, so it lands on top.
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final ScopeCallback z = this.contents.get(i);
            if (z instanceof ChapterDrawable) {
                ((ChapterDrawable) z).draw(canvas, this.matrix, alpha);
            }
        }
    }

    @Override
    public void invalidate() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(final List<ScopeCallback> list, final List<ScopeCallback> list2) {
        // Children are visited from last to first. Each gets, as its first list, the contents
        // before this group plus the children already visited after it, and as its second list a
        // view of the children before it. For contents [A, B, C] and incoming [P]: C gets [P] and
        // [A, B], B gets [P, C] and [A], and A gets [P, C, B] and [].
        final int size = list.size();
        final int n = size + this.contents.size();
        final ArrayList<ScopeCallback> list3 = new ArrayList<ScopeCallback>(n);
        list3.addAll(list);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final ScopeCallback z = this.contents.get(i);
            z.setContents(list3, this.contents.subList(0, i));
            list3.add(z);
        }
    }

    @Override
    public void mapBounds(final RectF rectF, final Matrix matrix) {
        this.matrix.set(matrix);
        if (this.transform != null) {
            this.matrix.preConcat(this.transform.getMatrix());
        }
        // bounds is cleared once here; each drawable child then writes into it before it is merged
        // into rectF.
        this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final ScopeCallback z = this.contents.get(i);
            if (z instanceof ChapterDrawable) {
                ((ChapterDrawable) z).mapBounds(this.bounds, this.matrix);
                // An empty rectF, including one of zero area, is replaced rather than unioned, so
                // the origin is not pulled into the result. For example, an empty rectF and a
                // child at (10,10,20,20) give (10,10,20,20); a second child at (0,5,15,30) widens
                // that to (0,5,20,30).
                if (rectF.isEmpty()) {
                    rectF.set(this.bounds);
                }
                else {
                    rectF.set(Math.min(rectF.left, this.bounds.left), Math.min(rectF.top, this.bounds.top), Math.max(rectF.right, this.bounds.right), Math.max(rectF.bottom, this.bounds.bottom));
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(final KeyPath keyPath, final int n, final List<KeyPath> list, final KeyPath keyPath2) {
        if (!keyPath.isElementMatch(this.name, n)) {
            return;
        }
        Object appendKey = keyPath2;
        // A group named __container adds no key segment and is never itself added as a match, but
        // its children are still searched with the unchanged key path.
        if (!"__container".equals(this.name)) {
            appendKey = keyPath2.appendKey(this.name);
            if (keyPath.matchesKeyAt(this.name, n)) {
                list.add(((KeyPath)appendKey).resolveWith(this));
            }
        }
        if (keyPath.shouldPropagate(this.name, n)) {
            // The depth passed to children is advanced by the number of path elements this name
            // consumed.
            final int n2 = n + keyPath.getMatchDepth(this.name, n);
            for (int i = 0; i < this.contents.size(); ++i) {
                final ScopeCallback z = this.contents.get(i);
                if (z instanceof SentryCallback) {
                    ((SentryCallback) z).resolveKeyPath(keyPath, n2, list, (KeyPath)appendKey);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(final T t, @Nullable final AnimatedValue<T> animatedValue) {
        if (this.transform != null) {
            this.transform.applyValueCallback(t, animatedValue);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // Unlike draw, the path uses only the group's own transform, never a parent matrix. The
        // same Path object is reset and returned on each call, so callers must copy it to keep it.
        this.matrix.reset();
        if (this.transform != null) {
            this.matrix.set(this.transform.getMatrix());
        }
        this.path.reset();
        for (int i = this.contents.size() - 1; i >= 0; --i) {
            final ScopeCallback z = this.contents.get(i);
            if (z instanceof HasPath) {
                this.path.addPath(((HasPath) z).getPath(), this.matrix);
            }
        }
        return this.path;
    }
}
