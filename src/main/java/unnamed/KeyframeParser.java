/*
 * Parses one keyframe from a Lottie JSON reader, either as a bare value or as a full entry with
 * start and end values, easing control points and a hold flag. For full entries it picks linear
 * easing or a curve interpolator. Curve interpolators are shared through a static cache keyed by a
 * hash of the bounded control points, guarded by the class lock and held weakly so unused ones can
 * be collected.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {
    public static JsonReader.a keyNames = JsonReader.a.a("", "", "", "", "", "", "", "");

    /**
     * Created lazily under the class lock; maps a control-point hash to a weakly held
     * interpolator.
     */
    public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    public static final Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * z selects the full entry form; f is passed to the value and point readers and also bounds
     * the x control points.
     */
    public static <T> Keyframe<T> parseKeyframe(JsonReader jsonReader, LottieComposition lottieComposition, float f, ValueCallback4<T> keyframe2Parser, boolean z) throws IOException {
        Interpolator interpolator = null;
        Object startValue = null;
        Object endValue = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        PointF pointF = null;
        PointF pointF2 = null;
        boolean isHold = false;
        float startFrame = 0.0f;
        if (z) {
            jsonReader.k();
            while (jsonReader.o()) {
                // Each case fills one local; keys that never appear leave their null, zero or
                // false start value.
                switch (jsonReader.O(keyNames)) {
                    case 0:
                        startFrame = (float) jsonReader.I();
                        break;
                    case 1:
                        startValue = keyframe2Parser.parse(jsonReader, f);
                        break;
                    case 2:
                        endValue = keyframe2Parser.parse(jsonReader, f);
                        break;
                    case 3:
                        pointF = JsonPointReader.readPoint(jsonReader, f);
                        break;
                    case 4:
                        pointF2 = JsonPointReader.readPoint(jsonReader, f);
                        break;
                    case 5:
                        isHold = jsonReader.J() == 1;
                        break;
                    case 6:
                        pathCp1 = JsonPointReader.readPoint(jsonReader, f);
                        break;
                    case 7:
                        pathCp2 = JsonPointReader.readPoint(jsonReader, f);
                        break;
                    default:
                        jsonReader.Q();
                        break;
                }
            }
            jsonReader.n();

            // A hold keeps the start value across the span, because end copies start.
            if (isHold) {
                interpolator = linearInterpolator;
                endValue = startValue;
            } else if (pointF == null || pointF2 == null) {
                interpolator = linearInterpolator;
            } else {
                // Before hashing, x coordinates are passed through VectorMath.clamp with bounds -f
                // and f, and y coordinates with bounds -100 and 100.
                float x = pointF.x;
                float f2 = -f;
                pointF.x = VectorMath.clamp(x, f2, f);
                float y = pointF.y;
                float f3 = -100f;
                pointF.y = VectorMath.clamp(y, f3, 100f);

                float x2 = pointF2.x;
                pointF2.x = VectorMath.clamp(x2, f2, f);
                float y2 = pointF2.y;
                float f4 = -100f;

                pointF2.y = VectorMath.clamp(y2, f4, 100f);

                // 527 equals 17 × 31. Example with f = 1 and points (0.25, 0.1), (0.25, 1.0): the
                // steps give 131, then 406, then 3146, then 97526. A zero coordinate skips its
                // step and leaves the running value unchanged.
                int hash = 17;

                float f5 = pointF.x;
                float f6 = pointF.y;
                float f7 = pointF2.x;
                float f8 = pointF2.y;
                ThreadLocal<PathMeasure> pathMeasureThreadLocal = MathUtils2.pathMeasure;
                float f9 = 0;
                if (f5 != f9) {
                    hash = (int) (527 * f5);
                }
                if (f6 != f9) {
                    hash = (int) (hash * 31 * f6);
                }
                if (f7 != f9) {
                    hash = (int) (hash * 31 * f7);
                }
                if (f8 != f9) {
                    hash = (int) (hash * 31 * f8);
                }
                WeakReference<Interpolator> weakReference;
                // Creation and lookup share the class lock so concurrent parses see one cache.
                synchronized (KeyframeParser.class) {
                    if (KeyframeParser.interpolatorCache == null) {
                        KeyframeParser.interpolatorCache = new SparseArrayCompat<>();
                    }
                    weakReference = KeyframeParser.interpolatorCache.get(hash);
                }
                if (weakReference != null) {
                    interpolator = weakReference.get();
                }

                // Interpolators are cached by control-point hash and rebuilt when missing or collected.
                if (weakReference == null || interpolator == null) {
                    // Division by f happens only when building, after the key was already taken
                    // from the undivided values.
                    pointF.x = pointF.x / f;
                    pointF.y = pointF.y / f;
                    pointF2.x = pointF2.x / f;
                    pointF2.y = pointF2.y / f;

                    try {
                        interpolator = PathInterpolatorCompat.create(pointF.x, pointF.y, pointF2.x, pointF2.y);
                    } catch (
                            IllegalArgumentException e) {
                        // A looping curve is retried with the first x capped at 1 and the second x
                        // raised to at least 0; any other rejection gives linear easing.
                        if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                            interpolator = PathInterpolatorCompat.create(Math.min(pointF.x, 1f), pointF.y, Math.max(pointF2.x, 0f), pointF2.y);
                        } else {
                            interpolator = new LinearInterpolator();
                        }
                    }


                    try {
                        WeakReference<Interpolator> ref = new WeakReference<>(interpolator);
                        synchronized (KeyframeParser.class) {
                            KeyframeParser.interpolatorCache.put(hash, ref);
                        }
                    } catch (
                            ArrayIndexOutOfBoundsException e2) {
                        // A failed cache write is ignored; the interpolator is still used.
                    }
                }
            }
            // Path control points are set after construction and stay null when absent.
            Keyframe keyframe = new Keyframe<>(lottieComposition, startValue, endValue, interpolator, startFrame, null);
            keyframe.pathCp1 = pathCp1;
            keyframe.pathCp2 = pathCp2;
            return keyframe;
        }
        // The bare form reads the whole value through the parser, with no frame or easing data.
        return new Keyframe<>(keyframe2Parser.parse(jsonReader, f));
    }

}
