package unnamed;

import java.util.concurrent.Executor;

/**
 * Both shared instances run the task synchronously on the calling thread; the variant value does
 * not change the outcome.
 */
public final class DirectExecutor implements Executor {
   public static final DirectExecutor DIRECT = new DirectExecutor(0);
   public static final DirectExecutor IMMEDIATE = new DirectExecutor(1);

   // Selects the behaviour of this instance; both variants run the task on the calling thread.
   public final int variant;

   public DirectExecutor(int variant) {
      this.variant = variant;
   }

   @Override
   public final void execute(Runnable command) {
      switch(this.variant) {
      case 0:
         command.run();
         break;
      default:
         command.run();
      }

   }
}
