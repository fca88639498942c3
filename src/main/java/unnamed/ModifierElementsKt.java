/*
 * Static helpers that treat one Compose Modifier.Element as a chain of a single item. The
 * predicate and fold methods apply their function to that element exactly once. The shorter-named
 * methods forward to the versions that null-check the function, and thenWith joins the element
 * with another Modifier through ModifierKt.combine.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ModifierElementsKt {
   /**
    * With only one element, any and all give the same answer: the predicate's result for it. That
    * result is cast to Boolean, so a predicate returning anything else throws ClassCastException.
    */
   public static boolean anyMatch(Modifier.Element element, @NotNull Function1 predicate) {
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      return ((Boolean)predicate.invoke(element)).booleanValue();
   }

   public static boolean allMatch(Modifier.Element element, @NotNull Function1 predicate) {
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      return ((Boolean)predicate.invoke(element)).booleanValue();
   }

   public static Object foldIn(Modifier.Element element, Object initial, @NotNull Function2 operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return operation.invoke(initial, element);
   }

   /**
    * Unlike foldIn, the element is passed first and the accumulator second.
    */
   public static Object foldOut(Modifier.Element element, Object initial, @NotNull Function2 operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return operation.invoke(element, initial);
   }

   public static boolean any(Modifier.Element element, Function1 predicate) {
      return anyMatch(element, predicate);
   }

   public static boolean all(Modifier.Element element, Function1 predicate) {
      return allMatch(element, predicate);
   }

   public static Object foldInWith(Modifier.Element element, Object initial, Function2 operation) {
      return foldIn(element, initial, operation);
   }

   public static Object foldOutWith(Modifier.Element element, Object initial, Function2 operation) {
      return foldOut(element, initial, operation);
   }

   public static Modifier thenWith(Modifier.Element element, Modifier other) {
      return ModifierKt.combine(element, other);
   }
}
