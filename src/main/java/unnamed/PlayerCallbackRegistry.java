/*
 * Single-method contract for registering a retry callback; passing null is allowed by the
 * annotation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface PlayerCallbackRegistry {
   void setOnRetryCallback(@Nullable Function0<kotlin.Unit> callback);
}
