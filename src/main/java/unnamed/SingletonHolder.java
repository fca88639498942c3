/*
 * Uses double-checked locking: once set, the volatile read returns at once, and the lock is taken
 * only while the instance is still null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Single instance, created by creator on the first getInstance call.
 */
public class SingletonHolder<T, A> {
   private Function1<? super A, ? extends T> creator;
   private volatile T instance;

   public SingletonHolder(@NotNull Function1<? super A, ? extends T> creator) {
      this.creator = creator;
   }

   public final T getInstance(A arg) {
      T result = this.instance;
      if (result != null) {
         return result;
      }
      synchronized (this) {
         if (this.instance == null) {
            this.instance = this.creator.invoke(arg);
            // Drops the creator after use so it can be garbage collected. The argument passed to
            // later calls is ignored.
            this.creator = null;
         }
         return this.instance;
      }
   }
}
