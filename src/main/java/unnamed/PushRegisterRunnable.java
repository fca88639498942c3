/*
 * Wraps a PushRegisterTask and its Context as a plain Runnable, so an executor can start the
 * task's run(Context), which needs an argument that Runnable.run lacks.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Runs a token registration on the push executor.
 */
public final class PushRegisterRunnable implements Runnable {
    @NotNull
    public final PushRegisterTask task;
    @NotNull
    public final Context context;

    public PushRegisterRunnable(@NotNull PushRegisterTask task, @NotNull Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        task.run(context);
    }
}
