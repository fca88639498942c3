/*
 * Parses Lottie position data from JSON. parsePath turns either an array of keyframes or a single
 * static point into a KeyframeGroup. parseSplitPath reads an object holding either a combined path
 * or separate x and y keyframes, and prefers the path. Expression strings in x or y are not
 * evaluated; if any appear, one warning message is passed to the composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public class LottieKeyframeParser {
    /**
     * Field names are matched by position: index 0 is the path, 1 is x and 2 is y, as
     * parseSplitPath's switch reads them.
     */
    public static JsonReader.a NAMES = JsonReader.a.a("", "", "");

    public static KeyframeGroup parsePath(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        ArrayList arrayList = new ArrayList();
        if (jsonReader.M() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.g();
            while (jsonReader.o()) {
                boolean z;
                // Array elements may be objects or not, and this flag tells KeyframeParser which.
                if (jsonReader.M() == JsonReader.Token.BEGIN_OBJECT) {
                    z = true;
                } else {
                    z = false;
                }
                Keyframe keyframe = KeyframeParser.parse(jsonReader, lottieComposition, MathUtils2.dpScale(), IdentifierFlags.INSTANCE, z);

                // Each keyframe is wrapped with the composition, and end frames are set only after
                // the whole array is collected.
                arrayList.add(new KeyframeWrapper(lottieComposition, keyframe));
            }
            jsonReader.l();
            LottieParser.setEndFrames(arrayList);
        } else {
            // A non-array value is one fixed point, so the group holds a single keyframe.
            arrayList.add(new Keyframe(ValueParser.parsePoint(jsonReader, MathUtils2.dpScale())));
        }
        return new KeyframeGroup(arrayList);
    }

    public static AnimatableValue<PointF, PointF> parseSplitPath(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        KeyframeGroup path = null;
        FloatKeyframes x = null;
        FloatKeyframes y = null;
        boolean hasExpressions = false;
        jsonReader.k();
        while (jsonReader.M() != JsonReader.Token.END_OBJECT) {
            switch (jsonReader.O(NAMES)) {
                case 0:
                    path = parsePath(jsonReader, lottieComposition);
                    break;
                case 1:
                    // A string value is not parsed as keyframes; it only raises the expression
                    // flag.
                    if (jsonReader.M() != JsonReader.Token.STRING) {
                        x = AccountProfileHelper.parseScaleKeyframes(jsonReader, lottieComposition);
                        break;
                    }
                    jsonReader.Q();
                    hasExpressions = true;
                    break;
                case 2:
                    if (jsonReader.M() != JsonReader.Token.STRING) {
                        y = AccountProfileHelper.parseScaleKeyframes(jsonReader, lottieComposition);
                        break;
                    }
                    jsonReader.Q();
                    hasExpressions = true;
                    break;
                default:
                    // Unrecognized fields leave the result unchanged.
                    jsonReader.P();
                    jsonReader.Q();
                    break;
            }
        }
        jsonReader.n();
        if (hasExpressions) {
            lottieComposition.a("Lottie doesn't support expressions.");
        }
        // A parsed path wins over x and y, even if they were also present.
        if (path != null) {
            return path;
        }
        // x or y may still be null here if its field was missing or held an expression.
        return new SplitPositionValue(x, y);
    }
}
