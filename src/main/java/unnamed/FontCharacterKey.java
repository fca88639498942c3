/*
 * Holds the shapes for one font character along with its size, family and style. It hashes only on
 * character, style and family, so neither size nor shapes affect the hash.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class FontCharacterKey {
   public final char character;
   public final List<ShapeGroupContent> shapes;
   public final String style;
   public final double size;
   public final String fontFamily;

   public FontCharacterKey(List<ShapeGroupContent> shapes, char character, double originalSize, double size, String fontFamily, String style) {
      this.shapes = shapes;
      this.character = character;
      this.size = size;
      this.fontFamily = fontFamily;
      this.style = style;
   }

   // Combines the style with 31 times the character code through HashUtils, then adds the family's
   // hash; a null fontFamily makes this throw NullPointerException.
   public static int computeHash(char character, String style, String fontFamily) {
      int hash = HashUtils.combine(style, (character + 0) * 31, 31);
      return fontFamily.hashCode() + hash;
   }

   @Override
   public int hashCode() {
      return computeHash(this.character, this.style, this.fontFamily);
   }
}
