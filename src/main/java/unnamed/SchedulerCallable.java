/*
 * Creates a new TaskScheduler on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {
   @Override
   public Object call() throws Exception {
      return new TaskScheduler();
   }
}
