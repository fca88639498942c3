package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance of ActionCallbacks that adds no behaviour of its own.
 */
public final class NoopActionCallbacks implements ActionCallbacks {
  @NotNull
  public static final NoopActionCallbacks INSTANCE = new NoopActionCallbacks();
}
