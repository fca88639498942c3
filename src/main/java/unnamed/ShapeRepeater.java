/*
 * Draws a Lottie repeater. The shapes listed before it are gathered into one group, and that group
 * is drawn or outlined once per copy, each copy placed by the repeater transform for its index
 * plus the offset. The copies, offset and transform animations are registered with the layer and
 * report changes back here, so any change invalidates the drawable. absorbContent must run before
 * draw, getPath, getBounds or setContents, since all of them use the group it builds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ShapeRepeater implements CanvasLayer, PathProvider, ListProcessor, BaseKeyframeAnimation2.AnimationListener, CombinedSourceInterface {
    public final LottieDrawable lottieDrawable;

    public final com.airbnb.lottie.model.layer.BaseLayer layer;

    public final BaseKeyframeAnimation2<Float, Float> copies;

    public final BaseKeyframeAnimation2<Float, Float> offset;

    public final Transform transform;

    public ShapeGroup2 contentGroup;

    public final boolean hidden;

    public final String name;

    /**
     * Reused for every copy in draw and getPath, so its contents change on each iteration.
     */
    public final Matrix repeatMatrix = new Matrix();

    /**
     * Returned by getPath and rebuilt on each call, so every call hands back the same object.
     */
    public final Path combinedPath = new Path();

    public ShapeRepeater(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, RepeaterModel repeaterModel) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.name = repeaterModel.name;
        this.hidden = repeaterModel.hidden;
        BaseKeyframeAnimation2<Float, Float> copiesAnimation = repeaterModel.copies.createAnimation();
        this.copies = copiesAnimation;
        // Each animation is passed to layer.a, and adding this as a listener routes value changes
        // to onValueChanged.
        layer.a(copiesAnimation);
        this.copies.listeners.add(this);
        BaseKeyframeAnimation2<Float, Float> offsetAnimation = repeaterModel.offset.createAnimation();
        this.offset = offsetAnimation;
        layer.a(offsetAnimation);
        this.offset.listeners.add(this);
        AnimatableTransform animatableTransform = repeaterModel.transform;
        Objects.requireNonNull(animatableTransform);
        Transform transform = new Transform(animatableTransform);
        this.transform = transform;
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void absorbContent(ListIterator<NamedNode> listIterator) {
        // Builds the group only once. Later calls keep the first group.
        if (this.contentGroup == null) {
            // Skip back to this repeater, then take over every content that precedes it.
            while (listIterator.hasPrevious() && listIterator.previous() != this) {
            }
            ArrayList arrayList = new ArrayList();
            while (listIterator.hasPrevious()) {
                arrayList.add(listIterator.previous());
                // Removing each taken node leaves the repeater in their place, so the new group
                // alone holds them.
                listIterator.remove();
            }
            // Nodes are collected back to front, then reversed to keep their original order. For
            // example, [A, B, R] collects [B, A] and becomes [A, B].
            Collections.reverse(arrayList);
            this.contentGroup = new ShapeGroup2(this.lottieDrawable, this.layer, "Repeater", this.hidden, arrayList, null);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        float floatValue = this.copies.getValue().floatValue();
        float floatValue2 = this.offset.getValue().floatValue();
        float floatValue3 = this.transform.startOpacity.getValue().floatValue() / 100.0f;
        float floatValue4 = this.transform.endOpacity.getValue().floatValue() / 100.0f;
        // The copies count is truncated: 3.7 gives indices 2, 1, 0, drawn highest first, and 0.5
        // draws nothing.
        for (int i2 = ((int) floatValue) - 1; i2 >= 0; i2--) {
            this.repeatMatrix.set(matrix);
            Matrix matrix2 = this.repeatMatrix;
            Transform transform = this.transform;
            float f2 = (float) i2;
            // Index plus offset chooses each copy's transform. For example, offset 0.5 gives 2.5,
            // 1.5 and 0.5.
            matrix2.preConcat(transform.getRepeatMatrix(f2 + floatValue2));
            // The fraction i/copies, with the start and end opacities, goes to VectorMath.lerp,
            // and the result scales the incoming alpha.
            this.contentGroup.draw(canvas, this.repeatMatrix, (int) (VectorMath.lerp(floatValue3, floatValue4, f2 / floatValue) * ((float) i)));
        }
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<NamedNode> list, List<NamedNode> list2) {
        this.contentGroup.setContents(list, list2);
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> lottieValueCallback) {
        // Transform keys are tried first. Only if the transform declines are the copies and offset
        // keys compared by identity, and any other key is ignored.
        if (!this.transform.applyValueCallback(t, lottieValueCallback)) {
            if (t == AnimationConstants.REPEATER_COPIES) {
                BaseKeyframeAnimation2<Float, Float> baseKeyframeAnimation2 = this.copies;
                LottieValueCallback<Float> lottieValueCallback2 = baseKeyframeAnimation2.valueCallback;
                baseKeyframeAnimation2.valueCallback = (LottieValueCallback<Float>) lottieValueCallback;
            } else if (t == AnimationConstants.REPEATER_OFFSET) {
                BaseKeyframeAnimation2<Float, Float> baseKeyframeAnimation22 = this.offset;
                LottieValueCallback<Float> lottieValueCallback3 = baseKeyframeAnimation22.valueCallback;
                baseKeyframeAnimation22.valueCallback = (LottieValueCallback<Float>) lottieValueCallback;
            }
        }
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.contentGroup.getBounds(rectF, matrix, z);
    }

    @Override
    public void resolveKeyPath(KeyPath2 keyPath, int i, List<KeyPath2> list, KeyPath2 keyPath2) {
        VectorMath.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // Unlike draw, each copy here is placed by the repeat matrix alone, with no parent matrix.
        Path path = this.contentGroup.getPath();
        this.combinedPath.reset();
        float floatValue = this.copies.getValue().floatValue();
        float floatValue2 = this.offset.getValue().floatValue();
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            this.repeatMatrix.set(this.transform.getRepeatMatrix(i + floatValue2));
            this.combinedPath.addPath(path, this.repeatMatrix);
        }
        return this.combinedPath;
    }
}
