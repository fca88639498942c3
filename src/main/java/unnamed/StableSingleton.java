/*
 * Stateless implementation of ActionCallback, reached only through the shared INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class StableSingleton implements ActionCallback {
   @NotNull
   public static final StableSingleton INSTANCE = new StableSingleton();
}
