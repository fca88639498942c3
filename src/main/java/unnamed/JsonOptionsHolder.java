/*
 * Holds one static, reassignable JsonReader.Options instance built from three names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class JsonOptionsHolder {
    public static JsonReader.Options options = JsonReader.Options.of("", "", "");
}
