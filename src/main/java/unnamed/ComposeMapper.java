/*
 * Parses a color given as three or four JSON numbers, with or without a surrounding array, and
 * packs them into an ARGB int; alpha is 1 when no fourth number follows.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ComposeMapper implements ValueCallback4 {
  public static final ComposeMapper INSTANCE = new ComposeMapper();

  @Override public Object parse(JsonReader reader, float startValue) throws IOException {
    boolean isArray = reader.M() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.g();
    }

    double r = reader.I();
    double g = reader.I();
    double b = reader.I();
    double a = reader.M() == JsonReader.Token.NUMBER ? reader.I() : 1;

    if (isArray) {
      reader.l();
    }

    // Components that are all at most 1 are read as 0 to 1 fractions and scaled to 0 to 255, e.g.
    // (0.5, 0, 1) with default alpha gives r 127, g 0, b 255, a 255; alpha is scaled only if it is
    // also at most 1.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
