/*
 * The four JSON keys read for a font entry, prepared once as a name table for the JSON reader.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontKeys {
    public static final JsonReader.a NAMES = JsonReader.a.a("fFamily", "fName", "fStyle", "ascent");
}
