package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance of ActionCallback that adds no behaviour of its own.
 */
public final class NoopActionCallbacks implements ActionCallback {
  @NotNull
  public static final NoopActionCallbacks INSTANCE = new NoopActionCallbacks();
}
