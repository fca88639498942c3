/*
 * Worker that runs tasks on its own scheduled executor. Each schedule call wraps the task in a
 * ScheduledRunnable and can register it with a parent container. The wrapper is then submitted at
 * once or with a delay and given the returned Future. Disposing shuts the executor down, and later
 * schedule calls get an empty disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends Scheduler.Worker {
   public final ScheduledExecutorService executor;
   /**
    * Volatile so that a dispose on one thread is seen by schedulers on other threads.
    */
   public volatile boolean disposed;

   public ScheduledExecutorWorker(ThreadFactory threadFactory) {
      executor = SchedulerPoolFactory.create(threadFactory);
   }

   @Override
   public Disposable scheduleNow(Runnable runnable) {
      // A delay of 0 takes the immediate-submit path in scheduleActual, where the null unit is
      // never read.
      return scheduleDelayed(runnable, 0, null);
   }

   @Override
   public void dispose() {
      // Calls after the first do nothing.
      if (!disposed) {
         disposed = true;
         executor.shutdownNow();
      }
   }

   @Override
   public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
      if (disposed) {
         return EmptyDisposable.INSTANCE;
      }
      return scheduleActual(runnable, delay, timeUnit, null);
   }

   public ScheduledRunnable scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, DisposableContainer parent) {
      Objects.requireNonNull(runnable, "run is null");
      ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, parent);
      // If the parent refuses the task, the wrapper is returned without being submitted.
      if (parent != null && !parent.add(scheduledRunnable)) {
         return scheduledRunnable;
      }
      try {
         Future<?> future;
         if (delay <= 0) {
            future = executor.submit((Callable<Object>)scheduledRunnable);
         } else {
            future = executor.schedule((Callable<Object>)scheduledRunnable, delay, timeUnit);
         }
         scheduledRunnable.setFuture(future);
      } catch (RejectedExecutionException e) {
         if (parent != null) {
            parent.remove(scheduledRunnable);
         }
         RxPlugins.onError(e);
      }
      return scheduledRunnable;
   }

   @Override
   public boolean isDisposed() {
      return disposed;
   }
}
