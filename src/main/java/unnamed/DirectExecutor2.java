package unnamed;

import java.util.concurrent.Executor;

/**
 * Container for implementations of {@link Executor} that run tasks in the thread the task is
 * submitted from.
 */
public final class DirectExecutor2 implements Executor {
  public static final DirectExecutor2 DIRECT = new DirectExecutor2(0);
  public static final DirectExecutor2 DIRECT_FALLBACK = new DirectExecutor2(1);
  public final int kind;

  public DirectExecutor2(int kind) {
    this.kind = kind;
  }

  @Override
  public final void execute(Runnable runnable) {
    runnable.run();
  }
}
