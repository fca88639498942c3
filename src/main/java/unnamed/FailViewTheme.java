/*
 * Immutable holder for one drawable resource id. Two instances are equal exactly when their ids
 * match, and the hash comes from the id alone, so equal instances hash alike.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailViewTheme {
   public final @DrawableRes int imageDrawable;

   public FailViewTheme(@DrawableRes int imageDrawable) {
      this.imageDrawable = imageDrawable;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof FailViewTheme)) return false;
      FailViewTheme that = (FailViewTheme) other;
      return this.imageDrawable == that.imageDrawable;
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns its argument, so the hash is the id itself.
      return Integer.hashCode(this.imageDrawable);
   }

   @Override
   @NotNull
   public String toString() {
      return "FailViewTheme(imageDrawable=" + this.imageDrawable + ")";
   }
}
