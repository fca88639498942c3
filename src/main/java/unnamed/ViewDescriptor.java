/*
 * Models a named view description with two concrete forms that differ only in how describe joins
 * name and desc. Descriptor concatenates them directly, and ColonDescriptor puts a colon between
 * them. toString returns describe, so the chosen subclass fixes the printed text. Both forms are
 * value types whose equality and hash use only the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewDescriptor {
   public abstract String getName();
   public abstract String getDesc();

   public abstract String describe();

   /**
    * Private, so the two nested classes are the only possible subclasses.
    */
   private ViewDescriptor() {
   }

   @Override
   @NotNull
   public final String toString() {
      return this.describe();
   }

   public static final class Descriptor extends ViewDescriptor {
      @NotNull
      public final String name;
      @NotNull
      public final String desc;

      public Descriptor(@NotNull String name, @NotNull String desc) {
         super();
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(desc, "desc");
         this.name = name;
         this.desc = desc;
      }

      @Override
      @NotNull
      public String getName() {
         return this.name;
      }

      @Override
      @NotNull
      public String getDesc() {
         return this.desc;
      }

      @NotNull
      @Override
      public String describe() {
         // No separator is used: name "id" and desc "x" give "idx". Different pairs such as "i"
         // and "dx" therefore print the same text while still being unequal.
         return this.getName() + this.getDesc();
      }

      /**
       * A ColonDescriptor with the same name and desc is never equal to a Descriptor, because each
       * class accepts only its own type.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Descriptor)) {
            return false;
         } else {
            Descriptor that = (Descriptor) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.desc, that.desc);
            }
         }
      }

      @Override
      public int hashCode() {
         // The name hash is multiplied by 31 and the desc hash is added. This matches equals:
         // equal name and desc always give equal hashes.
         var result = this.name.hashCode() * 31;
         return result + this.desc.hashCode();
      }
   }

   public static final class ColonDescriptor extends ViewDescriptor {
      @NotNull
      public final String name;
      @NotNull
      public final String desc;

      public ColonDescriptor(@NotNull String name, @NotNull String desc) {
         super();
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(desc, "desc");
         this.name = name;
         this.desc = desc;
      }

      @Override
      @NotNull
      public String getName() {
         return this.name;
      }

      @Override
      @NotNull
      public String getDesc() {
         return this.desc;
      }

      @NotNull
      @Override
      public String describe() {
         // With name "id" and desc "x", this yields "id:x".
         return this.getName() + ':' + this.getDesc();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ColonDescriptor)) {
            return false;
         } else {
            var that = (ColonDescriptor) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.desc, that.desc);
            }
         }
      }

      @Override
      public int hashCode() {
         var result = this.name.hashCode() * 31;
         return result + this.desc.hashCode();
      }
   }
}
