/*
 * Keeps one static Lottie JsonReader options object built from four names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class JsonReaderOptions {
    public static JsonReader.a options = JsonReader.a.a("", "", "", "");
}
