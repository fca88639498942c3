/*
 * Registry of decoder entries grouped under data class names, where keys records the order in
 * which names were first requested. getEntries creates the list for a name on first use and hands
 * back the live list for callers to fill. getResourceClasses walks the names in that order and
 * collects each distinct resource class from matching entries. Both methods lock on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeRegistry {

  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<Entry<?, ?>>> entriesByKey = new HashMap<>();

  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(
      @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        // An entry matches when its data class accepts the requested data class and its resource
        // class is a subtype of the requested one. For example, an entry from Object to String
        // matches a query for Integer to CharSequence.
        if (entry.matches(dataClass, resourceClass)
            && !result.contains((Class<R>) entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  @NonNull
  public final synchronized List<Entry<?, ?>> getEntries(@NonNull String dataClassName) {
    if (!keys.contains(dataClassName)) {
      keys.add(dataClassName);
    }

    List<Entry<?, ?>> entries = entriesByKey.get(dataClassName);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByKey.put(dataClassName, entries);
    }

    return entries;
  }

  public static class Entry<T, R> {
    public final Class<T>              dataClass;

    public Entry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        ResourceDecoder<T, R> transcoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

    public boolean matches(
        @NonNull Class<?> dataClass,
        @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }

    public final Class<R>              resourceClass;

    public final ResourceDecoder<T, R> transcoder;
  }
}
