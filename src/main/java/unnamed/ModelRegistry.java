/*
 * Pairs a loader factory, built from a pool of reusable throwable lists, with a map that keeps one
 * entry of model loaders for each model class.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelRegistry {
   public final LoaderFactory multiFactory;
   public final ModelRegistry.EntryMap entries = new ModelRegistry.EntryMap();

   public ModelRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
      this.multiFactory = new LoaderFactory(throwableListPool);
   }

   public static class EntryMap {
      /**
       * Keyed by model class, so there is at most one entry per class and adding a class again
       * replaces its entry.
       */
      public final Map<Class<?>, ModelRegistry.EntryMap.Entry<?>> entriesByClass = new HashMap<>();

      public EntryMap() {
      }

      public static class Entry<Model> {
         public final List<ModelLoader<Model, ?>> loaders;

         public Entry(List<ModelLoader<Model, ?>> loaders) {
            this.loaders = loaders;
         }
      }
   }
}
