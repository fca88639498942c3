/*
 * Immutable record of one glyph, holding its shape groups, width, style and font family, and
 * hashed by character, family and style.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class FontCharacter {
    public final char character;
    public final List<ShapeGroup> shapes;
    public final double width;
    public final String style;
    public final String fontFamily;

    public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    // Combines the three keys with the usual multiply-by-31 scheme, so 'A' (65) gives (65*31 +
    // family hash)*31 + style hash; a null family or style throws NullPointerException.
    public static int hashFor(char c, String fontFamily, String style) {
        return ((c * 31) + fontFamily.hashCode()) * 31 + style.hashCode();
    }

    @Override
    public int hashCode() {
        return hashFor(character, fontFamily, style);
    }

}
