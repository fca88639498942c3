/*
 * Contract for handlers that declare native path patterns and handle a route from a path, its
 * parameters and an optional extra, returning a boolean.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RouteHandler {
   @NotNull
   String[] getValidNativePatterns();

   boolean route(@NotNull String path, @NotNull Map<String, String> params, @Nullable Object extra);
}
