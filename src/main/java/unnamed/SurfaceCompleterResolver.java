/*
 * Stores two objects and reads them in one of two ways, depending on which interface is called.
 * When attaching a future completer, they are read as a surface and a size. When called back as a
 * Sentry callback, they are read as a callback owner and a tracked item.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.processing.SettableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

public final class SurfaceCompleterResolver implements CallbackToFutureAdapter.Resolver, SentryCallback {
   public final Object first;
   public final Object second;

   public SurfaceCompleterResolver(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void call(io.sentry.g target) {
      CallbackOwner owner = (CallbackOwner)this.first;
      TrackedItem item = (TrackedItem)this.second;
      Objects.requireNonNull(owner);
      // Under the target's n lock, a is called only if the target's b field still refers to the
      // stored item.
      synchronized(target.n) {
         if (target.b == item) {
            target.a();
         }
      }
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // Delegates to SettableSurface.f with the stored surface, size and completer;
      // CallbackToFutureAdapter uses the returned object to describe the future.
      return SettableSurface.f((SettableSurface)this.first, (Size)this.second, completer);
   }
}
