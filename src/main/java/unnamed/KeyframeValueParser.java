/*
 * Reads Lottie JSON values with the moshi-style reader: colors from RGB arrays, points from bare
 * numbers, arrays or objects, lists of points, and floats. parsePoints opens each inner array
 * itself and calls parsePoint inside it, which is why parsePoint's NUMBER case reads two numbers
 * without opening or closing an array.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeValueParser
{
    public static final JsonReader.Options POINT_NAMES;
    
    static {
        // Name table for object-form points: selectName returns 0 for the first entry, read as x,
        // and 1 for the second, read as y.
        POINT_NAMES = JsonReader.Options.of("", "");
    }
    
    @ColorInt
    public static int parseColor(final JsonReader reader) throws IOException {
        reader.beginArray();
        // Each component is a fraction from 0 to 1, scaled to 0–255 and truncated, so 0.5 becomes
        // 127; alpha is always 255 and any fourth component is skipped.
        final int n = (int)(reader.nextDouble() * 255.0);
        final int n2 = (int)(reader.nextDouble() * 255.0);
        final int n3 = (int)(reader.nextDouble() * 255.0);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, n, n2, n3);
    }
    
    public static PointF parsePoint(final JsonReader reader, final float n) throws IOException {
        final JsonReader.Token token = reader.peek();
        switch (token) {
            default: {
                throw new IllegalArgumentException("Unknown point starts with " + token);
            }
            // The caller has already consumed the opening bracket; with scale 2, [10, 20] gives
            // (20, 40), and the closing bracket is left for the caller.
            case NUMBER: {
                final float n2 = (float)reader.nextDouble();
                final float n3 = (float)reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(n2 * n, n3 * n);
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                final float n4 = (float)reader.nextDouble();
                final float n5 = (float)reader.nextDouble();
                // Extra components, such as a third value, are skipped up to the closing bracket.
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(n4 * n, n5 * n);
            }
            case BEGIN_OBJECT: {
                reader.beginObject();
                // A missing x or y stays 0 before scaling.
                float n6 = 0.0f;
                float n7 = 0.0f;
                while (reader.hasNext()) {
                    switch (reader.selectName(KeyframeValueParser.POINT_NAMES)) {
                        default: {
                            reader.skipName();
                            reader.skipValue();
                            continue;
                        }
                        case 0: {
                            n6 = parseFloat(reader);
                            continue;
                        }
                        case 1: {
                            n7 = parseFloat(reader);
                            continue;
                        }
                    }
                }
                reader.endObject();
                return new PointF(n6 * n, n7 * n);
            }
        }
    }
    
    public static List<PointF> parsePoints(final JsonReader reader, final float n) throws IOException {
        final ArrayList<PointF> list = new ArrayList<PointF>();
        reader.beginArray();
        // Stops at the first element that is not itself an array; [[1,2],[3,4]] with scale 1
        // yields (1,2) and (3,4).
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            list.add(parsePoint(reader, n));
            reader.endArray();
        }
        reader.endArray();
        return list;
    }
    
    public static float parseFloat(final JsonReader reader) throws IOException {
        final JsonReader.Token token = reader.peek();
        switch (token) {
            default: {
                throw new IllegalArgumentException("Unknown value for token of type " + token);
            }
            case NUMBER: {
                return (float)reader.nextDouble();
            }
            // An array yields only its first number, so [3, 4] gives 3.
            case BEGIN_ARRAY: {
                reader.beginArray();
                final float n = (float)reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return n;
            }
        }
    }
}
