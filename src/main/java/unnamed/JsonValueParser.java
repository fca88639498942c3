/*
 * Static helpers that read colors, points, point lists and floats from an android.util.JsonReader
 * positioned at the value. parsePointList and the object form of parsePoint call into parsePoint
 * and parseFloat. Each helper leaves the reader just past what it consumed, except the bare-number
 * form of parsePoint, whose enclosing array the caller must close.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonValueParser {
    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Components are 0..1 fractions scaled to 0..255 and truncated, so 0.5 gives 127. Any
        // fourth value is skipped, and alpha is always 255.
        int r = (int) (reader.nextDouble() * 255.0d);
        int g = (int) (reader.nextDouble() * 255.0d);
        int b = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            // A number here means the caller already opened the array, as parsePointList does. The
            // rest of that array is skipped but left open for the caller.
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != JsonToken.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                reader.beginObject();
                // A missing x or y key defaults to 0. Each value may be a number or an array whose
                // first element is used.
                float x2 = 0.0f;
                float y2 = 0.0f;
                while (reader.hasNext()) {
                    String next = reader.nextName();
                    switch (next) {
                        case "x":
                            x2 = parseFloat(reader);
                            break;
                        case "y":
                            y2 = parseFloat(reader);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return new PointF(x2 * scale, y2 * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static List<PointF> parsePointList(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Each inner array is opened and closed here, so parsePoint sees a number. Example:
        // [[1,2],[3,4]] with scale 2 gives (2,4) and (6,8). The loop stops at the first element
        // that is not an array.
        while (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static float parseFloat(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            // An array yields its first number, and the remaining elements are skipped.
            case BEGIN_ARRAY:
                reader.beginArray();
                float v = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return v;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
