/*
 * Holds one shared Gson, built from a default GsonBuilder in the static initializer and
 * null-checked before it is stored in gson; INSTANCE is the singleton.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GsonHolder2 {
   @NotNull
   public static final GsonHolder2 INSTANCE = new GsonHolder2();
   @NotNull
   public static Gson gson;

   static {
      Intrinsics.checkNotNullExpressionValue(new GsonBuilder().create(), "DESERIALIZER_BUILDER.create()");
      Gson serializer = new GsonBuilder().create();
      Intrinsics.checkNotNullExpressionValue(serializer, "SERIALIZER_BUILDER.create()");
      gson = serializer;
   }
}
