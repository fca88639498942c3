/*
 * Builds a built-ins object backed by its own lock-based storage manager, and its class descriptor
 * filter accepts every class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends kotlin.reflect.jvm.internal.impl.builtins.d {
  @NotNull
  public static final FallbackBuiltIns INSTANCE = null;
  @NotNull
  public static final kotlin.reflect.jvm.internal.impl.builtins.d fallbackInstance = new FallbackBuiltIns();

  public FallbackBuiltIns() {
    super(new LockBasedStorageManager("FallbackBuiltIns"));
    d(true);
  }

  @Override
  public ClassDescriptorFilter r() {
    return ClassDescriptorFilter.AcceptAllFilter.INSTANCE;
  }
}
