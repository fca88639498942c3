/*
 * Reads one transform from a Lottie JSON stream into an AnimatableTransform2. The index that
 * O(layerFieldNames) returns for each name picks which of nine locals gets a parsed animatable;
 * unmatched entries go through P() then Q(). After the loop, components that are missing or static
 * at a neutral value (0, point 0,0 or size 1×1) become null, and all nine go positionally to the
 * constructor. bl tracks whether the stream started with BEGIN_OBJECT.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class LayerParser {
    public static JsonReader.a layerFieldNames = JsonReader.a.a("", "", "", "", "", "", "", "", "", "");
    public static JsonReader.a transformFieldNames = JsonReader.a.a("");

    public static AnimatableTransform2 parseLayer(JsonReader supplier, LottieComposition lOTComposition) throws IOException {
        // k() before the loop and n() after it are called only when M() reports BEGIN_OBJECT, so
        // the two calls stay paired.
        boolean bl = supplier.M() == JsonReader.Token.BEGIN_OBJECT;
        if (bl) {
            supplier.k();
        }
        FloatKeyframes floatKeyframes = null;
        AnimatableValueHolder object2 = null;
        AnimatableValue animatableFloatValue = null;
        FloatKeyframes animatableTransform2 = null;
        FloatKeyframes jSONArray = null;
        AnimatablePointValue2 jSONArray4 = null;
        ColorKeyframes animatableScaleValue2 = null;
        FloatKeyframes animatableScaleValue = null;
        FloatKeyframes jSONArray2 = null;
        while (supplier.o()) {
            switch (supplier.O(layerFieldNames)) {
                case 0: {
                    // Nested block: only the entry at index 0 of transformFieldNames is parsed,
                    // into jSONArray4; all others go through P() and Q(), and n() closes the
                    // block.
                    supplier.k();
                    while (supplier.o()) {
                        if (supplier.O(transformFieldNames) != 0) {
                            supplier.P();
                            supplier.Q();
                            continue;
                        }
                        jSONArray4 = LottieKeyframeParser.parseKeyframes(supplier, lOTComposition);
                    }
                    supplier.n();
                    continue;
                }
                case 1: {
                    animatableFloatValue = LottieKeyframeParser.parsePosition(supplier, lOTComposition);
                    continue;
                }
                case 2: {
                    object2 = new AnimatableValueHolder(AccountProfileHelper.parseKeyframes(supplier, lOTComposition, PointValueParser.instance));
                    continue;
                }
                case 3: {
                    // The message goes to lOTComposition.a, then control falls into case 4, so
                    // this field's value still fills floatKeyframes.
                    lOTComposition.a("Lottie doesn't support 3D layers.");
                    // falls through to case 4
                }
                case 4: {
                    floatKeyframes = AccountProfileHelper.parseAnimatable(supplier, lOTComposition, false);
                    // An empty list gets one Keyframe built from 0.0f values and lOTComposition.l;
                    // a first keyframe with null startValue is replaced by the same. Either way
                    // get(0).startValue is non-null for the check at the end.
                    if (((List) floatKeyframes.keyframes).isEmpty()) {
                        ((List) floatKeyframes.keyframes).add(new Keyframe<Float>(lOTComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(lOTComposition.l)));
                    } else if (((Keyframe) ((List) floatKeyframes.keyframes).get(0)).startValue == null) {
                        ((List) floatKeyframes.keyframes).set(0, new Keyframe<Float>(lOTComposition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(lOTComposition.l)));
                    }
                    continue;
                }
                case 5: {
                    animatableScaleValue2 = AccountProfileHelper.parseColorKeyframes(supplier, lOTComposition);
                    continue;
                }
                case 6: {
                    animatableScaleValue = AccountProfileHelper.parseAnimatable(supplier, lOTComposition, false);
                    continue;
                }
                case 7: {
                    jSONArray2 = AccountProfileHelper.parseAnimatable(supplier, lOTComposition, false);
                    continue;
                }
                case 8: {
                    jSONArray = AccountProfileHelper.parseAnimatable(supplier, lOTComposition, false);
                    continue;
                }
                case 9: {
                    animatableTransform2 = AccountProfileHelper.parseAnimatable(supplier, lOTComposition, false);
                    continue;
                }
                default: {
                    // Unmatched names are passed through P() and Q(), the same as inside the
                    // nested block.
                    supplier.P();
                    supplier.Q();
                }
            }
        }
        if (bl) {
            supplier.n();
        }
        // Dropped when absent or static at point (0, 0).
        if (jSONArray4 == null || (jSONArray4.isStatic() && jSONArray4.keyframes.get(0).startValue.equals(0.0f, 0.0f))) {
            jSONArray4 = null;
        }
        // A SplitDimensionPathAnimatable is always kept once parsed; any other type is dropped
        // when absent or static at (0, 0).
        if (animatableFloatValue == null || !(animatableFloatValue instanceof SplitDimensionPathAnimatable) && animatableFloatValue.isStatic() && ((PointF) ((Keyframe) animatableFloatValue.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)) {
            animatableFloatValue = null;
        }
        // Dropped when absent or static at 0.
        if (floatKeyframes == null || floatKeyframes.isStatic() && ((Float) ((Keyframe) ((List) floatKeyframes.keyframes).get(0)).startValue).floatValue() == 0.0f) {
            floatKeyframes = null;
        }
        // bl2 is reused for the next three checks. For object2: null stays null, a static 1.0×1.0
        // size is dropped, and a static 2.0×1.0 or an animated value is kept.
        boolean bl2;
        if (object2 != null) {
            if (object2.isStatic()) {
                SizeF sizeF = (SizeF) ((Keyframe) ((List) object2.keyframes).get(0)).startValue;
                bl2 = sizeF.width == 1.0f && sizeF.height == 1.0f;
            } else {
                bl2 = false;
            }
        } else {
            bl2 = true;
        }
        object2 = bl2 ? null : object2;
        // Kept only if animated or static at a non-zero value; e.g. static 0.0 becomes null,
        // static 45.0 is kept.
        if (jSONArray != null && (!jSONArray.isStatic() || ((Float) ((Keyframe) ((List) jSONArray.keyframes).get(0)).startValue).floatValue() != 0.0f)) {
            bl2 = false;
        } else {
            bl2 = true;
        }
        jSONArray = bl2 ? null : jSONArray;
        // Same rule as jSONArray: kept only if animated or static at a non-zero value.
        if (animatableTransform2 != null && (!animatableTransform2.isStatic() || ((Float) ((Keyframe) ((List) animatableTransform2.keyframes).get(0)).startValue).floatValue() != 0.0f)) {
            bl2 = false;
        } else {
            bl2 = true;
        }
        animatableTransform2 = bl2 ? null : animatableTransform2;
        // Arguments bind by position, so reordering them changes which component each value
        // becomes; animatableScaleValue2, animatableScaleValue and jSONArray2 pass through as
        // parsed, null if absent.
        return new AnimatableTransform2(jSONArray4, animatableFloatValue, object2, floatKeyframes, animatableScaleValue2, animatableScaleValue, jSONArray2, jSONArray, animatableTransform2);
    }
}
