/*
 * Immutable value for one card: a numeric id, a name, an image URL and two boolean flags, with
 * Kotlin data-class style copy, equality, hashing and text. copy$default builds a new state from a
 * source state plus replacement values, choosing each field by one bit of a mask. equals compares
 * the same five fields that hashCode and toString read, so two states built from equal values
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardState {
   public final long cardId;
   @NotNull
   public final String name;
   @NotNull
   public final String imageUrl;
   public final boolean unRead;
   public final boolean light;

   public CardState(long cardId, @NotNull String name, @NotNull String imageUrl, boolean unRead, boolean light) {
      super();
      this.cardId = cardId;
      this.name = name;
      this.imageUrl = imageUrl;
      this.unRead = unRead;
      this.light = light;
   }

   // Each field is taken from the argument unless its mask bit selects the source state
   public static CardState copy$default(CardState source, long cardId, String name, String imageUrl, boolean unRead, boolean light, int mask) {
      // Bit values are 1 for cardId, 2 for name, 4 for imageUrl, 8 for unRead and 16 for light.
      // For example, mask 5 (1 + 4) keeps the source's cardId and imageUrl and takes name, unRead
      // and light from the arguments; mask 0 takes every field from the arguments.
      long newCardId = (mask & 1) != 0 ? source.cardId : cardId;
      String newName;
      if ((mask & 2) != 0) {
         newName = source.name;
      } else {
         // With bit 2 clear the name is taken from the argument.
         newName = name;
      }

      String newImageUrl;
      if ((mask & 4) != 0) {
         newImageUrl = source.imageUrl;
      } else {
         newImageUrl = imageUrl;
      }

      boolean newUnRead = (mask & 8) != 0 ? source.unRead : unRead;
      boolean newLight = (mask & 16) != 0 ? source.light : light;
      // Checks that name and imageUrl are not null before construction.
      Intrinsics.checkNotNullParameter(newName, "name");
      Intrinsics.checkNotNullParameter(newImageUrl, "imageUrl");
      // The source is never changed; the result is always a new instance, even when every bit is
      // set.
      return new CardState(newCardId, newName, newImageUrl, newUnRead, newLight);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardState)) {
         return false;
      } else {
         CardState otherState = (CardState)other;
         // Fields are checked in the order cardId, name, imageUrl, unRead, light, and the first
         // difference ends the comparison with false.
         if (this.cardId != otherState.cardId) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, otherState.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, otherState.imageUrl)) {
            return false;
         } else if (this.unRead != otherState.unRead) {
            return false;
         } else {
            return this.light == otherState.light;
         }
      }
   }

   @Override
   public int hashCode() {
      int prime = 31;
      int hash = Long.hashCode(this.cardId);
      hash = ValueHelper.hashWithOffset(this.name, hash * prime, prime);
      hash = ValueHelper.hashWithOffset(this.imageUrl, hash, prime);
      int unReadValue = this.unRead ? 1 : 0;
      // The unRead bit is added before the final multiply by 31, and the light bit after it, so
      // the two flags land in different positions of the result.
      int result = prime * (hash + unReadValue);
      int lightValue = this.light ? 1 : 0;
      return result + lightValue;
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The id field is printed under the label "id", so cardId 7, name "a", image "b", unread and
      // not light prints as CardState(id=7, name=a, imageUrl=b, unRead=true, light=false).
      builder.append("CardState(id=").append(this.cardId);
      builder.append(", name=").append(this.name);
      builder.append(", imageUrl=").append(this.imageUrl);
      builder.append(", unRead=").append(this.unRead);
      builder.append(", light=").append(this.light);
      builder.append(')');
      return builder.toString();
   }
}
