/*
 * A lazily filled cache keyed by string: getOrPut calls the supplier only on a miss and stores its
 * result. A supplier that returns null has that null stored, yet the next call still counts it as
 * a miss and runs the supplier again.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ObjectCache {
  public final Map<String, Object> values = new LinkedHashMap<>();

  public final <T> T getOrPut(@NotNull String key, @NotNull Function0<? extends T> supplier) {
    Intrinsics.checkParameterIsNotNull(key, "key");
    Object value = this.values.get(key);
    if (value == null) {
      value = supplier.invoke();
      this.values.put(key, value);
    }
    return (T) value;
  }
}
