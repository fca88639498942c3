/*
 * Holds a shared list of WebViewBridge listeners; copy-on-write lets one thread iterate while
 * others add or remove.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public final class CallbackRegistry {
  @NotNull
  public static final CopyOnWriteArrayList<WebViewBridge> listeners = new CopyOnWriteArrayList<>();
  @NotNull
  public static final CallbackRegistry INSTANCE = null;

}
