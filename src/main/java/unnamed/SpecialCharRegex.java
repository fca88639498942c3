/*
 * Shared regex matching one character that is neither a Unicode letter nor an ASCII digit.
 */
package unnamed;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class SpecialCharRegex {

   @NotNull
   public static final Regex pattern;

   static {
      pattern = new Regex("[^\\p{L}\\p{Digit}]");
   }
}
