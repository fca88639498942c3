/*
 * Parses a two-number value, bare or inside an array, into a scaled SizeF.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointValueParser implements ValueCallback4 {
    public static final PointValueParser instance = new PointValueParser();

    /**
     * Reads a pair of percentage values and multiplies them by the given scale.
     */
    @Override
    public Object parse(JsonReader jsonReader, float scale) throws IOException {
        // The array check is remembered so the closing step runs only for array input.
        boolean isArray = jsonReader.M() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.g();
        }
        float x = (float) jsonReader.I();
        float y = (float) jsonReader.I();
        while (jsonReader.o()) {
            jsonReader.Q();
        }
        if (isArray) {
            jsonReader.l();
        }
        // For example, 50 and 25 with scale 2 give width 1.0 and height 0.5.
        return new SizeF(x / 100f * scale, y / 100f * scale);
    }
}
